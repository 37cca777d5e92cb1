/*
 * Checks, for each of the 14 stations in the host registry, that breaking a station filled with
 * diamonds leaves exactly one dropped stack. That stack must be the station's own item, with a
 * count of 1, and its BlockEntityTag must equal the block entity's saved data taken before the
 * break. Stations flagged clears must also end with empty containers. A second test sets a fresh
 * state of the same block on the Ascension Forge and the Vault Forge and checks that nothing drops
 * and the block entity keeps its data. Each station gets a new Level, so entities from one never
 * count against another.
 */
package io.github.calrevio.shulkerifiedvaultstations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Start;
import host.Start.Station;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

/** Runs on the stand-in host's class loader, so every station here has the mod's mixins applied. */
class ShulkerifiedVaultStationsTest {
    /**
     * Shared by every case; reuse is possible only because each case builds its own Level.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /** Places the station with a stack of diamonds in every one of its containers. */
    private static BlockEntity filled(Level level, Station station) {
        BlockEntity tile = Start.place(level, POS, station);
        for (SimpleContainer container : station.containers().apply(tile)) {
            // Slot 0 of each container, so stations with two containers save two stacks of 3
            // diamonds.
            container.m_6836_(0, new ItemStack(new Item("diamond"), 3));
        }
        return tile;
    }

    @Test
    void everyBrokenStationDropsOnlyItsOwnItemCarryingWhatItHeld() {
        // Guards the loop below, which would otherwise pass vacuously if the registry lost
        // stations.
        assertEquals(14, Start.STATIONS.size());
        for (Map.Entry<String, Station> entry : Start.STATIONS.entrySet()) {
            String name = entry.getKey();
            Station station = entry.getValue();
            Level level = new Level();
            BlockEntity tile = filled(level, station);
            // Taken before the break so it is the expected tag; the break may empty the
            // containers.
            CompoundTag held = tile.m_187482_();

            level.m_46961_(POS, true);

            // Exactly one entity, so the contents were not also spilled as separate stacks beside
            // the station item.
            assertEquals(1, level.entities.size(), name);
            ItemStack dropped = level.entities.get(0).m_32055_();
            assertSame(station.block().m_5456_(), dropped.m_41720_(), name);
            assertEquals(1, dropped.m_41613_(), name);
            // Proves the saved data holds the diamonds, so the equality below cannot pass on two
            // empty tags.
            assertTrue(held.toString().contains("{id:\"diamond\",Count:3}"), name);
            assertEquals(held, dropped.m_41783_().m_128469_("BlockEntityTag"), name);
            // Stations with clears false skip this check; their containers may still hold the
            // diamonds.
            if (station.clears()) {
                for (SimpleContainer container : station.containers().apply(tile)) {
                    assertTrue(container.m_7927_().isEmpty(), name);
                }
            }
        }
    }

    @Test
    void aStateChangeThatKeepsTheBlockDropsNothing() {
        // the Ascension Forge's mixin returns before the base removal; the Vault Forge's still calls it
        for (String name : List.of("AscensionForgeBlock", "VaultForgeBlock")) {
            Station station = Start.STATIONS.get(name);
            Level level = new Level();
            BlockEntity tile = filled(level, station);
            CompoundTag held = tile.m_187482_();

            // Same block as is already there, so the block entity must survive rather than be
            // removed.
            level.m_7731_(POS, new BlockState(station.block()), 3);

            assertTrue(level.entities.isEmpty(), name);
            assertSame(tile, level.m_7702_(POS), name);
            assertEquals(held, tile.m_187482_(), name);
        }
    }
}
