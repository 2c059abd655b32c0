// Stand-in for FTB Library's Theme.
package dev.ftb.mods.ftblibrary.ui;

import net.minecraft.client.gui.GuiGraphics;

public class Theme {
    public static final Theme DEFAULT = new Theme();

    /**
     * Draws nothing in this stub, while FTB Library's Theme paints a button background for the
     * type.
     */
    public void drawButton(GuiGraphics graphics, int x, int y, int w, int h, WidgetType type) {
    }
}
