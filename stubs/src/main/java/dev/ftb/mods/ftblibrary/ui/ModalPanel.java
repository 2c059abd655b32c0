// Stand-in for FTB Library's ModalPanel (the real class cannot be had here): a panel pushed on a BaseScreen's modal stack.
package dev.ftb.mods.ftblibrary.ui;

public abstract class ModalPanel extends Panel {
    private int extraZlevel;

    public ModalPanel(Panel panel) {
        super(panel);
    }

    public int getExtraZlevel() {
        return extraZlevel;
    }

    public void setExtraZlevel(int extraZlevel) {
        this.extraZlevel = extraZlevel;
    }
}
