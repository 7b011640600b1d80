// Stand-in for Minecraft's SoundEvents, not the real one: sounds by name.
package net.minecraft.util;

public class SoundEvents {
    public static final String field_187739_dZ = "entity.player.burp";
    public static final String field_187664_bz = "entity.generic.drink";
}
