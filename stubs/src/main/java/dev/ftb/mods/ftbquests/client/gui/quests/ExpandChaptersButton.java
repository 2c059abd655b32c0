// Stand-in for FTB Quests' ExpandChaptersButton.
package dev.ftb.mods.ftbquests.client.gui.quests;

import dev.ftb.mods.ftblibrary.ui.*;

public class ExpandChaptersButton extends Widget {
    private final QuestScreen questScreen;

    public ExpandChaptersButton(Panel panel) {
        super(panel);
        questScreen = (QuestScreen) panel.getGui();
    }

    @Override
    public void updateMouseOver(int mouseX, int mouseY) {
        super.updateMouseOver(mouseX, mouseY);
        if (isMouseOver()) questScreen.chapterPanel.setExpanded(true);
    }
}
