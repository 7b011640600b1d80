// Stand-in for Minecraft's Registry, not the real one: the status effects by their numeric id.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.potion.Effect;

public class Registry<T> {
    /**
     * Only the status-effect registry exists here; the game's Registry holds many more.
     */
    public static final Registry<Effect> field_212631_t = new Registry<>();

    static {
        for (String name : ("speed slowness haste mining_fatigue strength instant_health instant_damage jump_boost nausea"
                + " regeneration resistance fire_resistance water_breathing invisibility blindness night_vision hunger"
                + " weakness poison wither health_boost absorption saturation glowing levitation luck unluck slow_falling"
                + " conduit_power dolphins_grace bad_omen hero_of_the_village").split(" ")) {
            field_212631_t.entries.add(new Effect(name));
        }
    }

    private final List<T> entries = new ArrayList<>();

    // ids start at 1
    public T func_148745_a(int id) { return id >= 1 && id <= entries.size() ? entries.get(id - 1) : null; }
}
