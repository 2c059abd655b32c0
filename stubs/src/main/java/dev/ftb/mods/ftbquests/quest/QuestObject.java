// Stand-in for FTB Quests' QuestObject.
package dev.ftb.mods.ftbquests.quest;

import dev.ftb.mods.ftblibrary.icon.Icon;
import net.minecraft.network.chat.Component;

public abstract class QuestObject {
    public final long id;
    private final String title;
    Icon icon = Icon.empty();

    protected QuestObject(long id, String title) { this.id = id; this.title = title; }

    public long getId() { return id; }

    /**
     * An empty title stays empty here, whereas FTB Quests falls back to a default title.
     */
    public Component getTitle() { return Component.m_237113_(title); } // literal

    public Icon getIcon() { return icon; }
}
