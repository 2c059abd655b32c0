/*
 * Matches item tasks by the Item taken from the task's item stack: its Forge registry id is
 * searched first, then its friendly name, each for the query while ignoring case. It shares the
 * key "item" with ItemRewardFilter, which registration allows only if the two report different
 * filter types.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.task;

import com.bawnorton.searchable_ftbquests.suggestion.FriendlyNameExtractors;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.ItemTask;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.StringUtils;

public class ItemTaskFilter extends TaskFilter<ItemTask> {
    @Override
    public boolean matchesTask(ItemTask task, String query) {
        Item item = task.getItemStack().m_41720_();
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        // An unregistered item has no id to search and never matches, so the name extractor is
        // never handed a null id.
        if(id == null) {
            return false;
        }

        if(StringUtils.containsIgnoreCase(id.toString(), query)) {
            return true;
        }

        return StringUtils.containsIgnoreCase(FriendlyNameExtractors.ITEM.extract(id, item).getString(), query);
    }

    @Override
    public List<ItemTask> extractElements(Quest quest) {
        return extractTasks(quest, ItemTask.class);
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
