/*
 * Matches quests whose command rewards contain the query, ignoring case.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.reward;

import com.bawnorton.searchable_ftbquests.mixin.accessor.CommandRewardAccessor;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.reward.CommandReward;

import org.apache.commons.lang3.StringUtils;

/**
 * Case-insensitive substring match on the command the reward runs.
 */
public class CommandRewardFilter extends RewardFilter<CommandReward> {
    @Override
    protected boolean matchesRewardType(CommandReward reward, String query) {
        return reward instanceof CommandRewardAccessor accessor && StringUtils.containsIgnoreCase(accessor.searchableFTBQuests$command(), query);
    }

    @Override
    protected Class<CommandReward> getRewardType() {
        return CommandReward.class;
    }

    /**
     * Written in a query as `[reward/command: say]`.
     */
    @Override
    public String key() {
        return "command";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.NONE;
    }
}
