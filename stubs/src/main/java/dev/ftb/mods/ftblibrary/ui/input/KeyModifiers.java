// Stand-in for FTB Library's KeyModifiers.
package dev.ftb.mods.ftblibrary.ui.input;

public class KeyModifiers {
    public KeyModifiers(int modifiers) {
    }
}
