// Stand-in for Minecraft's Item, not the real one: a name and an optional Food.
package net.minecraft.item;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class Item {
    private final String name;
    private final Food food;

    public Item(String name, Food food) {
        this.name = name;
        this.food = food;
    }

    public boolean func_219971_r() { return food != null; }
    public Food func_219967_s() { return food; }
    public ITextComponent func_200295_i(ItemStack stack) { return new StringTextComponent(name); }
}
