// Stand-in for FTB Library's ContextMenu.
package dev.ftb.mods.ftblibrary.ui;

import dev.ftb.mods.ftblibrary.ui.input.MouseButton;
import java.util.List;

public class ContextMenu extends Panel {
    private final List<ContextMenuItem> items;

    public ContextMenu(Panel panel, List<ContextMenuItem> items) {
        super(panel);
        this.items = items;
    }

    @Override
    public void addWidgets() { for (ContextMenuItem item : items) add(new ItemButton(this, item)); }

    @Override
    public void alignWidgets() {
        // Every item gets a fixed 100 by 14 size in this stub, while FTB Library's ContextMenu
        // sizes itself to its widest item.
        for (Widget widget : widgets) widget.setSize(100, 14);
        setSize(100, align(new WidgetLayout.Vertical(0, 0, 0)));
    }

    public static class ItemButton extends Button {
        public final ContextMenuItem item;

        ItemButton(Panel panel, ContextMenuItem item) {
            super(panel, item.getTitle(), item.getIcon());
            this.item = item;
        }

        @Override
        public boolean isEnabled() { return item.isEnabled(); }

        @Override
        public void onClicked(MouseButton button) {
            getGui().closeContextMenu();
            item.callback.accept(this);
        }
    }
}
