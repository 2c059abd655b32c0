package com.bawnorton.searchable_ftbquests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bawnorton.searchable_ftbquests.client.extensions.OtherButtonsPanelTopExtension;
import com.bawnorton.searchable_ftbquests.client.extensions.QuestButtonExtension;
import com.bawnorton.searchable_ftbquests.client.ui.SearchButton;
import com.bawnorton.searchable_ftbquests.example.Example;

import dev.ftb.mods.ftblibrary.icon.Icons;
import dev.ftb.mods.ftblibrary.ui.Button;
import dev.ftb.mods.ftblibrary.ui.ContextMenu;
import dev.ftb.mods.ftblibrary.ui.Panel;
import dev.ftb.mods.ftblibrary.ui.TextBox;
import dev.ftb.mods.ftblibrary.ui.Theme;
import dev.ftb.mods.ftblibrary.ui.Widget;
import dev.ftb.mods.ftblibrary.ui.input.MouseButton;
import dev.ftb.mods.ftbquests.client.ClientQuestFile;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestButton;
import dev.ftb.mods.ftbquests.quest.Quest;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class SearchPanelTest extends SearchTestBase {
    @Test
    void searchButtonOpensThePanelAndRestoresTheLastQuery() {
        SearchButton button = ((OtherButtonsPanelTopExtension) screen.otherButtonsTopPanel).searchableFTBQuests$getSearchButton();
        assertTrue(screen.otherButtonsTopPanel.getWidgets().contains(button));
        assertSame(Icons.COMPASS, button.getIcon());
        assertEquals("Search", button.getTitle().getString());
        assertTrue(searchOpen());
        assertEquals("Search quests, or [type/filter: value]", field.ghostText);
        assertEquals("Close", ((Button) search.getWidget(2)).getTitle().getString());

        type("bread");
        press(GLFW.GLFW_KEY_ESCAPE);
        press(GLFW.GLFW_KEY_ESCAPE);
        assertFalse(searchOpen());
        Example.openSearch(screen);
        assertEquals("bread", ((TextBox) search.getWidget(0)).getText());
        assertEquals(List.of("Bake Bread (Getting Started)"), results());
    }

    @Test
    void textSearchListsVisibleQuestsByTitleChapterOrDescription() {
        type("IRON");
        assertEquals(List.of("Iron Pickaxe (Getting Started)", "Smelt Iron (Getting Started)"), results());
        assertEquals(List.of("Into the Nether"), titles("a portal"));
        assertEquals(List.of("Iron Pickaxe"), titles("an iron pickaxe"));
        assertEquals(3, titles("nether").size());
        assertEquals(List.of(), titles("secret"));
        assertEquals(6, titles("").size());
    }

    @Test
    void keysCycleAndApplySuggestionsThenResults() {
        type("[st");
        assertEquals("state/", suggestions().get(0));
        press(GLFW.GLFW_KEY_DOWN);
        press(GLFW.GLFW_KEY_UP);
        press(GLFW.GLFW_KEY_UP);
        assertEquals(suggestions().size() - 1, search.suggestionPanel.selectedIndex);
        press(GLFW.GLFW_KEY_DOWN);
        press(GLFW.GLFW_KEY_TAB);
        assertEquals("[state/", field.getText());
        assertEquals(7, field.getCursorPos());

        // Escape in the field leaves it and clears the dropdown; any key types into it again.
        press(GLFW.GLFW_KEY_ESCAPE);
        assertFalse(field.isFocused());
        assertFalse(search.suggestionPanel.hasSuggestions());
        type("i");
        assertEquals("[state/i", field.getText());

        field.setText("");
        type("iron");
        press(GLFW.GLFW_KEY_DOWN);
        press(GLFW.GLFW_KEY_UP);
        assertEquals(1, search.selectedIndex);
        press(GLFW.GLFW_KEY_DOWN);
        assertEquals(0, search.selectedIndex);
        press(GLFW.GLFW_KEY_KP_ENTER);
        assertFalse(searchOpen());
    }

    @Test
    void goingToAQuestSelectsItsChapterAndMakesItsButtonPulse() {
        type("zombie");
        press(GLFW.GLFW_KEY_DOWN);
        press(GLFW.GLFW_KEY_ENTER);
        assertFalse(searchOpen());

        Quest quest = ClientQuestFile.INSTANCE.getQuest(201);
        assertSame(quest.getChapter(), screen.getSelectedChapter());
        assertEquals(2.5, screen.questPanel.centerX);
        for(Widget widget : screen.questPanel.getWidgets()) {
            QuestButton button = (QuestButton) widget;
            assertEquals(button.quest == quest, ((QuestButtonExtension) button).searchableFTBQuests$wasNavigatedTo());
            // The pulse is drawn inside the button's draw and leaves the pose stack as it was.
            GuiGraphics graphics = new GuiGraphics();
            button.draw(graphics, Theme.DEFAULT, 0, 0, 20, 20);
            assertThrows(RuntimeException.class, graphics.m_280168_()::m_85849_);
        }
    }

    @Test
    void contextMenuOffersNavigateAndPreviewWhenAllowed() {
        type("bread");
        Widget entry = ((Panel) Example.resultsPanel(search).getWidget(0)).getWidget(0);
        Example.click(screen, entry, MouseButton.RIGHT);
        ContextMenu menu = screen.getContextMenu();
        assertEquals(List.of("Navigate", "Preview"), Example.titles(menu));
        assertSame(Icons.MARKER, ((Button) menu.getWidget(0)).getIcon());
        // Bake Bread can't be started yet and hides its details until then.
        assertSame(Icons.LOCK, ((Button) menu.getWidget(1)).getIcon());
        assertFalse(((ContextMenu.ItemButton) menu.getWidget(1)).item.isEnabled());

        // A quest gone from the reloaded file still gets a menu, with both items locked.
        screen.closeContextMenu();
        ClientQuestFile file = ClientQuestFile.INSTANCE;
        ClientQuestFile.INSTANCE = new ClientQuestFile();
        Example.click(screen, entry, MouseButton.RIGHT);
        assertFalse(((ContextMenu.ItemButton) screen.getContextMenu().getWidget(0)).item.isEnabled());
        ClientQuestFile.INSTANCE = file;

        screen.closeContextMenu();
        ClientQuestFile.INSTANCE.setEditingMode(true);
        Example.click(screen, entry, MouseButton.RIGHT);
        Example.click(screen, screen.getContextMenu().getWidget(1), MouseButton.LEFT);
        assertSame(ClientQuestFile.INSTANCE.getQuest(103), screen.viewQuestPanel.getViewedQuest());
    }

    @Test
    void chapterListStaysOffScreenWhileSearching() {
        screen.chapterPanel.setExpanded(true);
        assertEquals(-screen.chapterPanel.width, screen.chapterPanel.getX());
        screen.chapterPanel.setExpanded(false);
        Widget expand = screen.expandChaptersButton;
        screen.updateMouseOver(expand.getX() + 1, expand.getY() + 1);
        assertFalse(screen.chapterPanel.isExpanded());

        press(GLFW.GLFW_KEY_ESCAPE);
        screen.updateMouseOver(expand.getX() + 1, expand.getY() + 1);
        assertTrue(screen.chapterPanel.isExpanded());
        assertEquals(0, screen.chapterPanel.getX());
    }

    @Test
    void hoverSelectsOnlyWhenMovedAndTheDropdownTakesPresses() {
        type("iron");
        Widget second = Example.resultsPanel(search).getWidget(1);
        screen.updateMouseOver(second.getX() + 1, second.getY() + 1);
        assertEquals(1, search.selectedIndex);
        press(GLFW.GLFW_KEY_UP);
        screen.updateMouseOver(second.getX() + 1, second.getY() + 1);
        assertEquals(0, search.selectedIndex);

        // The second suggestion lies over the first result.
        type(" [task/item: ");
        Example.tick(3);
        Widget third = search.suggestionPanel.getWidget(2);
        screen.updateMouseOver(third.getX() + 1, third.getY() + 1);
        assertEquals(2, search.suggestionPanel.selectedIndex);
        Example.click(screen, search.suggestionPanel.getWidget(1), MouseButton.LEFT);
        assertTrue(searchOpen());
        assertEquals("iron [task/item: minecraft:diamond]", field.getText());
    }
}
