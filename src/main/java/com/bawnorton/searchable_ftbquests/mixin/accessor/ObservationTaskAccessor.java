package com.bawnorton.searchable_ftbquests.mixin.accessor;

import dev.ftb.mods.ftbquests.quest.task.ObservationTask;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = ObservationTask.class, remap = false)
public interface ObservationTaskAccessor {
    @Accessor("toObserve")
    String searchableFTBQuests$toObserve();
}
