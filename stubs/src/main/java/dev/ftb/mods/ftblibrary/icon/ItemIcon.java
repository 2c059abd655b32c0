// Stand-in for FTB Library's ItemIcon.
package dev.ftb.mods.ftblibrary.icon;

import net.minecraft.world.item.ItemStack;

public class ItemIcon extends Icon {
    private final ItemStack stack;

    private ItemIcon(ItemStack stack) { this.stack = stack; }

    /**
     * Wraps even an empty stack here, whereas FTB Library gives the empty icon for one.
     */
    public static Icon getItemIcon(ItemStack stack) { return new ItemIcon(stack); }
}
