/*
 * Decides whether a player-to-player feeding attempt uses one of three special item paths: items
 * whose name contains "eternal" or "infinite", the four stews, or a milk bucket. Any other item
 * returns PASS. Each path asks CooldownManager.canFeed first and returns FAIL when it refuses. It
 * calls recordFeed only after its own PASS checks, so a rejected attempt is never recorded.
 * Successful paths change the target's hunger or effects, play sound and particles on the server,
 * swing the feeder's hand, and, for stews and milk, may shrink the held stack and hand back a
 * container.
 */
package th.in.tamkungz.letyourfriendeating.logic;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerWorld;

import th.in.tamkungz.letyourfriendeating.manager.CooldownManager;

/**
 * Handles special food items with unique feeding logic and effects
 */
public class SpecialFoodHandler {

    /**
     * The order of the checks matters: the name test runs first, so a stew or milk bucket whose
     * item name contains "eternal" takes the eternal path.
     */
    public static ActionResultType tryHandleSpecialFood(PlayerEntity feeder, PlayerEntity target, ItemStack stack, Hand hand) {
        if (isEternalFood(stack)) {
            return handleEternalFood(feeder, target, stack, hand);
        }
        
        if (isStew(stack)) {
            return handleStew(feeder, target, stack, hand);
        }
        
        if (stack.func_77973_b() == Items.field_151117_aB) { // MILK_BUCKET
            return handleMilkBucket(feeder, target, stack, hand);
        }
        
        return ActionResultType.PASS;
    }

    private static boolean isEternalFood(ItemStack stack) {
        // The name is lowercased before matching, so "Eternal" and "INFINITE" both match, and so
        // does a longer word that contains either one.
        String name = stack.func_77973_b().func_200295_i(stack).getString().toLowerCase(); // item name, not a custom anvil name
        return name.contains("eternal") || name.contains("infinite");
    }

    private static boolean isStew(ItemStack stack) {
        return stack.func_77973_b() == Items.field_151009_A || // MUSHROOM_STEW
               stack.func_77973_b() == Items.field_179560_bq || // BEETROOT_SOUP
               stack.func_77973_b() == Items.field_185165_cW || // RABBIT_STEW
               stack.func_77973_b() == Items.field_222115_pz; // SUSPICIOUS_STEW
    }

    private static ActionResultType handleEternalFood(PlayerEntity feeder, PlayerEntity target, ItemStack stack, Hand hand) {
        if (!CooldownManager.canFeed(feeder.func_110124_au())) {
            return ActionResultType.FAIL;
        }
        
        // PASS, unlike FAIL, means the item is not treated as food here, so the caller can handle
        // it another way.
        Food food = stack.func_77973_b().func_219967_s();
        if (food == null) {
            return ActionResultType.PASS;
        }

        // Only feed if the target is hungry or the food can always be eaten
        if (!target.func_71024_bL().func_75121_c() && !food.func_221468_d()) {
            return ActionResultType.PASS;
        }

        // The stack is never shrunk on this path, so the same item can be fed again whenever
        // canFeed allows it.
        CooldownManager.recordFeed(feeder.func_110124_au());
        applyNutrition(target, stack);
        applyFoodEffects(target, stack);
        playEffects(target, true);

        feeder.func_226292_a_(hand, true); // swing arm
        return ActionResultType.SUCCESS;
    }

    private static ActionResultType handleStew(PlayerEntity feeder, PlayerEntity target, ItemStack stack, Hand hand) {
        if (!CooldownManager.canFeed(feeder.func_110124_au())) {
            return ActionResultType.FAIL;
        }

        Food food = stack.func_77973_b().func_219967_s();
        if (food == null) {
            return ActionResultType.PASS;
        }

        if (!target.func_71024_bL().func_75121_c() && !food.func_221468_d()) {
             return ActionResultType.PASS;
        }

        CooldownManager.recordFeed(feeder.func_110124_au());
        applyNutrition(target, stack);
        // Plain food effects are applied before the stew-specific tag effects, so a suspicious
        // stew can apply both.
        applyFoodEffects(target, stack); 

        if (stack.func_77973_b() == Items.field_222115_pz) {
            applySuspiciousStewEffects(target, stack);
        }
        
        playEffects(target, true);
        
        feeder.func_226292_a_(hand, true);
        
        if (!feeder.func_184812_l_()) {
            // The stack is shrunk before the emptiness test, so a single stew leaves an empty hand
            // that the bowl then fills. From a stack of two, one stew remains and the bowl goes to
            // the inventory instead.
            stack.func_190918_g(1);
            ItemStack bowl = new ItemStack(Items.field_151054_z); // BOWL
            if (stack.func_190926_b()) {
                feeder.func_184611_a(hand, bowl); // put the bowl in the emptied hand
            } else {
                if (!feeder.field_71071_by.func_70441_a(bowl)) { // drop it if the inventory is full
                    feeder.func_71019_a(bowl, false);
                }
            }
        }
        
        return ActionResultType.SUCCESS;
    }

