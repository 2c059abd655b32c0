// Stand-in for FTB Library's WidgetLayout (the real class cannot be had here): lays out a panel's widgets, returns the size.
package dev.ftb.mods.ftblibrary.ui;

public interface WidgetLayout {
    int align(Panel panel);

    class Vertical implements WidgetLayout {
        private final int pre, spacing, post;

        public Vertical(int pre, int spacing, int post) {
            this.pre = pre;
            this.spacing = spacing;
            this.post = post;
        }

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
