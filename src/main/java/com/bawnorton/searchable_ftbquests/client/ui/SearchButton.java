/*
 * A quest screen tab button that opens a search panel as a modal when clicked. The panel is
 * created once with the button, from the inherited questScreen, and the same instance is reused on
 * every click and returned by getSearchPanel.
 */
package com.bawnorton.searchable_ftbquests.client.ui;

import dev.ftb.mods.ftblibrary.icon.Icons;
import dev.ftb.mods.ftblibrary.ui.Panel;
import dev.ftb.mods.ftblibrary.ui.input.MouseButton;
import dev.ftb.mods.ftbquests.client.gui.quests.TabButton;

import net.minecraft.network.chat.Component;

public class SearchButton extends TabButton {
    private final SearchPanel searchPanel = new SearchPanel(questScreen);

    public SearchButton(Panel panel) {
        super(panel, Component.m_237115_("searchable_ftbquests.gui.search"), Icons.COMPASS);
    }

    @Override
    public void onClicked(MouseButton mouseButton) {
        questScreen.pushModalPanel(searchPanel);
    }

    public SearchPanel getSearchPanel() {
        return searchPanel;
    }
}
