/*
 * Replaces the Catalyst Infusion Table block's removal so that, when the block is replaced by a
 * different one, a single item of this block drops tagged by addCustomNbtData with data from its
 * CatalystInfusionTableTileEntity. The loot method returns just a stack of Items.f_41852_, so
 * breaking relies on this removal drop.
 */
package io.github.calrevio.shulkerifiedvaultstations.mixin;

import io.github.calrevio.shulkerifiedvaultstations.ShulkerifiedVaultStations;

import iskallia.vault.block.CatalystInfusionBlock;
import iskallia.vault.block.entity.CatalystInfusionTableTileEntity;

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

@Mixin(value = CatalystInfusionBlock.class)
public abstract class MixinCatalystInfusionBlock extends Block {
    public MixinCatalystInfusionBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * @reason To make the block drop as an item carrying its data for the Catalyst Infusion Table
     */
    @Override
    @Overwrite
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Returning when the new state is the same block means state changes trigger neither a
        // drop nor the super call.
        if (pState.m_60713_(pNewState.m_60734_())) return;

        BlockEntity blockentity = pLevel.m_7702_(pPos);
        // A missing or different tile entity drops nothing here; only the super call runs.
        if (blockentity instanceof CatalystInfusionTableTileEntity catalystInfusionTableTile) {
            ItemStack blockStack = new ItemStack(this);
            // The new stack is tagged before it is spawned, so the item already carries the
            // table's data when it appears.
            ShulkerifiedVaultStations.addCustomNbtData(blockStack, catalystInfusionTableTile);

            Containers.m_18992_(pLevel, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), blockStack);

            // Reached only after a drop, so it happens once per removed table.
            pLevel.m_46717_(pPos, this);
        }

        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    /**
     * Drops nothing, so the block is only dropped on removal
     */
    public List<ItemStack> m_7381_(BlockState pState, LootContext.Builder pBuilder) {
        return Collections.singletonList(new ItemStack(Items.f_41852_));
    }
}
