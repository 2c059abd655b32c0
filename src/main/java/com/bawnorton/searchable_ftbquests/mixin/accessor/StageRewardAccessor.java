package com.bawnorton.searchable_ftbquests.mixin.accessor;

import dev.ftb.mods.ftbquests.quest.reward.StageReward;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = StageReward.class, remap = false)
public interface StageRewardAccessor {
    @Accessor("stage")
    String searchableFTBQuests$stage();
}
