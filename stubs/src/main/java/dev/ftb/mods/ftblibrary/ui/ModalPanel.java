// Stand-in for FTB Library's ModalPanel.
package dev.ftb.mods.ftblibrary.ui;

public abstract class ModalPanel extends Panel {
    public ModalPanel(Panel panel) { super(panel); }

    public void setExtraZlevel(int extraZlevel) { // draw depth only; nothing is drawn
    }
}
