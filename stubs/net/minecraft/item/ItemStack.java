// Stand-in for Minecraft's ItemStack, not the real one: an item, a count and a tag.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;

public class ItemStack {
    public final Item item;
    public int count;
    public CompoundNBT tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    // an empty stack holds air
    public Item func_77973_b() { return func_190926_b() ? Items.AIR : item; }
    public boolean func_190926_b() { return item == Items.AIR || count <= 0; }
    public void func_190918_g(int amount) { count -= amount; }
    public CompoundNBT func_77978_p() { return tag; }

    @Override
    public String toString() {
        return func_190926_b() ? "nothing" : count + " " + item.func_200295_i(this).getString();
    }
}
