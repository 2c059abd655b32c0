package com.bawnorton.searchable_ftbquests.mixin.accessor;

import dev.ftb.mods.ftbquests.quest.reward.AdvancementReward;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = AdvancementReward.class, remap = false)
public interface AdvancementRewardAccessor {
    @Accessor("advancement")
    ResourceLocation searchableFTBQuests$advancement();
}
