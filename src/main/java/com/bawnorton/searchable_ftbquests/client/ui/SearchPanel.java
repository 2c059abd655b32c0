/*
 * Shows a modal quest search dialog over the quest screen. It has a text box whose edits feed a
 * fuzzy search engine and a suggestion generator, a dropdown of suggestions, and a scrollable list
 * of matching quests. Each text change reruns both searches through updateSearchResults, which
 * replaces the suggestion list and rebuilds the result entries. Keys typed in the box reach the
 * panel's keyPressed first, which gives the open dropdown first claim, then moves the result
 * selection, navigates or closes. selectedIndex and lastMouseX/Y are shared with the result
 * entries and SuggestionPanel so that keyboard and hover selection stay in one place.
 */
package com.bawnorton.searchable_ftbquests.client.ui;

import com.bawnorton.searchable_ftbquests.client.extensions.OtherButtonsPanelTopExtension;
import com.bawnorton.searchable_ftbquests.client.extensions.QuestButtonExtension;
import com.bawnorton.searchable_ftbquests.client.search.FuzzySearchEngine;
import com.bawnorton.searchable_ftbquests.client.search.SearchableQuest;
import com.bawnorton.searchable_ftbquests.client.search.suggestion.SuggestionGenerator;
import com.bawnorton.searchable_ftbquests.suggestion.Suggestion;

