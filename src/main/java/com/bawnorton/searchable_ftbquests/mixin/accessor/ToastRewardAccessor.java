package com.bawnorton.searchable_ftbquests.mixin.accessor;

import dev.ftb.mods.ftbquests.quest.reward.ToastReward;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = ToastReward.class, remap = false)
public interface ToastRewardAccessor {
    @Accessor("description")
    String searchableFTBQuests$description();
}
