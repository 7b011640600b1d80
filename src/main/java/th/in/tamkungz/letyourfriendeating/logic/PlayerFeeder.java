/*
 * Feeds one player from another when an entity-interaction event targets a player. tryFeedEvent
 * filters the event and cancels it when tryFeedPlayer returns SUCCESS. tryFeedPlayer checks both
 * players, lets SpecialFoodHandler claim the held stack first, then runs the standard item checks
 * and the CooldownManager check before executeFeeding. A standard feed records the cooldown and
 * FeedStatsSavedData counts, passes the food's values and effects to the target, plays sound and
 * particles, swings the feeder's arm and uses up one item.
 */
package th.in.tamkungz.letyourfriendeating.logic;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;
import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;
import th.in.tamkungz.letyourfriendeating.manager.CooldownManager;

/**
 * Handles feeding mechanics between players and special food interactions
 */
public class PlayerFeeder {
    
    /**
     * Main entry point for feeding mechanics
     */
    public static void tryFeedEvent(PlayerInteractEvent.EntityInteract event) {
        // A null event is ignored before getPlayer is called on it.
        if (event == null) {
            return;
        }
        
        PlayerEntity feeder = event.getPlayer();
        
        // Early validation checks
        if (!LetYourFriendEating.isFeedFriendEnabled()) {
            return;
        }
        
        // Only player targets are fed, and the event is also dropped when the feeder's
        // field_70170_p.field_72995_K flag is true, so no feeding work runs in that case.
        if (!(event.getTarget() instanceof PlayerEntity) || feeder.field_70170_p.field_72995_K) {
            return;
        }
        
        PlayerEntity target = (PlayerEntity) event.getTarget();
        Hand hand = event.getHand();
        
        // Process the feeding attempt
        ActionResultType result = tryFeedPlayer(feeder, target, hand);
        
        // Only SUCCESS cancels the event, with SUCCESS as its cancellation result, so the default
        // interaction does not go on. PASS or FAIL leaves the event as it was.
        if (result == ActionResultType.SUCCESS) {
            event.setCancellationResult(ActionResultType.SUCCESS);
            event.setCanceled(true);
        }
    }
    
    /**
     * Attempts to feed a player with various checks and validations
     */
    private static ActionResultType tryFeedPlayer(PlayerEntity feeder, PlayerEntity target, Hand hand) {
        // Basic validation checks
        if (!validateBasicConditions(feeder, target, hand)) {
            return ActionResultType.PASS;
        }
        
        ItemStack stack = feeder.func_184586_b(hand);
        
        // Special handling for unique food items
        ActionResultType specialResult = SpecialFoodHandler.tryHandleSpecialFood(feeder, target, stack, hand);
        // SpecialFoodHandler gets the stack first, and any result other than PASS ends here. Stats
        // are recorded only for SUCCESS, so a FAIL returns without counting, and this path skips
        // validateCooldown and CooldownManager.recordFeed.
        if (specialResult != ActionResultType.PASS) {
            if (specialResult == ActionResultType.SUCCESS) {
                recordStats(feeder, target);
            }
            return specialResult;
        }
        
        // Standard food item checks
        if (!validateItemAndPlayer(stack, feeder, target)) {
            return ActionResultType.PASS;
        }
        
        // Cooldown check
        if (!validateCooldown(feeder)) {
            return ActionResultType.PASS;
        }

        // Complete feeding operation
        return executeFeeding(feeder, target, stack, hand);
    }
    
    /**
     * Validates basic conditions for feeding
     */
    private static boolean validateBasicConditions(PlayerEntity feeder, PlayerEntity target, Hand hand) {
        // The null checks come first, so the && chain stops before any method is called on a null
        // player or hand.
        return feeder != null && target != null && hand != null &&
               feeder.func_70089_S() && target.func_70089_S() &&
               !feeder.func_175149_v();
    }
    
    /**
     * Validates item and player conditions
     */
    private static boolean validateItemAndPlayer(ItemStack stack, PlayerEntity feeder, PlayerEntity target) {
        // All five conditions must hold: stack.func_190926_b() is false, feeder and target are
        // different objects (a reference comparison), the item's func_219971_r() is true, the
        // target's func_71024_bL().func_75116_a() is below 20 (19 passes, 20 fails), and the
        // feeder's world is a ServerWorld.
        return !stack.func_190926_b() &&
               feeder != target &&
               stack.func_77973_b().func_219971_r() &&
               target.func_71024_bL().func_75116_a() < 20 &&
               feeder.field_70170_p instanceof ServerWorld;
    }
    
    /**
     * Validates cooldown state
     */
    private static boolean validateCooldown(PlayerEntity feeder) {
        return CooldownManager.canFeed(feeder.func_110124_au());
    }
    
    /**
     * Executes the complete feeding operation
     */
    private static ActionResultType executeFeeding(PlayerEntity feeder, PlayerEntity target, ItemStack stack, Hand hand) {
        // The cooldown and stats are recorded before the food is applied. Consuming the item comes
        // last so that feedPlayer and applyFoodEffects still read the food from a stack that
        // shrinking could empty.
        CooldownManager.recordFeed(feeder.func_110124_au());
        recordStats(feeder, target);
        
        feedPlayer(target, stack);
        applyFoodEffects(target, stack);
        playFoodEffects(target);
        
        feeder.func_226292_a_(hand, true); // swing arm
        consumeItem(feeder, stack);
        
        return ActionResultType.SUCCESS;
    }
    
