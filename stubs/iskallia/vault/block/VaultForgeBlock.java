// Stand-in for the host mod's Vault Forge block, which has its block entity.
package iskallia.vault.block;

import iskallia.vault.block.base.FacedBlock;
import iskallia.vault.block.entity.VaultForgeTileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class VaultForgeBlock extends FacedBlock implements EntityBlock {
    public VaultForgeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Ignores pos and state, which Minecraft's block entities receive through their constructor.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new VaultForgeTileEntity();
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
