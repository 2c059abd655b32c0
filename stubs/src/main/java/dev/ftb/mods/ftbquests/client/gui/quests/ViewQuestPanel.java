// Stand-in for FTB Quests' ViewQuestPanel.
package dev.ftb.mods.ftbquests.client.gui.quests;

import dev.ftb.mods.ftblibrary.ui.Panel;
import dev.ftb.mods.ftblibrary.ui.input.Key;
import dev.ftb.mods.ftbquests.quest.Quest;

public class ViewQuestPanel extends Panel {
    private Quest quest;

    public ViewQuestPanel(Panel panel) { super(panel); }

    public Quest getViewedQuest() { return quest; }

    public void setViewedQuest(Quest quest) {
        this.quest = quest;
        refreshWidgets();
    }

    /**
     * Adds no widgets in this stub, while FTB Quests' ViewQuestPanel fills itself with the quest's
     * details.
     */
    @Override
    public void addWidgets() {
    }

    @Override
    public void alignWidgets() {
        int w = quest == null ? 0 : 200, h = quest == null ? 0 : 150;
        setPosAndSize((getGui().width - w) / 2, (getGui().height - h) / 2, w, h);
    }

    @Override
    public boolean keyPressed(Key key) {
        if (quest == null || !key.esc()) return false;
        setViewedQuest(null);
        return true;
    }
}
