// Stand-in for Minecraft 1.18.2's ItemStack: an item, a count and an optional tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    private final Item item;
    private final int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() {
        return item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return item;
    }

    public int m_41613_() {
        return count;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public void m_41700_(String key, Tag value) {
        if (tag == null) {
            tag = new CompoundTag();
        }
        tag.m_128365_(key, value);
    }

    /** save: the item's name, the count and the tag. */
    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", item.toString());
        // An int here; Minecraft saves Count as a byte.
        out.m_128405_("Count", count);
        if (tag != null) {
            // The tag is shared here; Minecraft saves a copy.
            out.m_128365_("tag", tag);
        }
        return out;
    }

    @Override
    public String toString() {
        return count + " " + item + (tag == null ? "" : " " + tag);
    }
}
