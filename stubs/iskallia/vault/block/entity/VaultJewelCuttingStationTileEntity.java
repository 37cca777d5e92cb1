// Stand-in for the host mod's Jewel Cutting Station block entity: holds its containers and saves what they hold.
package iskallia.vault.block.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.level.block.entity.BlockEntity;

public class VaultJewelCuttingStationTileEntity extends BlockEntity {
    private final SimpleContainer inventory = new SimpleContainer(9);

    public SimpleContainer getInventory() {
        return inventory;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        tag.m_128365_("inventory", inventory.m_7927_());
    }
}
