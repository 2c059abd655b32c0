// Stand-in for FTB Quests' LocationTask.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftbquests.quest.Quest;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class LocationTask extends Task {
    private final ResourceKey<Level> dimension;
    private final int x, y, z;

    /**
     * Drops w, h and d, the size of the area that FTB Quests' location task checks.
     */
    public LocationTask(long id, Quest quest, ResourceKey<Level> dimension, int x, int y, int z, int w, int h, int d) {
        super(id, quest);
        this.dimension = dimension;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
