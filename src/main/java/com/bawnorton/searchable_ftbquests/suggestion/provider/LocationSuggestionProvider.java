package com.bawnorton.searchable_ftbquests.suggestion.provider;

import com.bawnorton.searchable_ftbquests.SearchableFTBQuests;
import com.bawnorton.searchable_ftbquests.suggestion.Suggestion;
import com.bawnorton.searchable_ftbquests.suggestion.SuggestionContext;
import com.bawnorton.searchable_ftbquests.suggestion.multivar.MultiVariableContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.apache.commons.lang3.StringUtils;

/**
 * Completes "dimension=…, x=…, y=…, z=…", answered on the server: the keys not yet given, then
 * the dimension ids or the player's own block coordinate for the key being filled in.
 */
public class LocationSuggestionProvider implements SuggestionProvider {
    private static final List<String> KEYS = List.of("dimension", "x", "y", "z");

    private final ResourceLocation id = SearchableFTBQuests.rl("location");

    @Override
    public List<Suggestion> getSuggestions(SuggestionContext context, Player player) {
        MultiVariableContext multiCtx = context.createMultiVariableContext();
        List<String> unusedKeys = new ArrayList<>(KEYS);
        Set<String> givenKeys = multiCtx.givenKeys();
        unusedKeys.removeIf(givenKeys::contains);

        if(multiCtx.isTypingKey()) {
            return unusedKeys.stream()
                    .filter(key -> StringUtils.startsWithIgnoreCase(key, multiCtx.currentKey()))
                    .map(key -> context.createMultiSuggestion(multiCtx, key, false))
                    .toList();
        }

        // A new key is started after the value while other keys are still free.
        unusedKeys.remove(multiCtx.currentKey());
        boolean startNewKey = !unusedKeys.isEmpty();
        BlockPos pos = player.m_20183_(); // blockPosition()
        List<String> values = switch(multiCtx.currentKey()) {
            case "dimension" -> SuggestionProviders.dimensionIds(player);
            case "x" -> List.of(String.valueOf(pos.m_123341_())); // getX()
            case "y" -> List.of(String.valueOf(pos.m_123342_())); // getY()
            case "z" -> List.of(String.valueOf(pos.m_123343_())); // getZ()
            default -> List.of();
        };
        return values.stream()
                .filter(value -> StringUtils.containsIgnoreCase(value, multiCtx.currentValue()))
                .map(value -> context.createMultiSuggestion(multiCtx, value, startNewKey))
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
