// Stand-in for FTB Library's BlankPanel (the real class cannot be had here): a panel with no widgets of its own.
package dev.ftb.mods.ftblibrary.ui;

public class BlankPanel extends Panel {
    public BlankPanel(Panel panel, String id) {
        super(panel);
    }

    @Override
    public void addWidgets() {
    }

    @Override
    public void alignWidgets() {
    }
}
