package com.bawnorton.searchable_ftbquests.mixin.accessor;

import dev.ftb.mods.ftbquests.quest.task.StatTask;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = StatTask.class, remap = false)
public interface StatTaskAccessor {
    @Accessor("stat")
    ResourceLocation searchableFTBQuests$stat();
}
