// Stand-in for Minecraft's ResourceLocation, not the real one.
package net.minecraft.util;

public class ResourceLocation {
    private final String location;

    public ResourceLocation(String namespace, String path) { this.location = namespace + ":" + path; }
}
