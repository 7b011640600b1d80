// Stand-in for Minecraft's CommandSource, not the real one: a player's, or the console's (permission 4, name "Server").
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
    private final ServerPlayerEntity player;
    private final int permission;
    private final MinecraftServer server;

    public CommandSource(ServerPlayerEntity player, int permission, MinecraftServer server) {
        this.player = player;
        this.permission = permission;
        this.server = server;
    }

    public boolean func_197034_c(int level) { return permission >= level; }
    public MinecraftServer func_197028_i() { return server; }
    public ServerWorld func_197023_e() { return server.world; }
    public String func_197037_c() { return player == null ? "Server" : player.name; }

    /**
     * broadcastToOps is ignored and the message is only printed, whereas Minecraft can also pass
     * it on to other ops.
     */
    public void func_197030_a(ITextComponent message, boolean broadcastToOps) {
        System.out.println("[to " + func_197037_c() + "] " + message.getString());
    }

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }
}
