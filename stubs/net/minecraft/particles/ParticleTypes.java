// Stand-in for Minecraft's ParticleTypes, not the real one: particles by name.
package net.minecraft.particles;

public class ParticleTypes {
    public static final String field_197632_y = "happy_villager";
    public static final String field_197633_z = "heart";
}
