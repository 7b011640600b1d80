// Stand-in for Minecraft's Effect, not the real one: a named status effect.
package net.minecraft.potion;

public class Effect {
    public final String name;

    public Effect(String name) { this.name = name; }
}
