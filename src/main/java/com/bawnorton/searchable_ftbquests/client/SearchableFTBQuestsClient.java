/*
 * Client-only subscriber on the mod event bus that initializes the search filters during client
 * setup; the Dist.CLIENT restriction keeps that registration from running on a dedicated server.
 */
package com.bawnorton.searchable_ftbquests.client;

import com.bawnorton.searchable_ftbquests.SearchableFTBQuests;
import com.bawnorton.searchable_ftbquests.client.search.filter.Filters;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = SearchableFTBQuests.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SearchableFTBQuestsClient {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        Filters.init();
    }
}
