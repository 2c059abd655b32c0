// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.network.chat.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Block {
    public MutableComponent m_49954_() { return Component.m_237115_(ForgeRegistries.BLOCKS.getKey(this).m_214296_("block")); } // getName, translatable
}
