/*
 * Matches biome tasks by the biome string read through an accessor. The string is tested as
 * written, then by its friendly name, each for containing the query while ignoring case. Tasks
 * that don't expose the accessor never match.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.task;

import com.bawnorton.searchable_ftbquests.mixin.accessor.BiomeTaskAccessor;
import com.bawnorton.searchable_ftbquests.suggestion.FriendlyNameExtractors;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.BiomeTask;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

import org.apache.commons.lang3.StringUtils;

public class BiomeTaskFilter extends TaskFilter<BiomeTask> {
    @Override
    public boolean matchesTask(BiomeTask task, String query) {
        if(task instanceof BiomeTaskAccessor accessor) {
            String biome = accessor.searchableFTBQuests$getBiome();
            if(StringUtils.containsIgnoreCase(biome, query)) {
                return true;
            }

            // A leading "#" is dropped before the name lookup, so "#forest_like" is looked up as
            // "forest_like"; the raw string, "#" included, was already tested above.
            if(biome.startsWith("#")) {
                biome = biome.substring(1);
            }
            // The name extractor is given only the id built from the string, with null in place of
            // a biome object.
            return StringUtils.containsIgnoreCase(FriendlyNameExtractors.BIOME.extract(ResourceLocation.m_135820_(biome), null).getString(), query);
        }
        return false;
    }

    @Override
    public List<BiomeTask> extractElements(Quest quest) {
        return extractTasks(quest, BiomeTask.class);
    }

    @Override
    public String key() {
        return "biome";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.BIOME;
    }
}
