// Stand-in for Minecraft's Items, not the real one: the few items the example host offers, by id.
package net.minecraft.item;

import com.mojang.datafixers.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.EffectInstance;
import net.minecraft.util.registry.Registry;

public class Items {
    public static final Map<String, Item> BY_ID = new LinkedHashMap<>();

    public static final Item AIR = new Item("Air", null);
    public static final Item BREAD = add("bread", "Bread", new Food(5, 0.6f, false));
    public static final Item COOKED_BEEF = add("cooked_beef", "Cooked Beef", new Food(8, 0.8f, false));
    public static final Item GOLDEN_APPLE = add("golden_apple", "Golden Apple", new Food(4, 1.2f, true,
            Pair.of(new EffectInstance(Registry.field_212631_t.func_148745_a(10), 100, 1), 1.0f), // regeneration
            Pair.of(new EffectInstance(Registry.field_212631_t.func_148745_a(22), 2400, 0), 1.0f))); // absorption
    /**
     * No stack size is kept, so the stub inventory stacks stews, milk and buckets up to 64; in the
     * game stews and milk stack to 1 and buckets to 16.
     */
    public static final Item field_151009_A = add("mushroom_stew", "Mushroom Stew", new Food(6, 0.6f, false));
    public static final Item field_179560_bq = add("beetroot_soup", "Beetroot Soup", new Food(6, 0.6f, false));
    public static final Item field_185165_cW = add("rabbit_stew", "Rabbit Stew", new Food(10, 0.6f, false));
    public static final Item field_222115_pz = add("suspicious_stew", "Suspicious Stew", new Food(6, 0.6f, true));
    public static final Item field_151117_aB = add("milk_bucket", "Milk Bucket", null);
    public static final Item field_151133_ar = add("bucket", "Bucket", null);
    public static final Item field_151054_z = add("bowl", "Bowl", null);

    private static Item add(String id, String name, Food food) {
        Item item = new Item(name, food);
        BY_ID.put(id, item);
        return item;
    }
}
