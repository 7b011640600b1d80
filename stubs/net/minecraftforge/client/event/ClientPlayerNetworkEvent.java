// Stand-in for Forge's ClientPlayerNetworkEvent, not the real one.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ClientPlayerNetworkEvent extends Event {
    public static class LoggedOutEvent extends ClientPlayerNetworkEvent {
    }
}
