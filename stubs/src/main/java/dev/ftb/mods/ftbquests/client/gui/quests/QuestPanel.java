// Stand-in for FTB Quests' QuestPanel.
package dev.ftb.mods.ftbquests.client.gui.quests;

import dev.ftb.mods.ftblibrary.ui.*;
import dev.ftb.mods.ftbquests.quest.*;

public class QuestPanel extends Panel {
    private final QuestScreen questScreen;
    public double centerX, centerY;

    public QuestPanel(Panel panel) {
        super(panel);
        questScreen = (QuestScreen) panel.getGui();
        setOnlyRenderWidgetsInside(true);
        setOnlyInteractWithWidgetsInside(true);
    }

    public void scrollTo(double x, double y) {
        centerX = x;
        centerY = y;
        alignWidgets();
    }

    @Override
    public void addWidgets() {
        Chapter chapter = questScreen.getSelectedChapter();
        if (chapter == null) return;
        for (Quest quest : chapter.getQuests()) {
            if (quest.isVisible(questScreen.file.selfTeamData)) add(new QuestButton(this, quest));
        }
    }

    @Override
    public void alignWidgets() {
        for (Widget widget : widgets) {
            Quest quest = ((QuestButton) widget).quest;
            // Uses a fixed 20 pixels per grid unit, while FTB Quests' QuestPanel scales by the
            // screen's zoom.
            widget.setPosAndSize(width / 2 + (int) ((quest.getX() - centerX) * 20), height / 2 + (int) ((quest.getY() - centerY) * 20), 20, 20);
        }
    }
}
