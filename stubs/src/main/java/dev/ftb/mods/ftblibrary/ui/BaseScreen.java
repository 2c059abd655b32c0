// Stand-in for FTB Library's BaseScreen: input goes to the context menu, focused widget or top modal panel.
package dev.ftb.mods.ftblibrary.ui;

import dev.ftb.mods.ftblibrary.ui.input.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public abstract class BaseScreen extends Panel {
    private final Deque<ModalPanel> modalPanels = new ArrayDeque<>();
    private Widget focusedWidget;
    private ContextMenu contextMenu;
    private int mouseX, mouseY;

    public BaseScreen() { super(null); }

    @Override
    public BaseScreen getGui() { return this; }

    /**
     * Returns nothing here, while FTB Library's onInit returns a boolean result.
     */
    public void onInit() {
    }

    public void initGui() {
        onInit();
        refreshWidgets();
    }

    public void openGui() { Minecraft.m_91087_().m_91152_(new ScreenWrapper(this)); } // getInstance, setScreen

    public void closeGui() {
        modalPanels.clear();
        contextMenu = null;
        // Always leaves no screen open here, whereas FTB Library's closeGui() can return to the
        // screen that was open before this one.
        Minecraft.m_91087_().m_91152_(null); // getInstance, setScreen
    }

    public void pushModalPanel(ModalPanel panel) {
        modalPanels.push(panel);
        panel.refreshWidgets();
    }

    public void closeModalPanel(ModalPanel panel) {
        if (!modalPanels.contains(panel)) return;
        while (modalPanels.pop() != panel) {
        }
        setFocusedWidget(null);
    }

    public Widget getFocusedWidget() { return focusedWidget; }

    public void setFocusedWidget(Widget widget) {
        if (focusedWidget != widget && focusedWidget instanceof IFocusableWidget old) old.setFocused(false);
        focusedWidget = widget;
        if (widget instanceof IFocusableWidget focusable && !focusable.isFocused()) focusable.setFocused(true);
    }

    public ContextMenu openContextMenu(List<ContextMenuItem> items) {
        contextMenu = new ContextMenu(this, items);
        contextMenu.refreshWidgets();
        contextMenu.setPos(Math.min(mouseX, width - contextMenu.width), Math.min(mouseY, height - contextMenu.height));
        return contextMenu;
    }

    public ContextMenu getContextMenu() { return contextMenu; }

    public void closeContextMenu() { contextMenu = null; }

    @Override
    public void updateMouseOver(int mouseX, int mouseY) {
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        super.updateMouseOver(mouseX, mouseY);
        modalPanels.forEach(panel -> panel.updateMouseOver(mouseX, mouseY));
        if (contextMenu != null) contextMenu.updateMouseOver(mouseX, mouseY);
    }

    @Override
    public boolean mousePressed(MouseButton button) {
        if (contextMenu != null) {
            if (!contextMenu.mousePressed(button)) closeContextMenu();
            return true;
        }
        return modalPanels.isEmpty() ? super.mousePressed(button) : modalPanels.peek().mousePressed(button);
    }

    @Override
    public boolean mouseScrolled(double scroll) {
        if (contextMenu != null) return contextMenu.mouseScrolled(scroll);
        return modalPanels.isEmpty() ? super.mouseScrolled(scroll) : modalPanels.peek().mouseScrolled(scroll);
    }

    @Override
    public boolean keyPressed(Key key) {
        if (contextMenu != null && key.esc()) {
            closeContextMenu();
            return true;
        }
        if (focusedWidget != null && focusedWidget.keyPressed(key)) return true;
        ModalPanel top = modalPanels.peek();
        if (top != null ? top.keyPressed(key) : super.keyPressed(key)) return true;
        if (!key.esc()) return false;
        if (top != null) closeModalPanel(top);
        else closeGui();
        return true;
    }

    @Override
    public boolean charTyped(char c, KeyModifiers modifiers) {
        if (focusedWidget != null && focusedWidget.charTyped(c, modifiers)) return true;
        return modalPanels.isEmpty() ? super.charTyped(c, modifiers) : modalPanels.peek().charTyped(c, modifiers);
    }

    @Override
    public void draw(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) {
        super.draw(graphics, theme, x, y, w, h);
        for (Iterator<ModalPanel> it = modalPanels.descendingIterator(); it.hasNext(); ) it.next().drawAt(graphics, theme);
        if (contextMenu != null) contextMenu.drawAt(graphics, theme);
    }
}
