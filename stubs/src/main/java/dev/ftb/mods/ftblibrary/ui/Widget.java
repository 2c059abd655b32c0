// Stand-in for FTB Library's Widget: posX/posY are relative to the parent, getX()/getY() absolute.
package dev.ftb.mods.ftblibrary.ui;

import dev.ftb.mods.ftblibrary.ui.input.*;
import net.minecraft.client.gui.GuiGraphics;

public class Widget {
    protected final Panel parent;
    public int posX, posY, width, height;
    protected boolean isMouseOver;

    public Widget(Panel parent) { this.parent = parent; }

    public BaseScreen getGui() { return parent.getGui(); }

    public int getX() { return parent == null ? posX : parent.getX() + posX; }

    public int getY() { return parent == null ? posY : parent.getY() + posY - (int) parent.getScrollY(); }

    public void setPos(int x, int y) { posX = x; posY = y; }

    public void setSize(int w, int h) { width = w; height = h; }

    public void setPosAndSize(int x, int y, int w, int h) { setPos(x, y); setSize(w, h); }

    public boolean isEnabled() { return true; }

    public boolean isMouseOver() { return isMouseOver; }

    public boolean checkMouseOver(int mouseX, int mouseY) {
        int x = getX(), y = getY();
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void updateMouseOver(int mouseX, int mouseY) { isMouseOver = checkMouseOver(mouseX, mouseY); }

    public WidgetType getWidgetType() { return !isEnabled() ? WidgetType.DISABLED : isMouseOver ? WidgetType.MOUSE_OVER : WidgetType.NORMAL; }

    public boolean mousePressed(MouseButton button) { return false; }

    public boolean mouseScrolled(double scroll) { return false; }

    public boolean keyPressed(Key key) { return false; }

    public boolean charTyped(char c, KeyModifiers modifiers) { return false; }

    void drawAt(GuiGraphics graphics, Theme theme) { draw(graphics, theme, getX(), getY(), width, height); }

    public void draw(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) { drawBackground(graphics, theme, x, y, w, h); }

    public void drawBackground(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) {
    }

    /**
     * Plays nothing in this stub, while FTB Library's Widget plays the standard button click
     * sound.
     */
    public void playClickSound() {
    }
}
