// Stand-in for Minecraft's Entity, not the real one.
package net.minecraft.entity;

import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.UUID;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public final String name;
    public double x, y = 64, z;
    private final Random random = new Random();

    public Entity(World world, String name) {
        this.field_70170_p = world;
        this.name = name;
    }

    // offline-mode UUID, the same for the same name
    public UUID func_110124_au() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }
    public ITextComponent func_200200_C_() { return new StringTextComponent(name); }
    /**
     * This is always true here; Minecraft's version turns false once the entity is removed.
     */
    public boolean func_70089_S() { return true; }
    public double func_226277_ct_() { return x; }
    public double func_226278_cu_() { return y; }
    public double func_226281_cx_() { return z; }
    public Random func_70681_au() { return random; }
}
