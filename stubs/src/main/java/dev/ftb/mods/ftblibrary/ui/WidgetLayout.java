// Stand-in for FTB Library's WidgetLayout.
package dev.ftb.mods.ftblibrary.ui;

public interface WidgetLayout {
    int align(Panel panel);

    record Vertical(int pre, int spacing, int post) implements WidgetLayout {
        @Override
        public int align(Panel panel) {
            int y = pre;
            for (Widget widget : panel.getWidgets()) {
                widget.posY = y;
                y += widget.height + spacing;
            }
            return (panel.getWidgets().isEmpty() ? y : y - spacing) + post;
        }
    }
}
