package com.bawnorton.searchable_ftbquests.suggestion.provider;

import com.bawnorton.searchable_ftbquests.SearchableFTBQuests;
import com.bawnorton.searchable_ftbquests.suggestion.FriendlyNameExtractor;
import com.bawnorton.searchable_ftbquests.suggestion.FriendlyNameExtractors;
import com.bawnorton.searchable_ftbquests.suggestion.Suggestion;
import com.bawnorton.searchable_ftbquests.suggestion.SuggestionContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The suggestion providers, registered by id so a server request can name the one to run.
 */
public class SuggestionProviders {
    private static final Map<ResourceLocation, SuggestionProvider> providers = new HashMap<>();

    /**
     * For filters without a list of values: no suggestions, answered at once.
     */
    public static final SuggestionProvider NONE = new SuggestionProvider() {
        private final ResourceLocation id = SearchableFTBQuests.rl("none");

        @Override
        public List<Suggestion> getSuggestions(SuggestionContext context, Player player) {
            return List.of();
        }

        @Override
        public ResourceLocation getId() {
            return id;
        }

        @Override
        public boolean isAsync() {
            return false;
        }
    };

    public static final SuggestionProvider ITEM = new RegistrySuggestionProvider("item", player -> named(ForgeRegistries.ITEMS, FriendlyNameExtractors.ITEM));
    public static final SuggestionProvider FLUID = new RegistrySuggestionProvider("fluid", player -> named(ForgeRegistries.FLUIDS, FriendlyNameExtractors.FLUID));
    public static final SuggestionProvider ENTITY = new RegistrySuggestionProvider("entity", player -> named(ForgeRegistries.ENTITY_TYPES, FriendlyNameExtractors.ENTITY_TYPE));
    public static final SuggestionProvider BLOCK = new RegistrySuggestionProvider("block", player -> named(ForgeRegistries.BLOCKS, FriendlyNameExtractors.BLOCK));

    /**
     * Biome ids and "#" biome tag ids from the server's biome registry.
     */
    public static final SuggestionProvider BIOME = new RegistrySuggestionProvider("biome", player -> {
        Registry<Biome> biomes = player.m_20194_().m_206579_().m_175515_(Registries.f_256952_); // getServer().registryAccess().registryOrThrow(BIOME)
        Map<String, Component> names = new HashMap<>();
        biomes.m_6566_().forEach(id -> names.put(id.toString(), FriendlyNameExtractors.BIOME.extract(id, null))); // keySet()
        biomes.m_203613_().forEach(tag -> names.put("#" + tag.f_203868_(), FriendlyNameExtractors.TAG.extract(tag.f_203868_(), tag))); // getTagNames(), location()
        return names;
    });

    public static final SuggestionProvider STAT = new RegistrySuggestionProvider("stat", player -> {
        Map<String, Component> names = new HashMap<>();
        BuiltInRegistries.f_256771_.m_6566_().forEach(id -> names.put(id.toString(), FriendlyNameExtractors.STAT.extract(id, id))); // CUSTOM_STAT.keySet()
        return names;
    });

    public static final SuggestionProvider DIMENSION = new RegistrySuggestionProvider("dimension", player -> {
        Map<String, Component> names = new HashMap<>();
        dimensionIds(player).forEach(id -> names.put(id, CommonComponents.f_237098_));
        return names;
    });

    public static final SuggestionProvider LOCATION = new LocationSuggestionProvider();

    public static void init() {
        for(SuggestionProvider provider : List.of(NONE, ITEM, FLUID, ENTITY, BLOCK, BIOME, STAT, DIMENSION, LOCATION)) {
            providers.put(provider.getId(), provider);
        }
    }

    /**
     * Throws for an id that no provider has.
     */
    public static SuggestionProvider getProvider(ResourceLocation id) {
        SuggestionProvider provider = providers.get(id);
        if(provider == null) {
            throw new IllegalArgumentException("Unknown suggestion provider: " + id);
        }
        return provider;
    }

    /**
     * The ids of the server's levels, in id order.
     */
    static List<String> dimensionIds(Player player) {
        return player.m_20194_().m_129784_().stream() // getServer().levelKeys()
                .map(level -> level.m_135782_().toString()) // location()
                .sorted()
                .toList();
    }

    private static <T> Map<String, Component> named(IForgeRegistry<T> registry, FriendlyNameExtractor<T> extractor) {
        Map<String, Component> names = new HashMap<>();
        for(ResourceLocation id : registry.getKeys()) {
            names.put(id.toString(), extractor.extract(id, registry.getValue(id)));
        }
        return names;
    }
}
