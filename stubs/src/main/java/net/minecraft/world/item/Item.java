// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    public Component m_41466_() { return Component.m_237115_(ForgeRegistries.ITEMS.getKey(this).m_214296_("item")); } // getDescription, translatable
}
