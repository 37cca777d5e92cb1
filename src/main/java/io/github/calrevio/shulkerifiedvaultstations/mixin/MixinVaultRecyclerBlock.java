/*
 * Replaces the removal method of VaultRecyclerBlock so that, when the recycler at a position is
 * replaced by a different block, it comes back as one stack of itself carrying data from its tile
 * entity. m_6810_ fills the stack through ShulkerifiedVaultStations.addCustomNbtData, passes it to
 * Containers.m_18992_, calls m_46717_, then the parent removal. m_7381_ ignores its loot builder
 * and returns one fixed stack.
 */
package io.github.calrevio.shulkerifiedvaultstations.mixin;

import io.github.calrevio.shulkerifiedvaultstations.ShulkerifiedVaultStations;

import iskallia.vault.block.VaultRecyclerBlock;
import iskallia.vault.block.entity.VaultRecyclerTileEntity;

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

@Mixin(value = VaultRecyclerBlock.class, remap = false)
public abstract class MixinVaultRecyclerBlock extends Block {

    /**
     * Present only so the class compiles against a superclass that needs properties; Mixin does
     * not merge it into the target.
     */
    public MixinVaultRecyclerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    @Overwrite
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Everything below, including the parent call, runs only when state fails the m_60713_
        // test against newState's block.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);

            if (blockEntity instanceof VaultRecyclerTileEntity vaultRecyclerTileEntity) {
                // Inside the merged method this is the recycler block, so the stack is one
                // recycler item, filled with data before it is dropped.
                ItemStack blockStack = new ItemStack(this); // ItemStack of block with NBT data

                ShulkerifiedVaultStations.addCustomNbtData(blockStack, vaultRecyclerTileEntity); // Adds custom NBT data

                Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockStack);
                // m_46717_ gets pos and this block after the drop, before the parent removal.
                level.m_46717_(pos, this);
            }

            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    @Override
    public List<ItemStack> m_7381_(BlockState pState, LootContext.Builder pBuilder) {
        // An immutable one-element list, independent of pState and pBuilder.
        return Collections.singletonList(new ItemStack(Items.f_41852_));
    }
}
