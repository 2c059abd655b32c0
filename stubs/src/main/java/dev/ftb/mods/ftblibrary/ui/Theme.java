// Stand-in for FTB Library's Theme (the real class cannot be had here): only the members the mod calls. Draws nothing.
package dev.ftb.mods.ftblibrary.ui;

import net.minecraft.client.gui.GuiGraphics;

public class Theme {
    public static final Theme DEFAULT = new Theme();

    public void drawButton(GuiGraphics graphics, int x, int y, int w, int h, WidgetType type) {
    }
}
