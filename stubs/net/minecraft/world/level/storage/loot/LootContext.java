// Stand-in for Minecraft 1.18.2's LootContext: its Builder is handed to a block's loot.
package net.minecraft.world.level.storage.loot;

public class LootContext {
    public static class Builder {
    }
}
