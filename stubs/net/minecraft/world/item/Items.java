// Stand-in for Minecraft 1.18.2's Items: only air, whose stack is empty.
package net.minecraft.world.item;

public class Items {
    public static final Item f_41852_ = new Item("air");
}
