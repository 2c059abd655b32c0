/*
 * Mod entry point: the constructor the mod loader calls sets up networking and then the suggestion
 * providers, and rl() builds resource locations inside this mod's namespace.
 */
package com.bawnorton.searchable_ftbquests;

import com.bawnorton.searchable_ftbquests.network.Networking;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(value = SearchableFTBQuests.MOD_ID)
public class SearchableFTBQuests {
    public static final String MOD_ID = "searchable_ftbquests";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public SearchableFTBQuests(FMLJavaModLoadingContext context) {
        Networking.init();
        SuggestionProviders.init();
    }

    /**
     * For example, rl("search") yields the location searchable_ftbquests:search.
     */
    public static ResourceLocation rl(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
