/*
 * Forge mod entry point: the constructor loads the config, calls NetworkSetup.register, hooks
 * command registration and subscribes PlayerFeedHandler and this instance to the Forge event bus.
 * When a server-side player logs in, they are sent a ConfigSyncPayload with the current enabled
 * flag and global cooldown. The static methods read those two settings, or write them through
 * LetYourFriendEatingConfig and save at once.
 */
package th.in.tamkungz.letyourfriendeating;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import th.in.tamkungz.letyourfriendeating.command.FeedCommand;
import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;
import th.in.tamkungz.letyourfriendeating.event.PlayerFeedHandler;
import th.in.tamkungz.letyourfriendeating.network.NetworkSetup;

@Mod("letyourfriendeating")
public class LetYourFriendEating {
    public static final String MOD_ID = "letyourfriendeating";
    public static final Logger LOGGER = LogManager.getLogger(LetYourFriendEating.class);

    public LetYourFriendEating() {
        // Loading first means the config values are in place before any login event reads them for
        // the sync payload.
        LetYourFriendEatingConfig.load();
        NetworkSetup.register();

        // Register command
        MinecraftForge.EVENT_BUS.addListener(this::onRegisterCommands);

        // Registering the class rather than an instance subscribes only its static @SubscribeEvent
        // methods; register(this) below covers onPlayerLoggedIn.
        MinecraftForge.EVENT_BUS.register(PlayerFeedHandler.class);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(FeedCommand.register());
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Only a ServerPlayerEntity can be sent the payload, so any other player object ends the
        // handler here.
        if (!(event.getPlayer() instanceof ServerPlayerEntity)) return;

        ServerPlayerEntity serverPlayer = (ServerPlayerEntity) event.getPlayer();

        NetworkSetup.ConfigSyncPayload payload = new NetworkSetup.ConfigSyncPayload(
                LetYourFriendEatingConfig.isFeedFriendEnabled(),
                LetYourFriendEatingConfig.getGlobalFeedCooldown()
        );

        NetworkSetup.sendToPlayer(payload, serverPlayer);
    }

    // API methods
    public static boolean isFeedFriendEnabled() {
        return LetYourFriendEatingConfig.isFeedFriendEnabled();
    }

    public static int getFeedCooldownGlobal() {
        return LetYourFriendEatingConfig.getGlobalFeedCooldown();
    }

    public static void setFeedCooldownGlobal(int cooldown) {
        LetYourFriendEatingConfig.setGlobalFeedCooldown(cooldown);
        LetYourFriendEatingConfig.save();
    }

    /**
     * Flips the stored flag, saves, and returns the new value; for example enabled true becomes
     * false, is written, and false is returned.
     */
    public static boolean toggleFeedFriendEnabled() {
        boolean newValue = !LetYourFriendEatingConfig.isFeedFriendEnabled();
        LetYourFriendEatingConfig.setFeedFriendEnabled(newValue);
        LetYourFriendEatingConfig.save();
        return newValue;
    }
}