    /**
     * Consumes one item unless in creative mode
     */
    private static void consumeItem(PlayerEntity feeder, ItemStack stack) {
        if (!feeder.func_184812_l_()) {
            stack.func_190918_g(1);
        }
    }
    
    /**
     * Records feeding statistics
     */
    private static void recordStats(PlayerEntity feeder, PlayerEntity target) {
        // Stats are stored per ServerWorld through FeedStatsSavedData.get, keyed by
        // func_110124_au(). The feeder's fed count and the target's eaten count each rise by one.
        if (feeder.field_70170_p instanceof ServerWorld) {
            ServerWorld serverLevel = (ServerWorld) feeder.field_70170_p;
            FeedStatsSavedData stats = FeedStatsSavedData.get(serverLevel);
            stats.incrementFedCount(feeder.func_110124_au());
            stats.incrementEatenCount(target.func_110124_au());
        }
    }
    
    /**
     * Feeds the target player with nutritional values from food
     */
    private static void feedPlayer(PlayerEntity target, ItemStack stack) {
        Food food = stack.func_77973_b().func_219967_s();
        // Items whose func_219967_s() returns null add nothing; otherwise the Food's two values go
        // to the target's func_71024_bL().func_75122_a.
        if (food != null) {
            target.func_71024_bL().func_75122_a(food.func_221466_a(), food.func_221469_b());
        }
    }
    
    /**
     * Applies status effects from food items
     */
    private static void applyFoodEffects(PlayerEntity target, ItemStack stack) {
        Food food = stack.func_77973_b().func_219967_s();
        if (food == null) {
            return;
        }
        
        // Each listed effect is rolled on its own with the target's random source. A chance of 0.3
        // applies when nextFloat is below 0.3, about three times in ten, and a chance of 1.0
        // always applies because nextFloat stays below 1. The target receives a new EffectInstance
        // built from the listed one.
        Random random = target.func_70681_au();
        List<Pair<EffectInstance, Float>> effects = food.func_221464_f();
        
        for (Pair<EffectInstance, Float> pair : effects) {
            EffectInstance effectInstance = pair.getFirst();
            float chance = pair.getSecond();
            
            if (effectInstance != null && random.nextFloat() < chance) {
                target.func_195064_c(new EffectInstance(effectInstance));
            }
        }
        
        // Heart particles get their roll whether or not any effect applied, but not for items
        // without Food data.
        spawnRandomHeartParticles(target);
    }
    
    /**
     * Has a small chance to spawn heart particles for the target
     */
    private static void spawnRandomHeartParticles(PlayerEntity target) {
        // A 0.05 threshold gives the hearts about a one-in-twenty chance per feed, and they spawn
        // 1.0 above the target's func_226278_cu_() value.
        if (target.func_70681_au().nextFloat() < 0.05f && target.field_70170_p instanceof ServerWorld) {
            ServerWorld serverLevel = (ServerWorld) target.field_70170_p;
            serverLevel.func_195598_a(ParticleTypes.field_197633_z,
                    target.func_226277_ct_(),
                    target.func_226278_cu_() + 1.0,
                    target.func_226281_cx_(),
                    5, 0.5, 0.5, 0.5, 0.0);
        }
    }
    
    /**
     * Plays all food-related effects including sounds and particles
     */
    private static void playFoodEffects(PlayerEntity target) {
        // executeFeeding never passes null here, because validateBasicConditions already rejects a
        // null target.
        if (target == null) {
            return;
        }
        
        playBurpSound(target);
        spawnHappyVillagerParticles(target);
    }
    
    /**
     * Plays a burp sound effect
     */
    private static void playBurpSound(PlayerEntity target) {
        try {
            // nextFloat in [0, 1) times 0.2 keeps the pitch in [0.9, 1.1); for example, a draw of
            // 0.5 gives 1.0.
            float pitch = 0.9f + target.func_70681_au().nextFloat() * 0.2f;
            target.func_184185_a(SoundEvents.field_187739_dZ, 1.0f, pitch);
        } catch (Exception e) {
            // Failures while playing the sound are ignored
        }
    }
    
    /**
     * Spawns happy villager particles around the target
     */
    private static void spawnHappyVillagerParticles(PlayerEntity target) {
        // Unlike the hearts, these particles spawn on every standard feed in a ServerWorld, using
        // the same position and arguments.
        if (target.field_70170_p instanceof ServerWorld) {
            ServerWorld serverLevel = (ServerWorld) target.field_70170_p;
            serverLevel.func_195598_a(ParticleTypes.field_197632_y,
                    target.func_226277_ct_(),
                    target.func_226278_cu_() + 1.0,
                    target.func_226281_cx_(),
                    5, 0.5, 0.5, 0.5, 0.0);
        }
    }
}
