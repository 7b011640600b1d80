// Stand-in for Minecraft's Food, not the real one.
package net.minecraft.item;

import com.mojang.datafixers.util.Pair;

import java.util.Arrays;
import java.util.List;

import net.minecraft.potion.EffectInstance;

/**
 * No meat or fast-eating flags, and built by constructor, not the game's Food.Builder.
 */
public class Food {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean canAlwaysEat;
    private final List<Pair<EffectInstance, Float>> effects;

    @SafeVarargs
    public Food(int nutrition, float saturationModifier, boolean canAlwaysEat, Pair<EffectInstance, Float>... effects) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
        this.canAlwaysEat = canAlwaysEat;
        this.effects = Arrays.asList(effects);
    }

    public int func_221466_a() { return nutrition; }
    public float func_221469_b() { return saturationModifier; }
    public boolean func_221468_d() { return canAlwaysEat; }
    public List<Pair<EffectInstance, Float>> func_221464_f() { return effects; }
}
