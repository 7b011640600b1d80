// Stand-in for Minecraft's PlayerEntity, not the real one.
package net.minecraft.entity.player;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class PlayerEntity extends Entity {
    public final ItemStack[] hands = {new ItemStack(Items.AIR, 0), new ItemStack(Items.AIR, 0)};
    public final FoodStats foodStats = new FoodStats();
    public final PlayerInventory field_71071_by = new PlayerInventory();
    public final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
    public boolean creative, spectator;

    public PlayerEntity(World world, String name) { super(world, name); }

    public ItemStack func_184586_b(Hand hand) { return hands[hand.ordinal()]; }
    public void func_184611_a(Hand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public FoodStats func_71024_bL() { return foodStats; }
    public boolean func_184812_l_() { return creative; }
    public boolean func_175149_v() { return spectator; }
    public SoundCategory func_184176_by() { return SoundCategory.PLAYERS; }

    // a new instance of an effect replaces the one running
    public boolean func_195064_c(EffectInstance effect) {
        effects.put(effect.effect, effect);
        // This always returns true, whereas Minecraft can refuse an effect that the entity cannot
        // be affected by.
        return true;
    }

    public boolean func_195061_cb() {
        boolean had = !effects.isEmpty();
        effects.clear();
        return had;
    }

    public void func_226292_a_(Hand hand, boolean updateSelf) {
        System.out.println("[swing] " + name + " swings " + hand);
    }

    public void func_184185_a(String sound, float volume, float pitch) {
        System.out.println("[sound] " + sound + " from " + name);
    }

    /**
     * This only prints; Minecraft spawns an item entity in the world.
     */
    public void func_71019_a(ItemStack stack, boolean includeThrowerName) {
        System.out.println("[drop] " + name + " drops " + stack);
    }
}
