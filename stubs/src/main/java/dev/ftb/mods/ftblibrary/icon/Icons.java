// Stand-in for FTB Library's Icons.
package dev.ftb.mods.ftblibrary.icon;

public class Icons {
    public static final Icon COMPASS = Icon.getIcon("ftblibrary:icons/compass");
    public static final Icon MARKER = Icon.getIcon("ftblibrary:icons/marker");
    public static final Icon LOCK = Icon.getIcon("ftblibrary:icons/lock");
    public static final Icon INFO = Icon.getIcon("ftblibrary:icons/info");
    public static final Icon CLOSE = Icon.getIcon("ftblibrary:icons/close");
    public static final Icon COLOR_BLANK = Icon.getIcon("ftblibrary:icons/color_blank");
}
