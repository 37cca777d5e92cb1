/*
 * Replaces the removal method of VaultDiffuserUpgradedBlock so that, when the block at a position
 * is replaced by a different block, the diffuser comes back as a single stack of itself carrying
 * data from its tile entity. m_6810_ builds the stack, gives it and the tile to
 * ShulkerifiedVaultStations.addCustomNbtData, passes it to Containers.m_18992_ at pPos, then calls
 * the parent removal. m_7381_ ignores its loot builder and returns one fixed stack.
 */
package io.github.calrevio.shulkerifiedvaultstations.mixin;

import io.github.calrevio.shulkerifiedvaultstations.ShulkerifiedVaultStations;

import iskallia.vault.block.VaultDiffuserUpgradedBlock;
import iskallia.vault.block.entity.VaultDiffuserUpgradedTileEntity;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = VaultDiffuserUpgradedBlock.class, remap = false)
public abstract class MixinVaultDiffuserUpgradedBlock extends Block {

    /**
     * Present only so the class compiles against a superclass that needs properties; Mixin does
     * not merge this constructor into the target.
     */
    public MixinVaultDiffuserUpgradedBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    @Overwrite
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // The branch, and with it the parent call, runs only when pState fails the m_60713_ test
        // against pNewState's block, so a state change that keeps the same block does nothing
        // here.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            if (blockentity instanceof VaultDiffuserUpgradedTileEntity diffuserTileEntity) {
                // Inside the merged method this is the diffuser block, so the stack is one
                // diffuser item, and it must be filled with data before it is handed to the drop.
                ItemStack blockStack = new ItemStack(this);

                ShulkerifiedVaultStations.addCustomNbtData(blockStack, diffuserTileEntity);

                Containers.m_18992_(pLevel, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), blockStack);
                // m_46717_ gets pPos and this block after the drop but before the parent removal
                // runs.
                pLevel.m_46717_(pPos, this);
            }

            super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
        }
    }

    @Override
    public List<ItemStack> m_7381_(BlockState pState, LootContext.Builder pBuilder) {
        // Returns an immutable one-element list whatever pState or pBuilder hold.
        return Collections.singletonList(new ItemStack(Items.f_41852_));
    }
}
