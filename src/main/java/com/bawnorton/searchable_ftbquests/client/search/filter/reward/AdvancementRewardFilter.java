/*
 * Matches quests by the ids on their advancement rewards, each tested as a case-insensitive
 * substring of the id in string form.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.reward;

import com.bawnorton.searchable_ftbquests.mixin.accessor.AdvancementRewardAccessor;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.reward.AdvancementReward;

import org.apache.commons.lang3.StringUtils;

/**
 * Case-insensitive substring match on the advancement id.
 */
public class AdvancementRewardFilter extends RewardFilter<AdvancementReward> {
    @Override
    protected boolean matchesRewardType(AdvancementReward reward, String query) {
        // A reward not seen through AdvancementRewardAccessor never matches. The id is tested
        // through `toString`, so nether/root matches the example's minecraft:nether/root.
        return reward instanceof AdvancementRewardAccessor accessor && StringUtils.containsIgnoreCase(accessor.searchableFTBQuests$advancement().toString(), query);
    }

    @Override
    protected Class<AdvancementReward> getRewardType() {
        return AdvancementReward.class;
    }

    /**
     * Shares the advancement key with AdvancementTaskFilter; the reward group in the query tells
     * them apart.
     */
    @Override
    public String key() {
        return "advancement";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.NONE;
    }
}
