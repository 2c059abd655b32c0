package com.bawnorton.searchable_ftbquests.suggestion.provider;

import com.bawnorton.searchable_ftbquests.SearchableFTBQuests;
import com.bawnorton.searchable_ftbquests.suggestion.Suggestion;
import com.bawnorton.searchable_ftbquests.suggestion.SuggestionContext;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.apache.commons.lang3.StringUtils;

/**
 * Offers the ids of a registry, answered on the server: each id whose text or friendly name
 * contains the typed value, ignoring case, in id order.
 */
public class RegistrySuggestionProvider implements SuggestionProvider {
    private final ResourceLocation id;
    private final Function<Player, Map<String, Component>> namesById;

    public RegistrySuggestionProvider(String id, Function<Player, Map<String, Component>> namesById) {
        this.id = SearchableFTBQuests.rl(id);
        this.namesById = namesById;
    }

    @Override
    public List<Suggestion> getSuggestions(SuggestionContext context, Player player) {
        String typed = context.valuePrefix();
        return new TreeMap<>(namesById.apply(player)).entrySet().stream()
                .filter(entry -> StringUtils.containsIgnoreCase(entry.getKey(), typed) || StringUtils.containsIgnoreCase(entry.getValue().getString(), typed))
                .map(entry -> context.createSuggestion(entry.getKey(), entry.getValue()))
                .toList();
    }

    @Override
    public ResourceLocation getId() {
        return id;
    }

    @Override
    public boolean isAsync() {
        return true;
    }
}
