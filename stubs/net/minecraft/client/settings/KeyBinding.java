// Stand-in for Minecraft's KeyBinding, not the real one.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {
    public final String name, category;
    public final int keyCode;
    private int clicks;

    public KeyBinding(String name, InputMappings.Type type, int keyCode, String category) {
        this.name = name;
        this.keyCode = keyCode;
        this.category = category;
    }

    public void press() { clicks++; }

    // true once per press
    public boolean func_151468_f() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
