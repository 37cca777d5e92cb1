// Stand-in for the host mod's Vault Artisan Station block, which has its block entity.
package iskallia.vault.block;

import iskallia.vault.block.base.FacedBlock;
import iskallia.vault.block.entity.VaultArtisanStationTileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class VaultArtisanStationBlock extends FacedBlock implements EntityBlock {
    public VaultArtisanStationBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Ignores pos and state, which Minecraft's block entities receive through their constructor.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new VaultArtisanStationTileEntity();
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
