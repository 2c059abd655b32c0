// Stand-in for FTB Library's IFocusableWidget (the real class cannot be had here).
package dev.ftb.mods.ftblibrary.ui;

public interface IFocusableWidget {
    boolean isFocused();

    void setFocused(boolean focused);
}
