// Stand-in for Minecraft 1.18.2's Level: block states, block entities and the item entities dropped in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;

public class Level {
    public final List<ItemEntity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void m_46747_(BlockPos pos) {
        blockEntities.remove(pos);
    }

    public boolean m_7967_(ItemEntity entity) {
        return entities.add(entity);
    }

    /** updateNeighbourForOutputSignal: no block here reads a signal. */
    public void m_46717_(BlockPos pos, Block block) {
    }

    /** setBlock: the old state's block is told of its removal, then a new entity block gets its block entity. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        states.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock block && m_7702_(pos) == null) {
            blockEntities.put(pos, block.m_142194_(pos, state));
        }
        return true;
    }

    /** destroyBlock: drops the state's loot, empty stacks skipped, then sets air. */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60713_(Blocks.f_50016_)) {
            return false;
        }
        if (drop) {
            for (ItemStack stack : state.m_60734_().m_7381_(state, new LootContext.Builder())) {
                Containers.m_18992_(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack);
            }
        }
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }
}
