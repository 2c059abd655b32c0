// Stand-in for Minecraft's CommonComponents (the real class cannot be had here): only the members the mod calls.
package net.minecraft.network.chat;

public class CommonComponents {
    public static final Component f_237098_ = Component.m_237119_(); // EMPTY
}
