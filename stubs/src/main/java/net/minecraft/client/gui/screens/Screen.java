// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public abstract class Screen {
    public int f_96543_; // width
    public int f_96544_; // height

    public final void m_6575_(Minecraft minecraft, int width, int height) { // init
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() { // init()
    }

    /**
     * Draws nothing; Minecraft's Screen renders its widgets.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { // render
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) { return false; } // mouseClicked

    public boolean m_6050_(double mouseX, double mouseY, double delta) { return false; } // mouseScrolled

    /**
     * Minecraft closes the screen on Escape here.
     */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return false; } // keyPressed

    public boolean m_5534_(char c, int modifiers) { return false; } // charTyped
}
