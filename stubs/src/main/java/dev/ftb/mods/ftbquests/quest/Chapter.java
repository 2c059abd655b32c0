// Stand-in for FTB Quests' Chapter.
package dev.ftb.mods.ftbquests.quest;

import java.util.*;

public class Chapter extends QuestObject {
    private final ChapterGroup group;
    private final List<Quest> quests = new ArrayList<>();

    public Chapter(long id, ChapterGroup group, String title) { super(id, title); this.group = group; }

    public BaseQuestFile getQuestFile() { return group.getQuestFile(); }

    public List<Quest> getQuests() { return quests; }

    public Quest addQuest(long id, String title, double x, double y) { return getQuestFile().register(quests, new Quest(id, this, title, x, y)); }
}
