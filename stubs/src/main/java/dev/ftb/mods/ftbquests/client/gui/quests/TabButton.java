// Stand-in for FTB Quests' TabButton.
package dev.ftb.mods.ftbquests.client.gui.quests;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftblibrary.ui.*;
import dev.ftb.mods.ftblibrary.ui.input.MouseButton;
import net.minecraft.network.chat.Component;

public class TabButton extends Button {
    protected final QuestScreen questScreen;

    public TabButton(Panel panel, Component title, Icon icon) {
        super(panel, title, icon);
        questScreen = (QuestScreen) panel.getGui();
    }

    @Override
    public void onClicked(MouseButton button) {
    }
}
