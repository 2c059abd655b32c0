// Stand-in for FTB Library's Color4I.
package dev.ftb.mods.ftblibrary.icon;

/**
 * Uses Icon's empty draw, so nothing is drawn here, unlike FTB Library, where a color fills its
 * rectangle.
 */
public class Color4I extends Icon {
    public static final Color4I LIGHT_BLUE = rgba(0xFF5555FF);
    public final int argb;

    private Color4I(int argb) { this.argb = argb; }

    public static Color4I rgba(int argb) { return new Color4I(argb); }

    public Color4I withAlpha(int alpha) { return rgba(alpha << 24 | argb & 0xFFFFFF); }
}
