// Stand-in for Brigadier's LiteralArgumentBuilder, not the real one.
package com.mojang.brigadier.builder;

import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    public LiteralArgumentBuilder(String literal) { this.literal = literal; }

    public boolean match(String word, Map<String, Object> arguments) { return literal.equals(word); }
}
