/*
 * Replaces the Jewel Cutting Station block's removal so that, when the block gives way to a
 * different block, one item of this block drops with data from its
 * VaultJewelCuttingStationTileEntity added by addCustomNbtData. The station's inventory is then
 * emptied. The loot method gives only a stack of Items.f_41852_, so the removal drop is the only
 * item.
 */
package io.github.calrevio.shulkerifiedvaultstations.mixin;

import io.github.calrevio.shulkerifiedvaultstations.ShulkerifiedVaultStations;

import iskallia.vault.block.VaultJewelCuttingStationBlock;
import iskallia.vault.block.base.FacedBlock;
import iskallia.vault.block.entity.VaultJewelCuttingStationTileEntity;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = VaultJewelCuttingStationBlock.class, remap = false)
public abstract class MixinJewelCuttingStationBlock extends FacedBlock {
    public MixinJewelCuttingStationBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * @reason To make the block drop with items in the inventory for the Jewel Cutting Station
     */
    @Override
    @Overwrite
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // The drop and the clearing happen only when the block itself changes, while the super
        // call below runs in every case.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity tile = level.m_7702_(pos);
            if (tile instanceof VaultJewelCuttingStationTileEntity jewelCuttingStationTileEntity) {
                ItemStack blockStack = new ItemStack(this);
                // Runs before the inventory is cleared, so addCustomNbtData sees the station's
                // full contents.
                ShulkerifiedVaultStations.addCustomNbtData(blockStack, jewelCuttingStationTileEntity);

                Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockStack);

                // Leaves the inventory empty before the super call; moving this above
                // addCustomNbtData would give it nothing to record.
                jewelCuttingStationTileEntity.getInventory().m_6211_();

                level.m_46717_(pos, this);
            }
        }

        super.m_6810_(state, level, pos, newState, isMoving);
    }

    /**
     * Drops nothing, so the block is only dropped on removal
     */
    public List<ItemStack> m_7381_(BlockState pState, LootContext.Builder pBuilder) {
        // An immutable one-element list of Items.f_41852_, treated by the doc comment as no drop,
        // so only the removal item appears.
        return Collections.singletonList(new ItemStack(Items.f_41852_));
    }
}
