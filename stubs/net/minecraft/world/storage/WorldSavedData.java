// Stand-in for Minecraft's WorldSavedData, not the real one.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
    public final String name;
    public boolean dirty;

    public WorldSavedData(String name) { this.name = name; }

    public abstract void func_76184_a(CompoundNBT tag);
    public abstract CompoundNBT func_189551_b(CompoundNBT tag);

    public void func_76185_a() { dirty = true; }
}
