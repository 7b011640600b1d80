// Stand-in for Brigadier's CommandDispatcher, not the real one: the input splits on spaces, each word
// matches a literal or is parsed by an argument's type; a node whose requirement fails is not there.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) { roots.add(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        List<ArgumentBuilder<S, ?>> nodes = roots;
        ArgumentBuilder<S, ?> at = null;
        for (String word : input.trim().split(" +")) {
            at = null;
            for (ArgumentBuilder<S, ?> node : nodes) {
                if (node.requirement.test(source) && node.match(word, arguments)) {
                    at = node;
                    break;
                }
            }
            if (at == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
            nodes = at.children;
        }
        if (at.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return at.command.run(new CommandContext<>(source, arguments));
    }
}
