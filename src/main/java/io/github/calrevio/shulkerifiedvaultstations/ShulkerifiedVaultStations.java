package io.github.calrevio.shulkerifiedvaultstations;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod's entry point. Its work is done by the mixins, which call {@link #addCustomNbtData}.
 */
@Mod("shulkerifiedvaultstations")
public class ShulkerifiedVaultStations {

    /**
     * Copies the block entity's saved data onto the stack under "BlockEntityTag", the compound that
     * Minecraft loads back into the block entity when the item is placed.
     */
    public static void addCustomNbtData(ItemStack stack, BlockEntity blockEntity) {
        stack.m_41700_("BlockEntityTag", blockEntity.m_187482_());
    }
}
