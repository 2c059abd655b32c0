// Stand-in for FTB Quests' ChapterPanel.
package dev.ftb.mods.ftbquests.client.gui.quests;

import dev.ftb.mods.ftblibrary.ui.*;
import dev.ftb.mods.ftblibrary.ui.input.MouseButton;
import dev.ftb.mods.ftbquests.quest.Chapter;

public class ChapterPanel extends Panel {
    private final QuestScreen questScreen;
    boolean expanded;

    public ChapterPanel(Panel panel) {
        super(panel);
        questScreen = (QuestScreen) panel.getGui();
    }

    public boolean isExpanded() { return expanded; }

    public void setExpanded(boolean expanded) { this.expanded = expanded; }

    @Override
    public int getX() { return expanded ? 0 : -width; }

    @Override
    public void updateMouseOver(int mouseX, int mouseY) {
        super.updateMouseOver(mouseX, mouseY);
        if (!isMouseOver && !questScreen.expandChaptersButton.isMouseOver()) setExpanded(false);
    }

    @Override
    public void addWidgets() {
        // Lists chapters flat, with no group headers, unlike FTB Quests' ChapterPanel.
        for (Chapter chapter : questScreen.getChapters()) {
            add(new Button(this, chapter.getTitle(), chapter.getIcon()) {
                @Override
                public void onClicked(MouseButton button) { questScreen.selectChapter(chapter); }
            });
        }
    }

    @Override
    public void alignWidgets() {
        for (Widget widget : widgets) widget.setSize(width, 14);
        align(new WidgetLayout.Vertical(20, 0, 0));
    }
}
