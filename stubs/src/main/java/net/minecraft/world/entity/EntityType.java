// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public Component m_20676_() { return Component.m_237115_(ForgeRegistries.ENTITY_TYPES.getKey(this).m_214296_("entity")); } // getDescription, translatable
}
