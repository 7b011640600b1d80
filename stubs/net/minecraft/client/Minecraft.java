// Stand-in for Minecraft's client, not the real one: the one local client, its open screen and its keys.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.KeyBinding;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public Screen field_71462_r;
    public final List<KeyBinding> keyMappings = new ArrayList<>();

    public static Minecraft func_71410_x() { return INSTANCE; }

    public void func_147108_a(Screen screen) { field_71462_r = screen; }
}
