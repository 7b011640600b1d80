// Stand-in for Minecraft's EntityArgument, not the real one: one word, the name of a player online.
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument func_197096_c() { return new EntityArgument(); }

    public String parse(String word) { return word; }

    public static ServerPlayerEntity func_197089_d(CommandContext<CommandSource> ctx, String name) throws CommandSyntaxException {
        String wanted = ctx.getArgument(name, String.class);
        for (ServerPlayerEntity player : ctx.getSource().func_197028_i().func_184103_al().func_181057_v()) {
            // Only an exact name matches; the game's argument also takes selectors like @p and
            // UUIDs.
            if (player.name.equals(wanted)) return player;
        }
        throw new CommandSyntaxException("No player was found");
    }
}
