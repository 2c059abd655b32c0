// Stand-in for FTB Library's WidgetType.
package dev.ftb.mods.ftblibrary.ui;

public enum WidgetType {
    NORMAL, MOUSE_OVER, DISABLED
}
