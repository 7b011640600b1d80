// Stand-in for Minecraft's INBT, not the real one: a tag with its type id.
package net.minecraft.nbt;

public interface INBT {
    byte getId();
}
