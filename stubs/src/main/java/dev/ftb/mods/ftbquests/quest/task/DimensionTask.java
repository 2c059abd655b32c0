// Stand-in for FTB Quests' DimensionTask.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftbquests.quest.Quest;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class DimensionTask extends Task {
    private final ResourceKey<Level> dimension;

    public DimensionTask(long id, Quest quest, ResourceKey<Level> dimension) { super(id, quest); this.dimension = dimension; }
}
