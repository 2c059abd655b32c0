// Stand-in for FTB Quests' QuestScreen.
package dev.ftb.mods.ftbquests.client.gui.quests;

import dev.ftb.mods.ftblibrary.ui.BaseScreen;
import dev.ftb.mods.ftbquests.client.ClientQuestFile;
import dev.ftb.mods.ftbquests.quest.*;
import java.util.*;

public class QuestScreen extends BaseScreen {
    public final ClientQuestFile file;
    public final ChapterPanel chapterPanel = new ChapterPanel(this);
    public final QuestPanel questPanel = new QuestPanel(this);
    public final OtherButtonsPanelTop otherButtonsTopPanel = new OtherButtonsPanelTop(this);
    public final ExpandChaptersButton expandChaptersButton = new ExpandChaptersButton(this);
    public final ViewQuestPanel viewQuestPanel = new ViewQuestPanel(this);
    private Chapter selectedChapter;

    public QuestScreen(ClientQuestFile file) { this.file = file; }

    public List<Chapter> getChapters() {
        List<Chapter> chapters = new ArrayList<>();
        file.forAllChapterGroups(group -> chapters.addAll(group.getChapters()));
        return chapters;
    }

    @Override
    public void onInit() {
        if (selectedChapter == null && !getChapters().isEmpty()) selectChapter(getChapters().get(0));
    }

    public Chapter getSelectedChapter() { return selectedChapter; }

    public void selectChapter(Chapter chapter) {
        selectedChapter = chapter;
        questPanel.refreshWidgets();
    }

    public void open(Quest quest, boolean focus) {
        if (quest.getChapter() != selectedChapter) selectChapter(quest.getChapter());
        if (focus) questPanel.scrollTo(quest.getX() + 0.5, quest.getY() + 0.5);
        viewQuestPanel.setViewedQuest(quest);
    }

    @Override
    public void addWidgets() {
        add(questPanel);
        add(otherButtonsTopPanel);
        add(expandChaptersButton);
        add(chapterPanel);
        add(viewQuestPanel);
    }

    @Override
    public void alignWidgets() {
        expandChaptersButton.setPosAndSize(0, 0, 20, 20);
        chapterPanel.setSize(120, height);
        chapterPanel.alignWidgets();
        questPanel.setPosAndSize(20, 0, width - 40, height);
        questPanel.alignWidgets();
    }
}
