// Stand-in for Minecraft 1.18.2's Containers: drops a stack into the level as an item entity.
package net.minecraft.world;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    /** dropItemStack: an empty stack drops nothing. */
    public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
        if (!stack.m_41619_()) {
            level.m_7967_(new ItemEntity(level, x, y, z, stack));
        }
    }
}
