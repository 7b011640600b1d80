// Stand-in for Forge's SimpleChannel, not the real one: delivers to the one local client in this process.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    /**
     * The id and direction are ignored; messages are keyed by class alone, so each class holds
     * only its latest registration.
     */
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(type);
    }

    // encodes into bytes, decodes them again and hands the copy to the consumer
    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        MessageBuilder<M> registered = (MessageBuilder<M>) messages.get(message.getClass());
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        registered.encoder.accept(message, buf);
        NetworkEvent.Context context = new NetworkEvent.Context();
        // The target is ignored, and the consumer runs at once on the sending thread rather than
        // later on a network thread.
        registered.consumer.accept(registered.decoder.apply(buf), () -> context);
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private BiConsumer<M, PacketBuffer> encoder;
        private Function<PacketBuffer, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(Class<M> type) { this.type = type; }

        public MessageBuilder<M> encoder(BiConsumer<M, PacketBuffer> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<PacketBuffer, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> consumer(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() { messages.put(type, this); }
    }
}
