// Stand-in for Minecraft's PlayerInventory, not the real one: 36 slots of up to 64 items.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
    public final List<ItemStack> items = new ArrayList<>();

    public boolean func_70441_a(ItemStack stack) {
        for (ItemStack slot : items) {
            if (slot.item == stack.item && slot.count + stack.count <= 64) {
                slot.count += stack.count;
                return true;
            }
        }
        return items.size() < 36 && items.add(stack);
    }
}
