// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { return pose; } // pose

    /**
     * Draws nothing, unlike Minecraft.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) { // fill
    }
}
