package com.bawnorton.searchable_ftbquests;

import com.bawnorton.searchable_ftbquests.client.search.FuzzySearchEngine;
import com.bawnorton.searchable_ftbquests.client.search.SearchableQuest;
import com.bawnorton.searchable_ftbquests.client.ui.SearchPanel;
import com.bawnorton.searchable_ftbquests.example.Example;
import com.bawnorton.searchable_ftbquests.mixin.accessor.BaseScreenAccessor;

import dev.ftb.mods.ftblibrary.ui.TextBox;
import dev.ftb.mods.ftblibrary.ui.input.Key;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the game as the README's example does (the mod loaded once, a fresh quest book and quest
 * screen each test), clicks the search tab button and empties the field.
 */
abstract class SearchTestBase {
    QuestScreen screen;
    SearchPanel search;
    TextBox field;

    @BeforeEach
    void openSearch() {
        screen = Example.start();
        search = Example.openSearch(screen);
        field = (TextBox) search.getWidget(0);
        field.setText("");
    }

    void type(String text) {
        Example.type(screen, text);
    }

    void press(int keyCode) {
        screen.keyPressed(new Key(keyCode, 0, 0));
    }

    boolean searchOpen() {
        return ((BaseScreenAccessor) screen).searchableFTBQuests$modalPanels().contains(search);
    }

    List<String> results() {
        return Example.titles(Example.resultsPanel(search));
    }

    List<String> suggestions() {
        return Example.titles(search.suggestionPanel);
    }

    static List<String> titles(String query) {
        return FuzzySearchEngine.getInstance().search(query).stream().map(SearchableQuest::title).toList();
    }
}
