// Stand-in for FTB Library's KeyModifiers (the real class cannot be had here): the GLFW modifier bits of a key event.
package dev.ftb.mods.ftblibrary.ui.input;

public class KeyModifiers {
    public final int modifiers;

    public KeyModifiers(int modifiers) {
        this.modifiers = modifiers;
    }
}
