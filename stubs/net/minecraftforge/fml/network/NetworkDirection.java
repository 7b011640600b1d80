// Stand-in for Forge's NetworkDirection, not the real one.
package net.minecraftforge.fml.network;

public enum NetworkDirection { PLAY_TO_CLIENT }
