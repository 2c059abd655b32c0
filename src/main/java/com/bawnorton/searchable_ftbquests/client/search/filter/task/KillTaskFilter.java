/*
 * Matches kill tasks by the entity id read through an accessor. The id text is searched first,
 * then the entity type's friendly name, each for the query while ignoring case. Tasks without the
 * accessor never match, and entities are suggested under the key "kill".
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.task;

import com.bawnorton.searchable_ftbquests.mixin.accessor.KillTaskAccessor;
import com.bawnorton.searchable_ftbquests.suggestion.FriendlyNameExtractors;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.KillTask;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.StringUtils;

public class KillTaskFilter extends TaskFilter<KillTask> {
    @Override
    public boolean matchesTask(KillTask task, String query) {
        if(task instanceof KillTaskAccessor accessor) {
            ResourceLocation entityId = accessor.searchableFTBQuests$entity();
            // The id is tested before the registry lookup, so it can still match by its text even
            // when the registry can't resolve it to a type.
            if(StringUtils.containsIgnoreCase(entityId.toString(), query)) {
                return true;
            }

            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(entityId);
            // Only the friendly-name test needs the entity type, so a null from the registry ends
            // here as no match.
            if(type == null) {
                return false;
            }
            return StringUtils.containsIgnoreCase(FriendlyNameExtractors.ENTITY_TYPE.extract(entityId, type).getString(), query);
        }
        return false;
    }

    @Override
    public List<KillTask> extractElements(Quest quest) {
        return extractTasks(quest, KillTask.class);
    }

    @Override
    public String key() {
        return "kill";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.ENTITY;
    }
}
