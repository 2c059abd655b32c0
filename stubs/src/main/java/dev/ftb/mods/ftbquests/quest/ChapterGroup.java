// Stand-in for FTB Quests' ChapterGroup.
package dev.ftb.mods.ftbquests.quest;

import java.util.*;

public class ChapterGroup extends QuestObject {
    private final BaseQuestFile file;
    private final List<Chapter> chapters = new ArrayList<>();

    public ChapterGroup(long id, BaseQuestFile file) { super(id, ""); this.file = file; }

    public BaseQuestFile getQuestFile() { return file; }

    public List<Chapter> getChapters() { return chapters; }

    public Chapter addChapter(long id, String title) { return file.register(chapters, new Chapter(id, this, title)); }
}
