// Stand-in for Minecraft's EffectInstance, not the real one.
package net.minecraft.potion;

/**
 * Lacks the ambient, particle and icon flags the game's EffectInstance carries.
 */
public class EffectInstance {
    public final Effect effect;
    public final int duration, amplifier;

    public EffectInstance(Effect effect, int duration) { this(effect, duration, 0); }

    public EffectInstance(Effect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public EffectInstance(EffectInstance other) { this(other.effect, other.duration, other.amplifier); }

    @Override
    public String toString() { return effect.name + " " + duration + "t level " + (amplifier + 1); }
}
