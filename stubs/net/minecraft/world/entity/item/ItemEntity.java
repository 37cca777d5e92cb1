// Stand-in for Minecraft 1.18.2's ItemEntity: a stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity {
    private final ItemStack item;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        this.item = item;
    }

    public ItemStack m_32055_() {
        return item;
    }
}
