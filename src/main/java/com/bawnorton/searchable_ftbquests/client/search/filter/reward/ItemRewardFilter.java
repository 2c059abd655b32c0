/*
 * Matches item rewards by the reward's item: first its registry id, then its friendly name, each
 * tested for containing the query while ignoring case. Item suggestions are offered under the key
 * "item".
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.reward;

import com.bawnorton.searchable_ftbquests.suggestion.FriendlyNameExtractors;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.reward.ItemReward;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.StringUtils;

public class ItemRewardFilter extends RewardFilter<ItemReward> {
    @Override
    protected boolean matchesRewardType(ItemReward reward, String query) {
        Item item = reward.getItem().m_41720_();
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        // An item missing from the Forge item registry has no id to search, so it never matches.
        if(id == null) {
            return false;
        }

        // The id test runs first and short-circuits, so "DIA" matches an id such as
        // "minecraft:diamond" without building the friendly name.
        if(StringUtils.containsIgnoreCase(id.toString(), query)) {
            return true;
        }

        return StringUtils.containsIgnoreCase(FriendlyNameExtractors.ITEM.extract(id, item).getString(), query);
    }

    @Override
    protected Class<ItemReward> getRewardType() {
        return ItemReward.class;
    }

    @Override
    public String key() {
        return "item";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.ITEM;
    }
}
