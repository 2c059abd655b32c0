/*
 * Holds the dropdown of query suggestions under the search field of a SearchPanel, one button per
 * suggestion, with at most six rows visible and the rest reached by scrolling. SearchPanel pushes
 * each new list through updateSuggestions. While the list is non-empty, SearchPanel routes clicks,
 * scrolls and arrow keys here, and asks getSelected which suggestion Enter or Tab applies.
 * Choosing a suggestion, by click or by key, goes back through SearchPanel.applySuggestion. Hover
 * updates selectedIndex using SearchPanel's last mouse position.
 */
package com.bawnorton.searchable_ftbquests.client.ui;

import com.bawnorton.searchable_ftbquests.suggestion.Suggestion;
import com.mojang.blaze3d.vertex.PoseStack;

import dev.ftb.mods.ftblibrary.icon.Icons;
import dev.ftb.mods.ftblibrary.ui.BlankPanel;
import dev.ftb.mods.ftblibrary.ui.Button;
import dev.ftb.mods.ftblibrary.ui.SimpleTextButton;
import dev.ftb.mods.ftblibrary.ui.Theme;
import dev.ftb.mods.ftblibrary.ui.Widget;
import dev.ftb.mods.ftblibrary.ui.WidgetType;
import dev.ftb.mods.ftblibrary.ui.input.MouseButton;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import org.jetbrains.annotations.NotNull;

public class SuggestionPanel extends BlankPanel {
    private final SearchPanel parentPanel;
    /**
     * Copy of the suggestions last passed to updateSuggestions; hasSuggestions, getSelected and
     * cycleSelection read it, and its order matches the child buttons.
     */
    private final List<Suggestion> currentSuggestions = new ArrayList<>();
    /**
     * Highlighted row: -1 when the list is empty and 0 after each non-empty update.
     */
    public int selectedIndex = -1;

    public SuggestionPanel(SearchPanel parentPanel) {
        super(parentPanel, "SuggestionPanel");
        this.parentPanel = parentPanel;
    }

    public void updateSuggestions(List<Suggestion> suggestions) {
        currentSuggestions.clear();
        currentSuggestions.addAll(suggestions);

        // The old buttons are dropped directly rather than through a refresh, then rebuilt below.
        getWidgets().clear();

        if (suggestions.isEmpty()) {
            selectedIndex = -1;
            // An empty list collapses the panel to zero size at the origin, which hides it.
            setPosAndSize(0, 0, 0, 0);
            return;
        }

        selectedIndex = 0;

        int itemHeight = 14;
        // At most six rows show: 9 suggestions give 6 * 14 = 84 pixels of height, and rows past
        // the sixth are reached by scrolling.
        int maxDisplayed = Math.min(suggestions.size(), 6);
        int totalHeight = maxDisplayed * itemHeight;
        setScrollY(0);
        // Placed at x 10, y 25, just below the search field (y 8, height 16), and as wide as that
        // field.
        setPosAndSize(10, 25, parentPanel.getSearchFieldWidth(), totalHeight);
        for (int i = 0; i < suggestions.size(); i++) {
            add(createSuggestionEntry(suggestions, i, itemHeight));
        }

        // Called directly because the buttons were added outside the panel's usual rebuild.
        alignWidgets();
    }

    @NotNull
    private Button createSuggestionEntry(List<Suggestion> suggestions, int index, int itemHeight) {
        Suggestion suggestion = suggestions.get(index);
        MutableComponent text = Component.m_237119_();
        Component friendlyName = suggestion.friendlyName();
        // The label is "friendly name (display)" when a friendly name exists, and the display text
        // alone otherwise.
        if (!friendlyName.getString().isEmpty()) {
            text.m_7220_(friendlyName).m_130946_(" (").m_130946_(suggestion.display()).m_130946_(")");
        } else {
            text.m_130946_(suggestion.display());
        }
        Button button = new SimpleTextButton(this, text, Icons.COLOR_BLANK) {
            @Override
            public boolean checkMouseOver(int mouseX, int mouseY) {
                boolean isOver = super.checkMouseOver(mouseX, mouseY);
                // Same moved-cursor rule as the result rows, using SearchPanel's shared last mouse
                // position.
                if (isOver && (mouseX != parentPanel.lastMouseX || mouseY != parentPanel.lastMouseY)) {
                    selectedIndex = index;
                    parentPanel.lastMouseX = mouseX;
                    parentPanel.lastMouseY = mouseY;
                }
                return isOver;
            }

            @Override
            public void onClicked(MouseButton button) {
                playClickSound();
                parentPanel.applySuggestion(suggestion);
            }

            @Override
            public void drawBackground(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) {
                if (index == selectedIndex) {
                    theme.drawButton(graphics, x, y, w, h, WidgetType.MOUSE_OVER);
                }
            }

            @Override
            public WidgetType getWidgetType() {
                // Non-completable suggestions render as disabled; clicking one still reaches
                // applySuggestion, which ignores it.
                if (suggestion.completable()) {
                    return super.getWidgetType();
                }

                return WidgetType.DISABLED;
            }
        };
        // Rows stack at multiples of 14 in content coordinates, and cycleSelection's scrolling
        // relies on these positions.
        button.setPosAndSize(0, index * itemHeight, parentPanel.getSearchFieldWidth(), itemHeight);
        return button;
    }

    @Override
    public void drawBackground(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) {
        graphics.m_280509_(x, y, x + w, y + h, 0x10000000);
    }

    @Override
    public void draw(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) {
        PoseStack pose = graphics.m_280168_();
        pose.m_85836_();
        pose.m_252880_(0.0F, 0.0F, 500.0F);
        super.draw(graphics, theme, x, y, w, h);
        pose.m_85849_();
    }

    public void cycleSelection(int direction) {
        if (currentSuggestions.isEmpty()) {
            return;
        }

        // Wraps like SearchPanel's result selection, then scrolls the six-row window only as much
        // as needed: with scroll 0 and height 84, moving to row 6 (y 84) gives a target of 84 + 14
        // - 84 = 14.
        selectedIndex = (selectedIndex + direction + currentSuggestions.size()) % currentSuggestions.size();
        Widget selectedWidget = getWidget(selectedIndex);
        if (selectedWidget == null) {
            return;
        }

        int y = selectedWidget.posY;
        int h = selectedWidget.height;
        int scrollY = (int) getScrollY();
        int panelHeight = height;

        int targetScroll = scrollY;
        if (y < scrollY) {
            targetScroll = y; // Scroll up to show widget at top
        } else if (y + h > scrollY + panelHeight) {
            targetScroll = y + h - panelHeight; // Scroll down to show widget at bottom
        }

        // Clamp target scroll (max scroll logic)
        int maxScroll = Math.max(0, getContentHeight() - panelHeight);
        targetScroll = Math.max(0, Math.min(targetScroll, maxScroll));
        if (targetScroll != scrollY) {
            setScrollY(targetScroll);
        }
    }

    /**
     * Returns null when nothing is selected, which lets Enter/Tab fall through to result
     * navigation in SearchPanel.
     */
    public Suggestion getSelected() {
        if (selectedIndex >= 0 && selectedIndex < currentSuggestions.size()) {
            return currentSuggestions.get(selectedIndex);
        }
        return null;
    }

    public boolean hasSuggestions() {
        return !currentSuggestions.isEmpty();
    }
}
