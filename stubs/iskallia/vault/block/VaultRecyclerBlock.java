// Stand-in for the host mod's Vault Recycler block, which has its block entity.
package iskallia.vault.block;

import iskallia.vault.block.entity.VaultRecyclerTileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class VaultRecyclerBlock extends Block implements EntityBlock {
    public VaultRecyclerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Ignores pos and state, which Minecraft's block entities receive through their constructor.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new VaultRecyclerTileEntity();
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
