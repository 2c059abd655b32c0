// Stand-in for FTB Library's SimpleTextButton.
package dev.ftb.mods.ftblibrary.ui;

import dev.ftb.mods.ftblibrary.icon.Icon;
import net.minecraft.network.chat.Component;

public abstract class SimpleTextButton extends Button {
    /**
     * Leaves the size at zero, unlike FTB Library's SimpleTextButton, which sizes itself to its
     * title and icon.
     */
    public SimpleTextButton(Panel panel, Component title, Icon icon) { super(panel, title, icon); }
}
