// Stand-in for Minecraft's World, not the real one.
package net.minecraft.world;

public class World {
    public boolean field_72995_K;
}
