// Stand-in for Minecraft's Screen (the real class cannot be had here): only the members the mod and the FTB stand-ins call.
// Input methods do nothing unless overridden (Escape closes the screen); nothing is drawn.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_; // title
    protected Minecraft f_96541_; // minecraft
    public int f_96543_; // width
    public int f_96544_; // height

    protected Screen(Component title) {
        f_96539_ = title;
    }

    public final void m_6575_(Minecraft minecraft, int width, int height) { // init
        f_96541_ = minecraft;
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() { // init()
    }

    public void m_86600_() { // tick
    }

    public void m_7861_() { // removed
    }

    public void m_7379_() { // onClose
        f_96541_.m_91152_(null);
    }

    public boolean m_6913_() { // shouldCloseOnEsc
        return true;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { // render
    }

    public void m_94757_(double mouseX, double mouseY) { // mouseMoved
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) { // mouseClicked
        return false;
    }

    public boolean m_6348_(double mouseX, double mouseY, int button) { // mouseReleased
        return false;
    }

    public boolean m_6050_(double mouseX, double mouseY, double delta) { // mouseScrolled
        return false;
    }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { // keyPressed
        if (keyCode == 256 && m_6913_()) { // GLFW_KEY_ESCAPE
            m_7379_();
            return true;
        }
        return false;
    }

    public boolean m_7920_(int keyCode, int scanCode, int modifiers) { // keyReleased
        return false;
    }

    public boolean m_5534_(char c, int modifiers) { // charTyped
        return false;
    }
}
