// Stand-in for Minecraft 1.18.2's Block: a default state and its own item.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this);
    private Item item;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    /** asItem: the block's item, named after the block in place of a registry. */
    @Override
    public Item m_5456_() {
        if (item == null) {
            item = new Item(getClass().getSimpleName());
        }
        return item;
    }
}
