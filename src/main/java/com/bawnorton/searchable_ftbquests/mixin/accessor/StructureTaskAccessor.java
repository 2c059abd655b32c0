package com.bawnorton.searchable_ftbquests.mixin.accessor;

import dev.ftb.mods.ftbquests.quest.task.StructureTask;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * The task keeps its value privately and gives it out only through this private method, with a
 * leading "#" for a tag.
 */
@Mixin(value = StructureTask.class, remap = false)
public interface StructureTaskAccessor {
    @Invoker("getStructure")
    String searchableFTBQuests$getStructure();
}
