package com.bawnorton.searchable_ftbquests.mixin.accessor;

import dev.ftb.mods.ftbquests.quest.task.StageTask;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = StageTask.class, remap = false)
public interface StageTaskAccessor {
    @Accessor("stage")
    String searchableFTBQuests$stage();
}
