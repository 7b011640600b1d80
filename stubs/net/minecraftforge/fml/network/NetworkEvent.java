// Stand-in for Forge's NetworkEvent, not the real one.
package net.minecraftforge.fml.network;

public class NetworkEvent {
    public static class Context {
        public boolean packetHandled;

        // the local client's main thread is this one: the work runs now
        public void enqueueWork(Runnable work) { work.run(); }

        public void setPacketHandled(boolean handled) { packetHandled = handled; }
    }
}
