// Stand-in for Minecraft's InputMappings, not the real one.
package net.minecraft.client.util;

public class InputMappings {
    public enum Type { KEYSYM }
}
