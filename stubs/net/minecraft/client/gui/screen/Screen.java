// Stand-in for Minecraft's Screen, not the real one: nothing is drawn.
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.ITextComponent;

public class Screen {
    public final ITextComponent title;

    public Screen(ITextComponent title) { this.title = title; }
}
