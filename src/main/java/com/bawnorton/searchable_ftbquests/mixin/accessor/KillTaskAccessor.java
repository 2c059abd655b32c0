/*
 * Mixin accessor that exposes the entity id stored on an FTB Quests KillTask.
 */
package com.bawnorton.searchable_ftbquests.mixin.accessor;

import dev.ftb.mods.ftbquests.quest.task.KillTask;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = KillTask.class, remap = false)
public interface KillTaskAccessor {
    @Accessor("entity")
    ResourceLocation searchableFTBQuests$entity();
}
