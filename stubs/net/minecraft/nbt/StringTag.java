// Stand-in for Minecraft 1.18.2's StringTag.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
    @Override
    public String toString() {
        return '"' + value + '"';
    }
}
