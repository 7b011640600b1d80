/*
 * Registered for the client side only, this handler listens for the local player's logged-out
 * network event and calls LetYourFriendEatingConfig.restoreLocalConfig each time it fires. It
 * keeps no state of its own, and all config handling stays in LetYourFriendEatingConfig.
 */
package th.in.tamkungz.letyourfriendeating.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

@Mod.EventBusSubscriber(modid = "letyourfriendeating", value = Dist.CLIENT)
public class ClientEventHandler {

    @SubscribeEvent
    public static void onClientLogout(ClientPlayerNetworkEvent.LoggedOutEvent event) {
        // Restore the local config when logging out
        LetYourFriendEatingConfig.restoreLocalConfig();
    }
}
