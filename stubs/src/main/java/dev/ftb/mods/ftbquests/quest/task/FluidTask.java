// Stand-in for FTB Quests' FluidTask.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftbquests.quest.Quest;
import net.minecraft.world.level.material.Fluid;

public class FluidTask extends Task {
    private final Fluid fluid;

    public FluidTask(long id, Quest quest, Fluid fluid) { super(id, quest); this.fluid = fluid; }

    public Fluid getFluid() { return fluid; }
}
