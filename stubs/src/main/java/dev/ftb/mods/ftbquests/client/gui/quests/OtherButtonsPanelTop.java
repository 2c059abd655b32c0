// Stand-in for FTB Quests' OtherButtonsPanelTop.
package dev.ftb.mods.ftbquests.client.gui.quests;

import dev.ftb.mods.ftblibrary.icon.Icons;
import dev.ftb.mods.ftblibrary.ui.*;
import net.minecraft.network.chat.Component;

public class OtherButtonsPanelTop extends Panel {
    public OtherButtonsPanelTop(Panel panel) { super(panel); }

    @Override
    public void addWidgets() {
        add(new TabButton(this, Component.m_237113_("Info"), Icons.INFO)); // literal
    }

    @Override
    public void alignWidgets() {
        for (Widget widget : widgets) widget.setSize(20, 20);
        int h = align(new WidgetLayout.Vertical(0, 1, 0));
        setPosAndSize(getGui().width - 20, 0, 20, h);
    }
}
