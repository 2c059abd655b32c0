// Stand-in for Minecraft's ItemStack (the real class cannot be had here): only the members the mod calls.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item m_41720_() { // getItem
        return item;
    }
}
