// Stand-in for FTB Library's Icon.
package dev.ftb.mods.ftblibrary.icon;

import net.minecraft.client.gui.GuiGraphics;

public abstract class Icon {
    private static final Icon EMPTY = new Icon() {
        @Override
        public boolean isEmpty() { return true; }
    };

    public static Icon empty() { return EMPTY; }

    public static Icon getIcon(String id) {
        return new Icon() {
            @Override
            public String toString() { return id; }
        };
    }

    public boolean isEmpty() { return false; }

    /**
     * Draws nothing here, unlike FTB Library's icons, which render.
     */
    public void draw(GuiGraphics graphics, int x, int y, int w, int h) {
    }

    public Icon withColor(Color4I color) { return this; }
}
