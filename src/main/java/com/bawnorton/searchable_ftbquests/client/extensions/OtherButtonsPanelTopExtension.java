package com.bawnorton.searchable_ftbquests.client.extensions;

import com.bawnorton.searchable_ftbquests.client.ui.SearchButton;

/**
 * Added to FTB Quests' top button panel by a mixin, so the search button it holds can be reached.
 */
public interface OtherButtonsPanelTopExtension {
    SearchButton searchableFTBQuests$getSearchButton();
}
