// Stand-in for Minecraft's DimensionSavedDataManager, not the real one: one instance per name while the world lives.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class DimensionSavedDataManager {
    private final Map<String, WorldSavedData> cache = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends WorldSavedData> T func_215752_a(Supplier<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, k -> factory.get());
    }
}
