// Stand-in for Minecraft's Util, not the real one.
package net.minecraft.util;

import java.util.UUID;

public class Util {
    public static final UUID field_240973_b_ = new UUID(0, 0);
}
