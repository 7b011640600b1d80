// Stand-in for Forge's NetworkRegistry, not the real one.
package net.minecraftforge.fml.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {
    // the client in this process runs the server's own version, so both version checks pass
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version,
                                                 Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
        // The name and predicates are ignored, whereas Forge registers the channel under the name.
        return new SimpleChannel();
    }
}
