// Stand-in for FTB Quests' StatTask.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftbquests.quest.Quest;
import net.minecraft.resources.ResourceLocation;

public class StatTask extends Task {
    private final ResourceLocation stat;
    private final int value;

    public StatTask(long id, Quest quest, ResourceLocation stat, int value) { super(id, quest); this.stat = stat; this.value = value; }
}
