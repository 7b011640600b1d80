// Stand-in for Brigadier's LongArgumentType, not the real one.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LongArgumentType implements ArgumentType<Long> {
    private final long minimum;

    private LongArgumentType(long minimum) { this.minimum = minimum; }

    public static LongArgumentType longArg(long min) { return new LongArgumentType(min); }

    public static long getLong(CommandContext<?> context, String name) { return context.getArgument(name, Long.class); }

    public Long parse(String word) throws CommandSyntaxException {
        long value;
        // Parses the whole word; Brigadier reads from a StringReader and words its errors
        // differently.
        try {
            value = Long.parseLong(word);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Expected a whole number, got " + word);
        }
        if (value < minimum) throw new CommandSyntaxException(value + " is below the minimum " + minimum);
        return value;
    }
}
