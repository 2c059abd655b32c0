// Stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
    private final Block block;

    FluidState(Block block) { this.block = block; }

    /**
     * Gives a new state of the stored block with no fluid level, unlike Minecraft's legacy block
     * state.
     */
    public BlockState m_76188_() { return new BlockState(block); } // createLegacyBlock
}
