// Stand-in for Minecraft 1.18.2's Item, known by its name in place of a registry.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final String name;

    public Item(String name) {
        this.name = name;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    @Override
    public String toString() {
        return name;
    }
}
