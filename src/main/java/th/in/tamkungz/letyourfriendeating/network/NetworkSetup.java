/*
 * Sends the server's enabled flag and cooldown to one client over a Forge SimpleChannel, and the
 * client stores them through LetYourFriendEatingConfig.setServerConfig. register must run before
 * sendToPlayer so the payload type has a message id on the channel.
 */
package th.in.tamkungz.letyourfriendeating.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

public class NetworkSetup {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * A peer reporting any protocol string other than "1" fails the version check, on either side.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
        new ResourceLocation("letyourfriendeating", "main"),
        () -> PROTOCOL_VERSION,
        PROTOCOL_VERSION::equals,
        PROTOCOL_VERSION::equals
    );

    public static void register() {
        int id = 0;
        // Ids are assigned in registration order starting at 0, so both sides must register
        // messages in the same order to decode them.
        CHANNEL.messageBuilder(ConfigSyncPayload.class, id++, NetworkDirection.PLAY_TO_CLIENT)
            .encoder(ConfigSyncPayload::encode)
            .decoder(ConfigSyncPayload::new)
            .consumer(ConfigSyncPayload::handle)
            .add();
    }

    public static void sendToPlayer(ConfigSyncPayload payload, ServerPlayerEntity player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), payload);
    }

    public static class ConfigSyncPayload {
        private final boolean enabled;
        private final int cooldown;

        public ConfigSyncPayload(boolean enabled, int cooldown) {
            this.enabled = enabled;
            this.cooldown = cooldown;
        }

        /**
         * Reads the boolean first, then the int, matching the write order in encode; changing one
         * without the other corrupts the cooldown.
         */
        public ConfigSyncPayload(PacketBuffer buf) {
            this.enabled = buf.readBoolean();
            this.cooldown = buf.readInt();
        }

        public void encode(PacketBuffer buf) {
            buf.writeBoolean(enabled);
            buf.writeInt(cooldown);
        }

        public static void handle(ConfigSyncPayload msg, Supplier<NetworkEvent.Context> ctxSupplier) {
            NetworkEvent.Context ctx = ctxSupplier.get();
            // Network handlers run off the main game thread, so the config update is queued onto
            // it.
            ctx.enqueueWork(() -> {
                LetYourFriendEatingConfig.setServerConfig(msg.enabled, msg.cooldown);
            });
            ctx.setPacketHandled(true);
        }
    }
}
