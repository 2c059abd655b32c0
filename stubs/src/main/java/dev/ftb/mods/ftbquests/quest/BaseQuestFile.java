// Stand-in for FTB Quests' BaseQuestFile.
package dev.ftb.mods.ftbquests.quest;

import java.util.*;
import java.util.function.Consumer;

public abstract class BaseQuestFile {
    private final Map<Long, QuestObject> objects = new HashMap<>();
    private final List<ChapterGroup> groups = new ArrayList<>();
    private boolean editingMode;

    public void forAllChapterGroups(Consumer<ChapterGroup> action) { groups.forEach(action); }

    public Quest getQuest(long id) { return objects.get(id) instanceof Quest quest ? quest : null; }

    public Chapter getChapter(long id) { return objects.get(id) instanceof Chapter chapter ? chapter : null; }

    public boolean canEdit() { return editingMode; }

    public void setEditingMode(boolean editingMode) { this.editingMode = editingMode; }

    public ChapterGroup addChapterGroup(long id) { return register(groups, new ChapterGroup(id, this)); }

    <T extends QuestObject> T register(List<? super T> list, T object) {
        if (objects.putIfAbsent(object.id, object) != null) {
            throw new IllegalArgumentException("Duplicate quest object id " + object.id);
        }
        list.add(object);
        return object;
    }
}
