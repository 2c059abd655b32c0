// Stand-in for FTB Quests' KillTask.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftbquests.quest.Quest;
import net.minecraft.resources.ResourceLocation;

public class KillTask extends Task {
    private final ResourceLocation entity;

    public KillTask(long id, Quest quest, ResourceLocation entity) { super(id, quest); this.entity = entity; }
}
