/*
 * Matches quests by what their observation tasks name. The raw observed string is tested first;
 * then, when that string parses to an id of a registered block, the block's friendly name is
 * tested too. Query suggestions come from the block provider.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.task;

import com.bawnorton.searchable_ftbquests.mixin.accessor.ObservationTaskAccessor;
import com.bawnorton.searchable_ftbquests.suggestion.FriendlyNameExtractors;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.ObservationTask;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.StringUtils;

/**
 * The observed id is tested before the friendly name of the block it names, each as a case-
 * insensitive substring.
 */
public class ObservationTaskFilter extends TaskFilter<ObservationTask> {
    @Override
    public boolean matchesTask(ObservationTask task, String query) {
        if(task instanceof ObservationTaskAccessor accessor) {
            String observed = accessor.searchableFTBQuests$toObserve();
            // Tested first, so a match on the raw string, e.g. stone against minecraft:stone,
            // needs no parsing or registry lookup.
            if(StringUtils.containsIgnoreCase(observed, query)) {
                return true;
            }

            // Only an observed block id has a friendly name.
            ResourceLocation id = ResourceLocation.m_135820_(observed);
            // A string that `m_135820_` turns into a null id skips the lookup. When either the id
            // or the block is null, the result is false.
            Block block = id == null ? null : ForgeRegistries.BLOCKS.getValue(id);
            // The friendly name comes from `FriendlyNameExtractors.BLOCK` given the id and block,
            // and is tested as plain text.
            return block != null && StringUtils.containsIgnoreCase(FriendlyNameExtractors.BLOCK.extract(id, block).getString(), query);
        }
        return false;
    }

    @Override
    public List<ObservationTask> extractElements(Quest quest) {
        return extractTasks(quest, ObservationTask.class);
    }

    @Override
    public String key() {
        return "observation";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.BLOCK;
    }
}
