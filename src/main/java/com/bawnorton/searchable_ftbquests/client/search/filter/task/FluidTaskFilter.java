/*
 * Matches fluid tasks by the fluid's Forge registry id and then by its friendly name, each tested
 * for containing the query while ignoring case. Fluids are suggested under the key "fluid".
 */
package com.bawnorton.searchable_ftbquests.client.search.filter.task;

import com.bawnorton.searchable_ftbquests.suggestion.FriendlyNameExtractors;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProvider;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.FluidTask;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.StringUtils;

public class FluidTaskFilter extends TaskFilter<FluidTask> {
    @Override
    public boolean matchesTask(FluidTask task, String query) {
        Fluid fluid = task.getFluid();
        ResourceLocation fluidId = ForgeRegistries.FLUIDS.getKey(fluid);
        // A fluid with no registry id never matches, since neither test has a string to search.
        if(fluidId == null) {
            return false;
        }

        // The id test short-circuits, so "LAVA" matches an id such as "minecraft:lava" before the
        // friendly name is built.
        if(StringUtils.containsIgnoreCase(fluidId.toString(), query)) {
            return true;
        }

        return StringUtils.containsIgnoreCase(FriendlyNameExtractors.FLUID.extract(fluidId, fluid).getString(), query);
    }

    @Override
    public List<FluidTask> extractElements(Quest quest) {
        return extractTasks(quest, FluidTask.class);
    }

    @Override
    public String key() {
        return "fluid";
    }

    @Override
    public SuggestionProvider getSuggestionProvider() {
        return SuggestionProviders.FLUID;
    }
}
