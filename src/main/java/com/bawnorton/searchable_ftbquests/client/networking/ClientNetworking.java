/*
 * Routes suggestions, whether received in a server packet or produced locally, to the search panel
 * of the quest screen that is currently open.
 */
package com.bawnorton.searchable_ftbquests.client.networking;

import com.bawnorton.searchable_ftbquests.client.extensions.OtherButtonsPanelTopExtension;
import com.bawnorton.searchable_ftbquests.client.ui.SearchButton;
import com.bawnorton.searchable_ftbquests.client.ui.SearchPanel;
import com.bawnorton.searchable_ftbquests.network.clientbound.SuggestionResponseClientboundPacket;
import com.bawnorton.searchable_ftbquests.suggestion.Suggestion;

import dev.ftb.mods.ftblibrary.ui.BaseScreen;
import dev.ftb.mods.ftblibrary.ui.ScreenWrapper;
import dev.ftb.mods.ftbquests.client.gui.quests.OtherButtonsPanelTop;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class ClientNetworking {
    public static void handleSuggestionResponsePacket(SuggestionResponseClientboundPacket packet) {
        updateSuggestions(packet.suggestions());
    }

    /**
     * Walks from the current screen to the search panel through three type checks: the screen must
     * be a wrapper, it must hold a QuestScreen, and that screen's top buttons panel must carry the
     * extension. If any check fails, the suggestions are dropped silently, for example when the
     * quest screen was closed before a response arrived.
     */
    public static void updateSuggestions(List<Suggestion> resolvedSuggestions) {
        Screen screen = Minecraft.m_91087_().f_91080_;
        if (!(screen instanceof ScreenWrapper wrapper)) return;

        BaseScreen gui = wrapper.getGui();
        if (!(gui instanceof QuestScreen questScreen)) return;

        OtherButtonsPanelTop otherButtonsTopPanel = questScreen.otherButtonsTopPanel;
        if (!(otherButtonsTopPanel instanceof OtherButtonsPanelTopExtension extension)) return;

        SearchButton searchButton = extension.searchableFTBQuests$getSearchButton();
        SearchPanel searchPanel = searchButton.getSearchPanel();
        searchPanel.updateSuggestions(resolvedSuggestions);
    }
}