import dev.ftb.mods.ftblibrary.icon.Color4I;
import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftblibrary.icon.Icons;
import dev.ftb.mods.ftblibrary.ui.Button;
import dev.ftb.mods.ftblibrary.ui.ContextMenuItem;
import dev.ftb.mods.ftblibrary.ui.IFocusableWidget;
import dev.ftb.mods.ftblibrary.ui.ModalPanel;
import dev.ftb.mods.ftblibrary.ui.Panel;
import dev.ftb.mods.ftblibrary.ui.SimpleTextButton;
import dev.ftb.mods.ftblibrary.ui.TextBox;
import dev.ftb.mods.ftblibrary.ui.Theme;
import dev.ftb.mods.ftblibrary.ui.Widget;
import dev.ftb.mods.ftblibrary.ui.WidgetLayout;
import dev.ftb.mods.ftblibrary.ui.WidgetType;
import dev.ftb.mods.ftblibrary.ui.input.Key;
import dev.ftb.mods.ftblibrary.ui.input.MouseButton;
import dev.ftb.mods.ftbquests.client.ClientQuestFile;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestButton;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;
import dev.ftb.mods.ftbquests.quest.Chapter;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.TeamData;
import dev.ftb.mods.ftbquests.quest.theme.property.ThemeProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public class SearchPanel extends ModalPanel implements IFocusableWidget {
    /**
     * Static, so the query outlives this panel: each addWidgets puts it back into a new search
     * field and reruns the search on it.
     */
    private static String lastSearchQuery = "";

    private final QuestScreen questScreen;
    private TextBox searchField;
    private ResultsPanel resultsPanel;
    public SuggestionPanel suggestionPanel;
    /**
     * Index into the result entries of the highlighted quest, -1 for none. Arrow keys and hovering
     * an entry change it; Enter/Tab navigation and the entry backgrounds read it.
     */
    public int selectedIndex = -1;
    /**
     * Last cursor position that changed a selection, shared with SuggestionPanel. Hover takes over
     * the selection only when the cursor has moved since then, so an idle mouse over a row doesn't
     * undo arrow-key choices on every hover check.
     */
    public int lastMouseX = -1;
    public int lastMouseY = -1;
    /**
     * Set by the search field just before it forwards a key here, so keyPressed knows the call
     * came from the focused field and returns false, letting the field's own key handling run.
     */
    private boolean searchFocusFlag = false;
    private boolean isFocused = false;

    public SearchPanel(QuestScreen questScreen) {
        super(questScreen);
        this.questScreen = questScreen;
        // Zero size for now; the real bounds depend on the parent's size and are set in
        // addWidgets.
        setPosAndSize(-1, -1, 0, 0);
        setOnlyRenderWidgetsInside(true);
        setOnlyInteractWithWidgetsInside(true);
        setExtraZlevel(300);
    }

    @Override
    public void addWidgets() {
        // The dialog takes 85% of the parent each way and is centred: for a parent 400 wide, w =
        // 340 and x = (400 - 340) / 2 = 30.
        int w = (int) (parent.width * 0.85);
        int h = (int) (parent.height * 0.85);
        setPosAndSize((parent.width - w) / 2, (parent.height - h) / 2, w, h);

        searchField = new TextBox(this) {
            @Override
            public void onTextChanged() {
                SearchPanel.lastSearchQuery = getText();
                updateSearchResults(getText());
            }

            @Override
            public boolean keyPressed(Key key) {
                // Escape in the field only moves focus to the panel and empties the dropdown; it
                // does not close the search from here.
                if (key.keyCode == GLFW.GLFW_KEY_ESCAPE) {
                    getGui().setFocusedWidget(SearchPanel.this);
                    if (suggestionPanel != null && suggestionPanel.hasSuggestions()) {
                        suggestionPanel.updateSuggestions(List.of());
                    }
                    return true;
                }
                SearchPanel.this.searchFocusFlag = true;
                // Panel shortcuts win; only when the panel's keyPressed returns false does the
                // text box handle the key itself.
                return SearchPanel.this.keyPressed(key) || super.keyPressed(key);
            }
        };
        searchField.ghostText = Component.m_237115_("searchable_ftbquests.gui.search.ghost").getString();
        searchField.setPosAndSize(10, 8, w - 40, 16);
        // Restores the saved query with the cursor at its end; the result list is filled by the
        // search call made after both child panels are added.
        searchField.setText(lastSearchQuery);
        searchField.setCursorPosition(lastSearchQuery.length());
        add(searchField);
        suggestionPanel = new SuggestionPanel(this);
        add(suggestionPanel);

        Button closeButton = new SimpleTextButton(this, Component.m_237115_("gui.close"), ThemeProperties.CLOSE_ICON.get()) {
            @Override
            public void onClicked(MouseButton button) {
                playClickSound();
                closeSearch();
            }
        };
        int iconSize = 16;
        // Pinned to the top-right corner, 8 pixels in from the right edge and level with the
        // search field.
        closeButton.setPosAndSize(w - iconSize - 8, 8, iconSize, iconSize);
        add(closeButton);

        resultsPanel = new ResultsPanel(this);
        // Starts at y 32, under the divider drawn at y 28 in drawBackground, and fills the rest of
        // the dialog.
        resultsPanel.setPosAndSize(4, 32, w - 10, h - 33);
        add(resultsPanel);

        // Runs the restored query now that both child panels exist, then brings the entry at
        // selectedIndex into view if there is one.
        updateSearchResults(lastSearchQuery);
        Widget selectedWidget = resultsPanel.getWidget(selectedIndex);
        if (selectedWidget != null) {
            scrollTo(selectedWidget);
        }
    }

    @Override
    public void alignWidgets() {}

    @Override
    public void draw(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) {
        super.draw(graphics, theme, x, y, w, h);
    }

    @Override
    public void drawBackground(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) {
        ThemeProperties.QUEST_VIEW_BACKGROUND.get().draw(graphics, x, y, w, h);
        // One-pixel divider between the search row and the result list.
        ThemeProperties.QUEST_VIEW_BORDER.get().draw(graphics, x + 2, y + 28, w - 4, 1);
    }

    @Override
    public boolean mousePressed(MouseButton button) {
        // While the dropdown is shown and under the cursor, it takes the click and the event is
        // consumed, so result entries beneath it don't react.
        if (suggestionPanel != null && suggestionPanel.hasSuggestions() && suggestionPanel.isMouseOver()) {
            suggestionPanel.mousePressed(button);
            return true;
        }
        return super.mousePressed(button);
    }

    @Override
    public boolean mouseScrolled(double scroll) {
        // Same routing as mousePressed, so scrolling over the dropdown scrolls it rather than the
        // results.
        if (suggestionPanel != null && suggestionPanel.hasSuggestions() && suggestionPanel.isMouseOver()) {
            suggestionPanel.mouseScrolled(scroll);
            return true;
        }
        return super.mouseScrolled(scroll);
    }

    public int getSearchFieldWidth() {
        // Zero before addWidgets has built the field; SuggestionPanel sizes its rows with this
        // value.
        return searchField != null ? searchField.width : 0;
    }

    public void updateSuggestions(List<Suggestion> suggestions) {
        if (suggestionPanel != null) {
            suggestionPanel.updateSuggestions(suggestions);
        }
    }

    public void applySuggestion(Suggestion suggestion) {
        // A null or non-completable suggestion changes nothing, so clicking a disabled dropdown
        // row leaves the query as it is.
        if (suggestion == null) {
            return;
        }

        if (!suggestion.completable()) {
            return;
        }

        // The suggestion supplies the whole new query text, not a fragment. Cursor and selection
        // are collapsed to its cursor position before the search reruns, which also regenerates
        // the dropdown for the new text.
        searchField.setText(suggestion.replacement());
        searchField.setFocused(true);
        searchField.setCursorPosition(suggestion.cursorPosition());
        searchField.setSelectionPos(suggestion.cursorPosition());
        updateSearchResults(searchField.getText());
    }

    @Override
    public boolean keyPressed(Key key) {
        // Enter, keypad Enter and Tab all count as execute: they apply a suggestion when the
        // dropdown is open, and otherwise navigate to the selected result.
        boolean isExecute = key.keyCode == GLFW.GLFW_KEY_ENTER || key.keyCode == GLFW.GLFW_KEY_KP_ENTER || key.keyCode == GLFW.GLFW_KEY_TAB;

        // The dropdown gets first claim on keys; if Enter/Tab finds no selected suggestion, the
        // key falls through to result navigation.
        if (suggestionPanel != null && suggestionPanel.hasSuggestions()) {
            if (key.keyCode == GLFW.GLFW_KEY_ESCAPE) {
                suggestionPanel.updateSuggestions(List.of());
                return true;
            }

            if (key.keyCode == GLFW.GLFW_KEY_DOWN) {
                suggestionPanel.cycleSelection(1);
                return true;
            }

            if (key.keyCode == GLFW.GLFW_KEY_UP) {
                suggestionPanel.cycleSelection(-1);
                return true;
            }

            if (isExecute) {
                Suggestion selected = suggestionPanel.getSelected();
                if (selected != null) {
                    applySuggestion(selected);
                    return true;
                }
            }
        }

        if (key.keyCode == GLFW.GLFW_KEY_ESCAPE) {
            closeSearch();
            return true;
        } else if (isExecute) {
            return executeNavigation();
        } else if (key.keyCode == GLFW.GLFW_KEY_DOWN) {
            cycleSelection(1);
            return true;
        } else if (key.keyCode == GLFW.GLFW_KEY_UP) {
            cycleSelection(-1);
            return true;
        }

        // For any other key typed while the panel has focus, focus moves to the field with the
        // cursor at the end, and the key goes to the base panel handling. When the key came from
        // the field (searchFocusFlag), false is returned so the field inserts it itself.
        if (!searchField.isFocused()) {
            searchField.setFocused(true);
            searchField.setCursorPosition(searchField.getText().length());
            searchField.setSelectionPos(searchField.getText().length());
        } else {
            if (searchFocusFlag) {
                searchFocusFlag = false;
                return false;
            }
        }
        return super.keyPressed(key);
    }

    private void closeSearch() {
        getButton()
                .ifPresent(searchButton -> questScreen.closeModalPanel(searchButton.getSearchPanel()));
    }

    private void updateSearchResults(String query) {
        if (suggestionPanel != null) {
            int cursorPos = searchField != null ? searchField.getCursorPos() : query.length();
            List<Suggestion> suggestions = SuggestionGenerator.generateSuggestions(query, cursorPos);
            suggestionPanel.updateSuggestions(suggestions);
        }

        if (resultsPanel != null) {
            List<SearchableQuest> results = FuzzySearchEngine.getInstance().search(query);
            resultsPanel.updateQuests(results);
        }
    }

    private void cycleSelection(int direction) {
        if (resultsPanel == null || resultsPanel.getWidgets().isEmpty()) {
            return;
        }

        // Wraps in both directions: with 5 entries, Up from 0 gives (0 - 1 + 5) % 5 = 4, and Down
        // from 4 gives 0.
        selectedIndex = (selectedIndex + direction + resultsPanel.getWidgets().size()) % resultsPanel.getWidgets().size();
        Widget selectedWidget = resultsPanel.getWidget(selectedIndex);
        if (selectedWidget != null) {
            scrollTo(selectedWidget);
        }
    }

    private void scrollTo(Widget widget) {
        if (resultsPanel == null) {
            return;
        }

        // Positions are in the results panel's content coordinates and are compared against its
        // current scroll offset.
        int y = widget.posY;
        int h = widget.height;
        int scrollY = (int) resultsPanel.getScrollY();
        int panelHeight = resultsPanel.height;

        int targetScroll = scrollY;
        // Scrolls only as far as needed. With panel height 100, scroll 0 and an entry at y 110 of
        // height 20, the target becomes 110 + 20 - 100 = 30; an entry already fully visible leaves
        // the scroll alone.
        if (y < scrollY) {
            targetScroll = y; // Scroll up to show widget at top
        } else if (y + h > scrollY + panelHeight) {
            targetScroll = y + h - panelHeight; // Scroll down to show widget at bottom
        }

        // Clamp target scroll (max scroll logic)
        int maxScroll = Math.max(0, resultsPanel.getContentHeight() - panelHeight);
        // Keeps the offset between 0 and content height minus panel height; content shorter than
        // the panel gives a maximum of 0.
        targetScroll = Math.max(0, Math.min(targetScroll, maxScroll));

        if (targetScroll != scrollY) {
            resultsPanel.setScrollY(targetScroll);
        }
    }

    /**
     * Returns false for a null quest or one the team can't see, so keyPressed reports the key as
     * unhandled. Otherwise it returns true, including when the quest or its chapter can't be found
     * in the client quest file.
     */
    private boolean executeNavigation(SearchableQuest searchableQuest) {
        if (searchableQuest == null) {
            return false;
        }

        ClientQuestFile file = ClientQuestFile.INSTANCE;
        Quest quest = searchableQuest.getQuest(file);
        Chapter chapter = searchableQuest.getChapter(file);
        if (quest != null && chapter != null) {
            TeamData teamData = file.selfTeamData;
            if (!quest.isVisible(teamData)) {
                return false;
            }

            // The search is closed before the screen switches chapter and scrolls to the quest's
            // centre (+0.5 on each grid coordinate).
            closeSearch();
            // Move to quest chapter
            questScreen.selectChapter(chapter);
            // Move to quest within chapter
            questScreen.questPanel.scrollTo(quest.getX() + 0.5, quest.getY() + 0.5);
            // Find the matching quest button and mark it as navigated to
            for (Widget widget : questScreen.questPanel.getWidgets()) {
                if (widget instanceof QuestButton questButton) {
                    if (questButton.moveAndDeleteFocus() instanceof Quest panelQuest) {
                        // A button matches on both quest id and chapter id, and each match gets
                        // the navigated-to flag through QuestButtonExtension.
                        if (panelQuest.getId() == quest.getId() && panelQuest.getChapter().getId() == chapter.getId()) {
                            ((QuestButtonExtension) questButton).searchableFTBQuests$setNavigatedTo(true);
                        }
                    }
                }
            }
        }

        return true;
    }

    private boolean executeNavigation() {
        // A selectedIndex of -1, or one past the current entries, navigates nowhere and returns
        // false.
        if (selectedIndex >= 0 && selectedIndex < resultsPanel.getWidgets().size()) {
            Widget widget = resultsPanel.getWidgets().get(selectedIndex);
            if (widget instanceof QuestEntry questEntry) {
                return executeNavigation(questEntry.quest);
            }
        }

        return false;
    }

    /**
     * The search button is reached through the extension interface on the top button panel; if
     * that panel doesn't implement it, closeSearch does nothing.
     */
    private Optional<SearchButton> getButton() {
        if (questScreen.otherButtonsTopPanel instanceof OtherButtonsPanelTopExtension extension) {
            return Optional.ofNullable(extension.searchableFTBQuests$getSearchButton());
        }

        return Optional.empty();
    }

    @Override
    public boolean isFocused() {
        return isFocused;
    }

    @Override
    public void setFocused(boolean focused) {
        this.isFocused = focused;
    }

    private class ResultsPanel extends Panel {
        /**
         * Current results, replaced as a whole by updateQuests; there is one QuestEntry per
         * element, and its index is its position in this list.
         */
        private List<SearchableQuest> quests = List.of();

        public ResultsPanel(Panel parent) {
            super(parent);
        }

        public void updateQuests(List<SearchableQuest> newQuests) {
            this.quests = newQuests;
            // Each new result list starts scrolled to the top and rebuilds all entries.
            this.setScrollY(0);
            refreshWidgets();
        }

        @Override
        public void addWidgets() {
            for (int i = 0; i < quests.size(); i++) {
                add(new QuestEntry(this, quests.get(i), i));
            }
        }

        @Override
        public void alignWidgets() {
            align(new WidgetLayout.Vertical(0, 2, 2));
        }
    }

    /**
     * One clickable row of the results: a left click navigates, and a right click opens a context
     * menu.
     */
    private class QuestEntry extends Panel {
        private final SearchableQuest quest;
        private SimpleTextButton button;
        private final int index;

        public QuestEntry(Panel parent, SearchableQuest quest, int index) {
            super(parent);
            this.quest = quest;
            this.index = index;
            // Full parent width and a fixed 20 pixels tall.
            setSize(parent.width, 20);
        }

        @Override
        public void addWidgets() {
            // Label is the quest title followed by its chapter title in parentheses.
            Component text = Component.m_237113_("%s (%s)".formatted(quest.title(), quest.chapterTitle()));
            button = new SimpleTextButton(this, text, quest.icon()) {
                @Override
                public void onClicked(MouseButton button) {
                    if (button.isRight()) {
                        questScreen.openContextMenu(Util.m_137469_(new ArrayList<>(), contextMenu -> {
                            ClientQuestFile questFile = ClientQuestFile.INSTANCE;
                            Quest questObj = quest.getQuest(questFile);
                            TeamData teamData = questFile.selfTeamData;
                            // Preview is allowed when the team can start the quest, details are
                            // not hidden until then, or the file is editable; Navigate needs
                            // visibility, as executeNavigation does. A quest no longer in the file
                            // gets neither.
                            boolean canPreview = questObj != null && (teamData.canStartTasks(questObj) || !questObj.hideDetailsUntilStartable() || questFile.canEdit());
                            // Navigate is enabled only for a quest visible to the player's team,
                            // the same check executeNavigation makes; a disabled item shows the
                            // lock icon.
                            boolean isVisible = questObj != null && questObj.isVisible(teamData);
                            contextMenu.add(new ContextMenuItem(Component.m_237115_("searchable_ftbquests.gui.navigate"), isVisible ? Icons.MARKER : Icons.LOCK, ignored -> executeNavigation(quest))
                                    .setEnabled(isVisible));
                            contextMenu.add(new ContextMenuItem(Component.m_237115_("searchable_ftbquests.gui.preview"), canPreview ? Icons.INFO : Icons.LOCK, ignored -> questScreen.open(questObj, false))
                                    .setEnabled(canPreview));
                        }));
                        return;
                    }
                    playClickSound();
                    executeNavigation(quest);
                }
            };
            add(button);
        }

        @Override
        public boolean checkMouseOver(int mouseX, int mouseY) {
            // Rows under the open dropdown report no hover, so they neither highlight nor take
            // clicks through it.
            if (suggestionPanel.checkMouseOver(mouseX, mouseY)) {
                return false;
            }
            boolean isOver = super.checkMouseOver(mouseX, mouseY);
            // Hover selects this row only after the cursor moves, which keeps the keyboard
            // selection while the mouse is still.
            if (isOver && (mouseX != lastMouseX || mouseY != lastMouseY)) {
                selectedIndex = index;
                lastMouseX = mouseX;
                lastMouseY = mouseY;
            }
            return isOver;
        }

        @Override
        public void drawBackground(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) {
            // The highlight follows selectedIndex rather than the mouse, so hover and arrow keys
            // mark the same row.
            if (index == selectedIndex) {
                theme.drawButton(graphics, x, y, w, h, WidgetType.MOUSE_OVER);
            }
        }

        @Override
        public void alignWidgets() {
            button.setPosAndSize(0, 0, width, height);
        }
    }
}
