// Stand-in for Minecraft's ServerPlayerEntity, not the real one.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayerEntity(World world, String name) { super(world, name); }

    public void func_145747_a(ITextComponent message, UUID sender) {
        // Prints to stdout; no chat packet is sent.
        System.out.println("[to " + name + "] " + message.getString());
    }
}
