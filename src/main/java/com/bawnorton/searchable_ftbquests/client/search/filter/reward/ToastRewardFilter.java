/*
 * Matches quests by the text of their toast rewards, ignoring case.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.reward;

import com.bawnorton.searchable_ftbquests.mixin.accessor.ToastRewardAccessor;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.reward.ToastReward;

import org.apache.commons.lang3.StringUtils;

/**
 * Case-insensitive substring match on the toast text.
 */
public class ToastRewardFilter extends RewardFilter<ToastReward> {
    @Override
    protected boolean matchesRewardType(ToastReward reward, String query) {
        // Reads the text through the accessor's description getter. A reward without
        // ToastRewardAccessor never matches, and fresh matches the example's Fresh bread!.
        return reward instanceof ToastRewardAccessor accessor && StringUtils.containsIgnoreCase(accessor.searchableFTBQuests$description(), query);
    }

    @Override
    protected Class<ToastReward> getRewardType() {
        return ToastReward.class;
    }

    /**
     * Written as `[reward/toast: ...]`; an empty value matches every toast reward with non-null
     * text.
     */
    @Override
    public String key() {
        return "toast";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.NONE;
    }
}