    private static ActionResultType handleMilkBucket(PlayerEntity feeder, PlayerEntity target, ItemStack stack, Hand hand) {
        if (!CooldownManager.canFeed(feeder.func_110124_au())) {
            return ActionResultType.FAIL; 
        }

        // Unlike the food paths, milk has no hunger or food-component check, so it succeeds
        // whenever canFeed allows it.
        CooldownManager.recordFeed(feeder.func_110124_au());
        
        target.func_195061_cb(); // remove all effects
        playEffects(target, false);

        feeder.func_226292_a_(hand, true);
        
        // This mirrors the stew container logic, giving back an empty bucket in place of a bowl.
        if (!feeder.func_184812_l_()) {
            stack.func_190918_g(1);
            ItemStack bucket = new ItemStack(Items.field_151133_ar); // BUCKET
            if (stack.func_190926_b()) {
                feeder.func_184611_a(hand, bucket);
            } else {
                if (!feeder.field_71071_by.func_70441_a(bucket)) {
                    feeder.func_71019_a(bucket, false);
                }
            }
        }

        return ActionResultType.SUCCESS;
    }

    /**
     * Hunger and saturation values come straight from the item's Food data. Non-food items are
     * ignored here, though every caller has already checked for food.
     */
    private static void applyNutrition(PlayerEntity target, ItemStack stack) {
        Food food = stack.func_77973_b().func_219967_s();
        if (food != null) {
            target.func_71024_bL().func_75122_a(food.func_221466_a(), food.func_221469_b());
        }
    }

    private static void applyFoodEffects(PlayerEntity target, ItemStack stack) {
        Food food = stack.func_77973_b().func_219967_s();
        if (food == null) {
            return;
        }
        
        // The target's own random source is used, so each effect roll is independent of the
        // feeder.
        Random random = target.func_70681_au();
        List<Pair<EffectInstance, Float>> effects = food.func_221464_f();
        
        for (Pair<EffectInstance, Float> pair : effects) {
            EffectInstance effect = pair.getFirst();
            float chance = pair.getSecond();
            
            // Each effect is rolled separately: with a chance of 0.8, it applies when nextFloat is
            // below 0.8. A chance of 1.0 always applies because nextFloat never reaches 1.
            if (effect != null && random.nextFloat() < chance) {
                // A new instance is built from the stored one, so the target gets its own effect
                // instead of the item's shared definition.
                target.func_195064_c(new EffectInstance(effect));
            }
        }
    }

    private static void applySuspiciousStewEffects(PlayerEntity target, ItemStack stack) {
        String TAG_EFFECTS = "Effects";
        String TAG_DURATION = "EffectDuration";
        String TAG_ID = "EffectId";
        
        CompoundNBT tag = stack.func_77978_p();
        // The list is only read when "Effects" holds a list tag. A stack with no tag, or with
        // another tag type there, adds no extra effects.
        if (tag != null && tag.func_150297_b(TAG_EFFECTS, 9)) { // 9 = list tag
            ListNBT listTag = tag.func_150295_c(TAG_EFFECTS, 10); // 10 = compound tag
            
            for (int i = 0; i < listTag.size(); i++) {
                CompoundNBT effectTag = listTag.func_150305_b(i);
                // 160 is used as the duration whenever the entry lacks an int-typed
                // "EffectDuration".
                int duration = 160;
                
                if (effectTag.func_150297_b(TAG_DURATION, 3)) { // 3 = int tag
                    duration = effectTag.func_74762_e(TAG_DURATION);
                }
                
                if (effectTag.func_150297_b(TAG_ID, 99)) { // 99 = any number tag
                    // Look up by the byte value first, then by the int value
                    Effect mobEffect = Registry.field_212631_t.func_148745_a(effectTag.func_74771_c(TAG_ID));
                    if (mobEffect == null) {
                        mobEffect = Registry.field_212631_t.func_148745_a(effectTag.func_74762_e(TAG_ID));
                    }
                    // Entries whose id matches no registered effect are skipped without error.
                    if (mobEffect != null) {
                        target.func_195064_c(new EffectInstance(mobEffect, duration));
                    }
                }
            }
        }
    }

    private static void playEffects(PlayerEntity target, boolean isFoodSound) {
        // On a non-server world this returns at once, so neither sound nor particles happen there.
        if (!(target.field_70170_p instanceof ServerWorld)) {
            return;
        }
        ServerWorld serverLevel = (ServerWorld) target.field_70170_p;
        
        try {
            if (isFoodSound) {
                // The pitch varies randomly between 0.9 and 1.1 so repeated feedings do not sound
                // identical.
                float pitch = 0.9f + target.func_70681_au().nextFloat() * 0.2f;
                serverLevel.func_184148_a(null, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), 
                        SoundEvents.field_187739_dZ, target.func_184176_by(), 1.0f, pitch);
            } else {
                serverLevel.func_184148_a(null, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), 
                        SoundEvents.field_187664_bz, target.func_184176_by(), 1.0f, 1.0f);
            }
        } catch (Exception e) {
        }

        // Five particles spawn one unit above the target's Y coordinate, spread by 0.5 on each
        // axis with zero speed.
        serverLevel.func_195598_a(ParticleTypes.field_197632_y,
                target.func_226277_ct_(),
                target.func_226278_cu_() + 1.0,
                target.func_226281_cx_(),
                5, 0.5, 0.5, 0.5, 0.0);
    }
}
