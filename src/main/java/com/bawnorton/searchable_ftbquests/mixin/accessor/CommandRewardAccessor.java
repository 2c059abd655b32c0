package com.bawnorton.searchable_ftbquests.mixin.accessor;

import dev.ftb.mods.ftbquests.quest.reward.CommandReward;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = CommandReward.class, remap = false)
public interface CommandRewardAccessor {
    @Accessor("command")
    String searchableFTBQuests$command();
}
