/*
 * Replaces the removal method of VaultForgeBlock so that a forge replaced by a different block
 * leaves as one stack of itself carrying data from its tile entity. m_6810_ fills the stack
 * through ShulkerifiedVaultStations.addCustomNbtData, passes it to Containers.m_18992_, empties
 * the tile's inventory and result container, calls m_46717_, and then the parent removal. m_7381_
 * ignores the loot builder and returns one fixed stack.
 */
package io.github.calrevio.shulkerifiedvaultstations.mixin;

import io.github.calrevio.shulkerifiedvaultstations.ShulkerifiedVaultStations;

import iskallia.vault.block.VaultForgeBlock;
import iskallia.vault.block.base.FacedBlock;
import iskallia.vault.block.entity.VaultForgeTileEntity;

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

@Mixin(value = VaultForgeBlock.class, remap = false)
public abstract class MixinVaultForgeBlock extends FacedBlock {

    /**
     * Present only so the class compiles against FacedBlock's constructor; Mixin does not merge it
     * into the target.
     */
    public MixinVaultForgeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    @Overwrite
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // The data and drop steps run only when state fails the m_60713_ test against newState's
        // block.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity tile = level.m_7702_(pos);

            if (tile instanceof VaultForgeTileEntity craftingStation) {
                ItemStack blockStack = new ItemStack(this); // ItemStack of block with NBT data

                ShulkerifiedVaultStations.addCustomNbtData(blockStack, craftingStation); // Adds custom NBT data

                // Both addCustomNbtData and the drop happen while craftingStation still holds its
                // inventory and result contents; the emptying below comes only afterwards, so
                // swapping these steps would leave those calls with empty containers.
                Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockStack);
                // clear inventories so the station doesn't drop them again.
                craftingStation.getInventory().m_6211_();
                craftingStation.getResultContainer().m_6211_();
                level.m_46717_(pos, this);
            }
        }
        // Runs on every call, including same-block state changes where the branch above is
        // skipped, and always after the containers were emptied.
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public List<ItemStack> m_7381_(BlockState pState, LootContext.Builder pBuilder) {
        // An immutable one-element list, independent of pState and pBuilder.
        return Collections.singletonList(new ItemStack(Items.f_41852_));
    }
}
