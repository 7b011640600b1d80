// Stand-in for Minecraft's PacketBuffer, not the real one: over a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) { this.buf = buf; }

    public boolean readBoolean() { return buf.readBoolean(); }
    public int readInt() { return buf.readInt(); }
    public void writeBoolean(boolean value) { buf.writeBoolean(value); }
    public void writeInt(int value) { buf.writeInt(value); }
}
