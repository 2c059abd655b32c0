/*
 * Matches quests whose XP reward, written in decimal, equals the query.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.reward;

import com.bawnorton.searchable_ftbquests.mixin.accessor.XPRewardAccessor;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.reward.XPReward;

/**
 * Exact match on the amount of experience, so "1" does not match 10; any other text matches
 * nothing.
 */
public class XPRewardFilter extends RewardFilter<XPReward> {
    @Override
    protected boolean matchesRewardType(XPReward reward, String query) {
        // A plain string comparison: the example's 10 matches "10" but not "1", "010" or " 10". A
        // reward without XPRewardAccessor never matches.
        return reward instanceof XPRewardAccessor accessor && String.valueOf(accessor.searchableFTBQuests$xp()).equals(query);
    }

    @Override
    protected Class<XPReward> getRewardType() {
        return XPReward.class;
    }

    /**
     * Written as `[reward/xp: 10]`.
     */
    @Override
    public String key() {
        return "xp";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.NONE;
    }
}
