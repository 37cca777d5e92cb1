// Stand-in for the game as Forge starts it: constructs the mod, places the station named on the command line
// with the items given (name and count pairs) in its inventory, breaks it as Minecraft does, and prints every
// stack that dropped and what the station's containers hold afterwards.
package host;

import io.github.calrevio.shulkerifiedvaultstations.ShulkerifiedVaultStations;
import iskallia.vault.block.AscensionForgeBlock;
import iskallia.vault.block.BountyBlock;
import iskallia.vault.block.CatalystInfusionBlock;
import iskallia.vault.block.CrystalWorkbenchBlock;
import iskallia.vault.block.InscriptionTableBlock;
import iskallia.vault.block.ModifierWorkbenchBlock;
import iskallia.vault.block.ToolStationBlock;
import iskallia.vault.block.TransmogTableBlock;
import iskallia.vault.block.VaultArtisanStationBlock;
import iskallia.vault.block.VaultDiffuserUpgradedBlock;
import iskallia.vault.block.VaultForgeBlock;
import iskallia.vault.block.VaultJewelApplicationStationBlock;
import iskallia.vault.block.VaultJewelCuttingStationBlock;
import iskallia.vault.block.VaultRecyclerBlock;
import iskallia.vault.block.entity.AscensionForgeTileEntity;
import iskallia.vault.block.entity.BountyTableTileEntity;
import iskallia.vault.block.entity.CatalystInfusionTableTileEntity;
import iskallia.vault.block.entity.CrystalWorkbenchTileEntity;
import iskallia.vault.block.entity.InscriptionTableTileEntity;
import iskallia.vault.block.entity.ModifierWorkbenchTileEntity;
import iskallia.vault.block.entity.ToolStationTileEntity;
import iskallia.vault.block.entity.TransmogTableTileEntity;
import iskallia.vault.block.entity.VaultArtisanStationTileEntity;
import iskallia.vault.block.entity.VaultDiffuserUpgradedTileEntity;
import iskallia.vault.block.entity.VaultForgeTileEntity;
import iskallia.vault.block.entity.VaultJewelApplicationStationTileEntity;
import iskallia.vault.block.entity.VaultJewelCuttingStationTileEntity;
import iskallia.vault.block.entity.VaultRecyclerTileEntity;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.fml.common.Mod;

/**
 * main constructs the mod and looks the station up by its block's simple class name. It places the
 * block's default state, which makes the level create the block entity. It then fills a container
 * from the arguments, destroys the block with drops, and prints each dropped stack and each
 * container's saved list. Each Station casts the block entity to its own type to reach its
 * containers.
 */
public class Start {
    /** The 14 stations by their block's class name; clears: whether the mod empties the containers. */
    public static final Map<String, Station> STATIONS = new TreeMap<>();

    public record Station(Block block, boolean clears, Function<BlockEntity, List<SimpleContainer>> containers) {
    }

    static {
        BlockBehaviour.Properties properties = new BlockBehaviour.Properties();
        add(new AscensionForgeBlock(properties), AscensionForgeTileEntity.class, false, t -> List.of(t.getInventory()));
        add(new BountyBlock(properties), BountyTableTileEntity.class, true, t -> List.of(t.getInventory()));
        add(new CatalystInfusionBlock(properties), CatalystInfusionTableTileEntity.class, false, t -> List.of(t.getInventory()));
        add(new CrystalWorkbenchBlock(properties), CrystalWorkbenchTileEntity.class, true, t -> List.of(t.getIngredients()));
        add(new InscriptionTableBlock(properties), InscriptionTableTileEntity.class, true, t -> List.of(t.getInventory(), t.getResultContainer()));
        add(new VaultJewelCuttingStationBlock(properties), VaultJewelCuttingStationTileEntity.class, true, t -> List.of(t.getInventory()));
        add(new ModifierWorkbenchBlock(properties), ModifierWorkbenchTileEntity.class, true, t -> List.of(t.getInventory()));
        add(new ToolStationBlock(properties), ToolStationTileEntity.class, true, t -> List.of(t.getInventory(), t.getResultContainer()));
        add(new TransmogTableBlock(properties), TransmogTableTileEntity.class, false, t -> List.of(t.getInventory()));
        add(new VaultArtisanStationBlock(properties), VaultArtisanStationTileEntity.class, true, t -> List.of(t.getInventory(), t.getGearInput()));
        add(new VaultDiffuserUpgradedBlock(properties), VaultDiffuserUpgradedTileEntity.class, false, t -> List.of(t.getInventory()));
        add(new VaultForgeBlock(properties), VaultForgeTileEntity.class, true, t -> List.of(t.getInventory(), t.getResultContainer()));
        add(new VaultJewelApplicationStationBlock(properties), VaultJewelApplicationStationTileEntity.class, true, t -> List.of(t.getInventory()));
        add(new VaultRecyclerBlock(properties), VaultRecyclerTileEntity.class, false, t -> List.of(t.getInventory()));
    }

    private static <T extends BlockEntity> void add(Block block, Class<T> type, boolean clears, Function<T, List<SimpleContainer>> containers) {
        STATIONS.put(block.getClass().getSimpleName(), new Station(block, clears, tile -> containers.apply(type.cast(tile))));
    }

    /** Places the station's block at pos, which gives it its block entity, and returns that. */
    public static BlockEntity place(Level level, BlockPos pos, Station station) {
        level.m_7731_(pos, station.block().m_49966_(), 3);
        return level.m_7702_(pos);
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        ShulkerifiedVaultStations.class.getConstructor().newInstance();
        System.out.println("Constructed mod " + ShulkerifiedVaultStations.class.getAnnotation(Mod.class).value());
        Station station = args.length == 0 ? null : STATIONS.get(args[0]);
        if (station == null) {
            System.err.println("Name one of the 14 stations: " + String.join(", ", STATIONS.keySet()));
            System.exit(1);
        }
        Level level = new Level();
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockEntity tile = place(level, pos, station);
        List<SimpleContainer> containers = station.containers().apply(tile);
        // Only the first container is filled, with pair k going into slot k: args 1 and 2 fill
        // slot 0, and args 3 and 4 fill slot 1. An unpaired last argument is ignored.
        for (int i = 1; i + 1 < args.length; i += 2) {
            containers.get(0).m_6836_(i / 2, new ItemStack(new Item(args[i]), Integer.parseInt(args[i + 1])));
        }
        level.m_46961_(pos, true);
        for (ItemEntity entity : level.entities) {
            System.out.println("Dropped: " + entity.m_32055_());
        }
        for (SimpleContainer container : containers) {
            System.out.println("Container afterwards: " + container.m_7927_());
        }
    }
}
