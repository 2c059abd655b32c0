// Stand-in for FTB Library's WidgetType (the real class cannot be had here).
package dev.ftb.mods.ftblibrary.ui;

public enum WidgetType {
    NORMAL, MOUSE_OVER, DISABLED
}
