/*
 * Matches location tasks against a query of named variables parsed by the inherited
 * parseMultiVariableQuery. Each variable is compared with the task's dimension or coordinates,
 * read through an accessor, and every variable must pass for the task to match.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.task;

import com.bawnorton.searchable_ftbquests.mixin.accessor.LocationTaskAccessor;
import com.bawnorton.searchable_ftbquests.suggestion.multivar.ParsedVariables;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.LocationTask;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class LocationTaskFilter extends TaskFilter<LocationTask> {
    @Override
    public boolean matchesTask(LocationTask task, String query) {
        if(task instanceof LocationTaskAccessor accessor) {
            ParsedVariables parsed = parseMultiVariableQuery(query);
            // A query that fails to parse matches no task.
            if(parsed == null) {
                return false;
            }

            ResourceKey<Level> dimension = accessor.searchableFTBQuests$dimension();
            int x = accessor.searchableFTBQuests$x();
            int y = accessor.searchableFTBQuests$y();
            int z = accessor.searchableFTBQuests$z();

            // The first failing variable rejects the task, and an unknown key such as "w" always
            // fails. A parse with no variables skips the loop and matches every location task.
            for(ParsedVariables.Variable variable : parsed) {
                String val = variable.value();
                boolean matched = switch(variable.key()) {
                    // "any" accepts every dimension; otherwise the value must equal the
                    // dimension's derived string exactly, case included.
                    case "dimension" -> "any".equals(val) || dimension.m_135782_().toString().equals(val);
                    // Each coordinate hands matchInt a predicate of exact equality with the
                    // matching task field, so x, y and z are each tested against their own field.
                    case "x" -> matchInt(val, v -> v == x);
                    case "y" -> matchInt(val, v -> v == y);
                    case "z" -> matchInt(val, v -> v == z);
                    default -> false;
                };
                if(!matched) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public List<LocationTask> extractElements(Quest quest) {
        return extractTasks(quest, LocationTask.class);
    }

    @Override
    public String key() {
        return "location";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.LOCATION;
    }
}
