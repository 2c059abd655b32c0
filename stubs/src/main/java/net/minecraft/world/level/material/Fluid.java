// Stand-in for Minecraft's Fluid (the real class cannot be had here): only the members the mod calls.
// Here a fluid is made with the block that stands for it in the world.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Block;

public class Fluid {
    private final Block block;

    public Fluid(Block block) {
        this.block = block;
    }

    public FluidState m_76145_() { // defaultFluidState
        return new FluidState(block);
    }
}
