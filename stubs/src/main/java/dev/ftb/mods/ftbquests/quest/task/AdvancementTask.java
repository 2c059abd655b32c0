// Stand-in for FTB Quests' AdvancementTask.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftbquests.quest.Quest;
import net.minecraft.resources.ResourceLocation;

public class AdvancementTask extends Task {
    private final ResourceLocation advancement;

    /**
     * Drops the criterion, which FTB Quests' advancement task keeps and checks.
     */
    public AdvancementTask(long id, Quest quest, ResourceLocation advancement, String criterion) { super(id, quest); this.advancement = advancement; }
}
