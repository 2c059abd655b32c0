/*
 * Matches quests by the stage names on their stage rewards, ignoring case.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.reward;

import com.bawnorton.searchable_ftbquests.mixin.accessor.StageRewardAccessor;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.reward.StageReward;

import org.apache.commons.lang3.StringUtils;

/**
 * Case-insensitive substring match on the stage name.
 */
public class StageRewardFilter extends RewardFilter<StageReward> {
    @Override
    protected boolean matchesRewardType(StageReward reward, String query) {
        // False when the reward lacks StageRewardAccessor; in the example book, bake or BAKER
        // matches Bake Bread's baker stage.
        return reward instanceof StageRewardAccessor accessor && StringUtils.containsIgnoreCase(accessor.searchableFTBQuests$stage(), query);
    }

    @Override
    protected Class<StageReward> getRewardType() {
        return StageReward.class;
    }

    /**
     * Same stage key as StageTaskFilter; the reward group in the query selects this one.
     */
    @Override
    public String key() {
        return "stage";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.NONE;
    }
}
