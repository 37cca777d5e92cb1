// Stand-in for Minecraft 1.18.2's Blocks: only air.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_50016_ = new Block(new BlockBehaviour.Properties());
}
