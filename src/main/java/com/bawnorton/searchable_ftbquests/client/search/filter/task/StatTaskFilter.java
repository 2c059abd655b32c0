/*
 * Matches quests by the stats their stat tasks name. The id's string form is tested first, then
 * its friendly name, both ignoring case. Query suggestions come from the stat provider.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.task;

import com.bawnorton.searchable_ftbquests.mixin.accessor.StatTaskAccessor;
import com.bawnorton.searchable_ftbquests.suggestion.FriendlyNameExtractors;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.StatTask;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

import org.apache.commons.lang3.StringUtils;

/**
 * The stat id is tested before its friendly name, each as a case-insensitive substring.
 */
public class StatTaskFilter extends TaskFilter<StatTask> {
    @Override
    public boolean matchesTask(StatTask task, String query) {
        if(task instanceof StatTaskAccessor accessor) {
            ResourceLocation stat = accessor.searchableFTBQuests$stat();
            // The id is passed to the STAT extractor as both key and value. The `||` skips
            // building the friendly name when the id already matches, e.g. jump against
            // minecraft:jump.
            return StringUtils.containsIgnoreCase(stat.toString(), query)
                    || StringUtils.containsIgnoreCase(FriendlyNameExtractors.STAT.extract(stat, stat).getString(), query);
        }
        // Tasks without StatTaskAccessor never match.
        return false;
    }

    @Override
    public List<StatTask> extractElements(Quest quest) {
        // Keeps only the quest's StatTask tasks, through the shared `extractTasks` helper.
        return extractTasks(quest, StatTask.class);
    }

    @Override
    public String key() {
        return "stat";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.STAT;
    }
}
