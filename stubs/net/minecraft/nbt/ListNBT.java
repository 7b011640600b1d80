// Stand-in for Minecraft's ListNBT, not the real one.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {
    public byte getId() { return 9; }

    public CompoundNBT func_150305_b(int index) {
        INBT tag = get(index);
        return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
    }
}
