/*
 * Matches quests whose XP-levels reward, written in decimal, equals the query.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.reward;

import com.bawnorton.searchable_ftbquests.mixin.accessor.XPLevelsRewardAccessor;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.reward.XPLevelsReward;

/**
 * Exact match on the number of levels, so "1" does not match 10; any other text matches nothing.
 */
public class XPLevelsRewardFilter extends RewardFilter<XPLevelsReward> {
    @Override
    protected boolean matchesRewardType(XPLevelsReward reward, String query) {
        // Compares text, not numbers, and nothing here trims or parses the query: the example's 5
        // matches "5" but not "05" or " 5". A reward without the accessor never matches.
        return reward instanceof XPLevelsRewardAccessor accessor && String.valueOf(accessor.searchableFTBQuests$xpLevels()).equals(query);
    }

    @Override
    protected Class<XPLevelsReward> getRewardType() {
        return XPLevelsReward.class;
    }

    /**
     * Written as `[reward/xp_levels: 5]`.
     */
    @Override
    public String key() {
        return "xp_levels";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.NONE;
    }
}
