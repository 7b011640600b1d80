/*
 * Builds the feedfriend command tree with three branches. The toggle and cooldown branches change
 * global settings held by LetYourFriendEating and broadcast each change to every online player.
 * The stats branch reads per-player feed counts from the world's saved data and replies only to
 * the caller. Toggle and cooldown check the source against permission level 2 before running,
 * while stats has no such check. Each branch's lambda returns 1 to report one successful
 * execution.
 */
package th.in.tamkungz.letyourfriendeating.command;

import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;
import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;

public class FeedCommand {
    private static final Logger LOGGER = LogManager.getLogger("FeedFriend");

    /**
     * Returns the root builder without registering it, so the caller must hand it to the
     * dispatcher. The stats branch runs on its own and also accepts an optional target argument.
     */
    public static LiteralArgumentBuilder<CommandSource> register() {
        return Commands.func_197057_a("feedfriend")
            .then(Commands.func_197057_a("toggle")
                .requires(src -> src.func_197034_c(2))
                .executes(ctx -> {
                    MinecraftServer server = ctx.getSource().func_197028_i();
                    // The source's display name is captured so the broadcast and the log can
                    // credit whoever made the change.
                    String toggler = ctx.getSource().func_197037_c();
                    toggleFeedFriendEnabled(server, toggler);
                    return 1;
                }))
            .then(Commands.func_197057_a("cooldown")
                .then(Commands.func_197056_a("ms", LongArgumentType.longArg(0))
                    .requires(src -> src.func_197034_c(2))
                    .executes(ctx -> {
                        // longArg(0) rejects negative input while parsing, so ms is at least 0
                        // here.
                        long ms = LongArgumentType.getLong(ctx, "ms");
                        MinecraftServer server = ctx.getSource().func_197028_i();
                        String setter = ctx.getSource().func_197037_c();

                        setCooldownMs(server, ms, setter);
                        // This reply goes only to the executing source, on top of the broadcast
                        // that setCooldownMs sends to all players, so an in-game caller sees both
                        // messages.
                        ctx.getSource().func_197030_a(new StringTextComponent("[FeedFriend] Set cooldown to " + ms + " ms."), false);

                        return 1;
                    })))
            .then(Commands.func_197057_a("stats")
                .executes(ctx -> {
                    // ดูสถิติอัตโนมัติ - ดูของตัวเอง
                    ServerPlayerEntity player = ctx.getSource().func_197035_h();
                    showStats(ctx.getSource(), player);
                    return 1;
                })
                .then(Commands.func_197056_a("target", EntityArgument.func_197096_c())
                    .executes(ctx -> {
                        // ดูสถิติของผู้เล่นอื่น
                        ServerPlayerEntity target = EntityArgument.func_197089_d(ctx, "target");
                        showStats(ctx.getSource(), target);
                        return 1;
                    }))
                );
    }

    /**
     * Looks up stats by the player's id in the saved data of the source's world and sends three
     * lines to the requester only. For example, a player who fed others 3 times and was fed once
     * sees "Fed Others: 3 times" and "Fed By Others: 1 times".
     */
    private static void showStats(CommandSource source, ServerPlayerEntity player) {
        ServerWorld serverLevel = source.func_197023_e();
        FeedStatsSavedData data = FeedStatsSavedData.get(serverLevel);
        FeedStatsSavedData.PlayerStats stats = data.getStats(player.func_110124_au());

        // The § codes colour the header gold, and the labels green and aqua with white values.
        source.func_197030_a(new StringTextComponent("§6--- Feed Stats: " + player.func_200200_C_().getString() + " ---"), false);
        source.func_197030_a(new StringTextComponent("§aFed Others: §f" + stats.fedCount + " times"), false);
        source.func_197030_a(new StringTextComponent("§bFed By Others: §f" + stats.eatenCount + " times"), false);
    }

    public static void toggleFeedFriendEnabled(MinecraftServer server, String togglerName) {
        // The flip happens in LetYourFriendEating. The returned flag is taken as the state after
        // the flip and picks the word used in the message and the log.
        boolean enabled = LetYourFriendEating.toggleFeedFriendEnabled();
        String state = enabled ? "enabled" : "disabled";
        String message = "[FeedFriend] Feature " + state + " by " + togglerName;

        // Notify players
        server.func_184103_al().func_181057_v().forEach(p ->
            p.func_145747_a(new StringTextComponent(message), Util.field_240973_b_)
        );

        LOGGER.info("FeedFriend {} by {}", state, togglerName);
    }

    public static void setCooldownMs(MinecraftServer server, long ms, String setterName) {
        // The long from the command is cast to int before it reaches the global setting, while the
        // message and the log show the long value as given.
        LetYourFriendEating.setFeedCooldownGlobal((int) ms);
        String message = "[FeedFriend] Cooldown set to " + ms + " ms by " + setterName;

        // Notify players
        server.func_184103_al().func_181057_v().forEach(p ->
            p.func_145747_a(new StringTextComponent(message), Util.field_240973_b_)
        );

        LOGGER.info("Cooldown set to {} ms by {}", ms, setterName);
    }
}
