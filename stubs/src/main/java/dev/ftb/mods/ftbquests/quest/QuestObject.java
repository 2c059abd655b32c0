// Stand-in for FTB Quests' QuestObject (the real class cannot be had here): only the members the mod calls.
package dev.ftb.mods.ftbquests.quest;

public abstract class QuestObject extends QuestObjectBase {
    protected QuestObject(long id, String title) { super(id, title); }
}
