// Stand-in for FTB Library's Key.
package dev.ftb.mods.ftblibrary.ui.input;

import org.lwjgl.glfw.GLFW;

public class Key {
    public final int keyCode;

    /**
     * Keeps only the key code, while FTB Library's Key also stores the scan code and modifiers.
     */
    public Key(int keyCode, int scanCode, int modifiers) { this.keyCode = keyCode; }

    public boolean esc() { return keyCode == GLFW.GLFW_KEY_ESCAPE; }
}
