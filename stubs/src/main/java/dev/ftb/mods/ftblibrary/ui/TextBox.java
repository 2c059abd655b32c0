// Stand-in for FTB Library's TextBox.
package dev.ftb.mods.ftblibrary.ui;

import dev.ftb.mods.ftblibrary.ui.input.*;
import org.lwjgl.glfw.GLFW;

public class TextBox extends Widget implements IFocusableWidget {
    public String ghostText = "";
    private String text = "";
    private int cursorPos, selectionPos;
    private boolean isFocused;

    public TextBox(Panel panel) { super(panel); }

    public void onTextChanged() {
    }

    public String getText() { return text; }

    public void setText(String s) { edit(s, Math.min(cursorPos, s.length())); }

    private void edit(String s, int caret) {
        boolean changed = !s.equals(text);
        text = s;
        setCursorPosition(caret);
        if (changed) onTextChanged();
    }

    private void insert(String s) {
        int from = Math.min(cursorPos, selectionPos), to = Math.max(cursorPos, selectionPos);
        edit(text.substring(0, from) + s + text.substring(to), from + s.length());
    }

    public int getCursorPos() { return cursorPos; }

    public void setCursorPosition(int pos) {
        cursorPos = Math.max(0, Math.min(pos, text.length()));
        selectionPos = cursorPos;
    }

    public void setSelectionPos(int pos) { selectionPos = Math.max(0, Math.min(pos, text.length())); }

    @Override
    public boolean isFocused() { return isFocused; }

    @Override
    public void setFocused(boolean focused) {
        isFocused = focused;
        if (focused) getGui().setFocusedWidget(this);
    }

    @Override
    public boolean mousePressed(MouseButton button) {
        if (!isMouseOver()) return false;
        setFocused(true);
        return true;
    }

    @Override
    public boolean charTyped(char c, KeyModifiers modifiers) {
        if (!isFocused) return false;
        insert(String.valueOf(c));
        return true;
    }

    @Override
    public boolean keyPressed(Key key) {
        if (!isFocused) return false;
        switch (key.keyCode) {
            case GLFW.GLFW_KEY_BACKSPACE, GLFW.GLFW_KEY_DELETE -> {
                if (selectionPos == cursorPos) setSelectionPos(cursorPos + (key.keyCode == GLFW.GLFW_KEY_DELETE ? 1 : -1));
                insert("");
            }
            case GLFW.GLFW_KEY_LEFT -> setCursorPosition(cursorPos - 1);
            case GLFW.GLFW_KEY_RIGHT -> setCursorPosition(cursorPos + 1);
            case GLFW.GLFW_KEY_HOME -> setCursorPosition(0);
            case GLFW.GLFW_KEY_END -> setCursorPosition(text.length());
            // Every other key returns false in this stub, while FTB Library's TextBox also handles
            // select-all, copy, cut and paste.
            default -> {
                return false;
            }
        }
        return true;
    }
}
