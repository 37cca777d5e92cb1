// Stand-in for Minecraft 1.18.2's BlockBehaviour: a block's removal and loot.
package net.minecraft.world.level.block.state;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.storage.loot.LootContext;

public abstract class BlockBehaviour {
    public BlockBehaviour(Properties properties) {
    }

    public abstract Item m_5456_();

    /** onRemove: the block entity goes when the block changes. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (this instanceof EntityBlock && !state.m_60713_(newState.m_60734_())) {
            level.m_46747_(pos);
        }
    }

    /** getDrops: as a plain loot table, the block's own item. */
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        return List.of(new ItemStack(m_5456_()));
    }

    public static class Properties {
    }
}
