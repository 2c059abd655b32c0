/*
 * Extracts one reward class from a quest and hands each reward to the subclass's matcher, grouping
 * every subclass under REWARD.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.reward;

import com.bawnorton.searchable_ftbquests.client.search.filter.AbstractFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.FilterType;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.reward.Reward;

import java.util.List;

/**
 * Base for filters over one kind of reward; the quest's other rewards are ignored.
 */
public abstract class RewardFilter<T extends Reward> extends AbstractFilter<T> {
    @Override
    public FilterType getType() {
        return FilterType.REWARD;
    }

    @Override
    public List<T> extractElements(Quest quest) {
        // `isInstance` also keeps subclasses of the reward type, in the quest's order. A quest
        // with no such rewards yields an empty list, which `test` treats as no match.
        Class<T> rewardType = getRewardType();
        return quest.getRewards().stream()
                .filter(rewardType::isInstance)
                .map(rewardType::cast)
                .toList();
    }

    @Override
    public boolean matches(T reward, String query) {
        return matchesRewardType(reward, query);
    }

    protected abstract boolean matchesRewardType(T reward, String query);

    protected abstract Class<T> getRewardType();
}
