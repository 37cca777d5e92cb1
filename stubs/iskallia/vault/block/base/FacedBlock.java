// Stand-in for the host mod's FacedBlock, the base of its stations that face the player.
package iskallia.vault.block.base;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class FacedBlock extends Block {
    public FacedBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
