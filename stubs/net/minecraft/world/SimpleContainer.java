// Stand-in for Minecraft 1.18.2's SimpleContainer: a fixed number of slots, saved as a list of stacks.
package net.minecraft.world;

import java.util.Arrays;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class SimpleContainer {
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        items = new ItemStack[size];
        m_6211_();
    }

    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    public void m_6211_() {
        Arrays.fill(items, new ItemStack(Items.f_41852_));
    }

    /** createTag: the stacks that are not empty. */
    public ListTag m_7927_() {
        ListTag list = new ListTag();
        for (ItemStack stack : items) {
            if (!stack.m_41619_()) {
                list.add(stack.m_41739_(new CompoundTag()));
            }
        }
        return list;
    }
}
