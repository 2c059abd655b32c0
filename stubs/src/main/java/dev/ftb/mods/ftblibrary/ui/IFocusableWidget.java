// Stand-in for FTB Library's IFocusableWidget.
package dev.ftb.mods.ftblibrary.ui;

public interface IFocusableWidget {
    boolean isFocused();

    void setFocused(boolean focused);
}
