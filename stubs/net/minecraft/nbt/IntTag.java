// Stand-in for Minecraft 1.18.2's IntTag.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
