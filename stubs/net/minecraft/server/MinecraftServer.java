// Stand-in for Minecraft's MinecraftServer, not the real one: one world, its players and its commands.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
    public final ServerWorld world = new ServerWorld();
    public final PlayerList playerList = new PlayerList();
    public final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

    public PlayerList func_184103_al() { return playerList; }
}
