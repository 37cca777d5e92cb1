// Stand-in for the host mod's Tool Station block entity: holds its containers and saves what they hold.
package iskallia.vault.block.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ToolStationTileEntity extends BlockEntity {
    private final SimpleContainer inventory = new SimpleContainer(9);
    private final SimpleContainer result = new SimpleContainer(1);

    public SimpleContainer getInventory() {
        return inventory;
    }

    public SimpleContainer getResultContainer() {
        return result;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        tag.m_128365_("inventory", inventory.m_7927_());
        tag.m_128365_("result", result.m_7927_());
    }
}
