// Stand-in for the host mod's Crystal Workbench block entity: holds its containers and saves what they hold.
package iskallia.vault.block.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CrystalWorkbenchTileEntity extends BlockEntity {
    private final SimpleContainer ingredients = new SimpleContainer(9);

    public SimpleContainer getIngredients() {
        return ingredients;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        tag.m_128365_("ingredients", ingredients.m_7927_());
    }
}
