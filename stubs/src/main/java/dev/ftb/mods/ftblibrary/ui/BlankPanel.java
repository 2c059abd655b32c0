// Stand-in for FTB Library's BlankPanel.
package dev.ftb.mods.ftblibrary.ui;

public class BlankPanel extends Panel {
    public BlankPanel(Panel panel, String id) { super(panel); }

    @Override
    public void addWidgets() {
    }

    @Override
    public void alignWidgets() {
    }
}
