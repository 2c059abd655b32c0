// Stand-in for FTB Library's ScreenWrapper.
package dev.ftb.mods.ftblibrary.ui;

import dev.ftb.mods.ftblibrary.ui.input.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

public class ScreenWrapper extends Screen {
    private final BaseScreen gui;

    public ScreenWrapper(BaseScreen gui) { this.gui = gui; }

    public BaseScreen getGui() { return gui; }

    @Override
    protected void m_7856_() { // init
        gui.setSize(f_96543_, f_96544_); // width, height
        gui.initGui();
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { // render
        gui.updateMouseOver(mouseX, mouseY);
        gui.drawAt(graphics, Theme.DEFAULT);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) { // mouseClicked
        gui.updateMouseOver((int) mouseX, (int) mouseY);
        // Buttons above the middle one are dropped here, though FTB Library's MouseButton also has
        // back and next buttons.
        return button < 3 && gui.mousePressed(MouseButton.values()[button]);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) { // mouseScrolled
        gui.updateMouseOver((int) mouseX, (int) mouseY);
        return gui.mouseScrolled(delta);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return gui.keyPressed(new Key(keyCode, scanCode, modifiers)); } // keyPressed

    @Override
    public boolean m_5534_(char c, int modifiers) { return gui.charTyped(c, new KeyModifiers(modifiers)); } // charTyped
}
