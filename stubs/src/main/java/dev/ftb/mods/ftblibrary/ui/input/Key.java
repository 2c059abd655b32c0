// Stand-in for FTB Library's Key (the real class cannot be had here): a key press with GLFW codes.
package dev.ftb.mods.ftblibrary.ui.input;

import org.lwjgl.glfw.GLFW;

public class Key {
    public final int keyCode, scanCode;
    public final KeyModifiers modifiers;

    public Key(int keyCode, int scanCode, int modifiers) {
        this.keyCode = keyCode;
        this.scanCode = scanCode;
        this.modifiers = new KeyModifiers(modifiers);
    }

    public boolean esc() {
        return keyCode == GLFW.GLFW_KEY_ESCAPE;
    }
}
