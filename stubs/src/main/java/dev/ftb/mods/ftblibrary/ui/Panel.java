// Stand-in for FTB Library's Panel: input goes to the children, last added first, until one takes it.
package dev.ftb.mods.ftblibrary.ui;

import dev.ftb.mods.ftblibrary.ui.input.*;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.client.gui.GuiGraphics;

public abstract class Panel extends Widget {
    protected final List<Widget> widgets = new ArrayList<>();
    private double scrollY;
    private boolean onlyRenderWidgetsInside, onlyInteractWithWidgetsInside;

    public Panel(Panel parent) { super(parent); }

    public abstract void addWidgets();

    public abstract void alignWidgets();

    public List<Widget> getWidgets() { return widgets; }

    /**
     * Adds without checking the widget's parent, whereas FTB Library's Panel throws when the
     * widget's parent is not this panel.
     */
    public void add(Widget widget) { widgets.add(widget); }

    public Widget getWidget(int index) { return index >= 0 && index < widgets.size() ? widgets.get(index) : null; }

    public void refreshWidgets() {
        widgets.clear();
        addWidgets();
        for (Widget widget : List.copyOf(widgets)) {
            if (widget instanceof Panel panel) panel.refreshWidgets();
        }
        alignWidgets();
    }

    public int align(WidgetLayout layout) { return layout.align(this); }

    public int getContentHeight() {
        int h = 0;
        for (Widget widget : widgets) h = Math.max(h, widget.posY + widget.height);
        return h;
    }

    public double getScrollY() { return scrollY; }

    public void setScrollY(double scroll) { scrollY = Math.max(0, Math.min(scroll, getContentHeight() - height)); }

    public void setOnlyRenderWidgetsInside(boolean value) { onlyRenderWidgetsInside = value; }

    public void setOnlyInteractWithWidgetsInside(boolean value) { onlyInteractWithWidgetsInside = value; }

    @Override
    public void updateMouseOver(int mouseX, int mouseY) {
        super.updateMouseOver(mouseX, mouseY);
        boolean reach = !onlyInteractWithWidgetsInside || isMouseOver;
        for (Widget widget : widgets) widget.updateMouseOver(reach ? mouseX : Integer.MIN_VALUE, reach ? mouseY : Integer.MIN_VALUE);
    }

    private boolean dispatch(boolean mouse, Predicate<Widget> action) {
        if (mouse && onlyInteractWithWidgetsInside && !isMouseOver) return false;
        for (int i = widgets.size() - 1; i >= 0; i--) {
            if (i < widgets.size() && action.test(widgets.get(i))) return true;
        }
        return false;
    }

    @Override
    public boolean mousePressed(MouseButton button) { return dispatch(true, w -> w.mousePressed(button)); }

    @Override
    public boolean mouseScrolled(double scroll) {
        if (dispatch(true, w -> w.mouseScrolled(scroll))) return true;
        if (!isMouseOver || getContentHeight() <= height) return false;
        setScrollY(scrollY - scroll * 20);
        return true;
    }

    @Override
    public boolean keyPressed(Key key) { return dispatch(false, w -> w.keyPressed(key)); }

    @Override
    public boolean charTyped(char c, KeyModifiers modifiers) { return dispatch(false, w -> w.charTyped(c, modifiers)); }

    @Override
    public void draw(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) {
        super.draw(graphics, theme, x, y, w, h);
        for (Widget c : List.copyOf(widgets)) {
            int cx = c.getX(), cy = c.getY();
            if (!onlyRenderWidgetsInside || cx < x + w && cy < y + h && cx + c.width > x && cy + c.height > y) c.drawAt(graphics, theme);
        }
    }
}
