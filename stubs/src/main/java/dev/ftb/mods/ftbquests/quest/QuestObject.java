// Stand-in for FTB Quests' QuestObject.
package dev.ftb.mods.ftbquests.quest;

public abstract class QuestObject extends QuestObjectBase {
    protected QuestObject(long id, String title) { super(id, title); }
}
