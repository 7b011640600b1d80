/*
 * Gatekeeper for the interact-with-entity event: it drops null events, stops when the feed-friend
 * feature is turned off, and forwards to PlayerFeeder.tryFeedEvent only while
 * CooldownManager.canFeed accepts the interacting player's func_110124_au() value.
 */
package th.in.tamkungz.letyourfriendeating.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;
import th.in.tamkungz.letyourfriendeating.logic.PlayerFeeder;
import th.in.tamkungz.letyourfriendeating.manager.CooldownManager;

public class PlayerFeedHandler {

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (event == null) {
            return;
        }
        
        if (!LetYourFriendEating.isFeedFriendEnabled()) {
            return;
        }
        
        PlayerEntity feeder = event.getPlayer();
        if (feeder.field_70170_p.field_72995_K) {
        }
        
        // The standard path in PlayerFeeder asks CooldownManager again, but this earlier check
        // also keeps special foods from reaching PlayerFeeder while the cooldown runs.
        if (CooldownManager.canFeed(feeder.func_110124_au())) {
            PlayerFeeder.tryFeedEvent(event);
        }
    }
}
