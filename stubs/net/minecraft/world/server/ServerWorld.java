// Stand-in for Minecraft's ServerWorld, not the real one: particles and sounds print a line.
package net.minecraft.world.server;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World {
    private final DimensionSavedDataManager dataStorage = new DimensionSavedDataManager();

    public DimensionSavedDataManager func_217481_x() { return dataStorage; }

    /**
     * This returns count, whereas Minecraft returns how many players the particles were sent to.
     */
    public int func_195598_a(String particle, double x, double y, double z, int count,
                             double dx, double dy, double dz, double speed) {
        System.out.println("[particles] " + count + " " + particle + " at " + x + " " + y + " " + z);
        return count;
    }

    public void func_184148_a(PlayerEntity except, double x, double y, double z, String sound,
                              SoundCategory category, float volume, float pitch) {
        System.out.println("[sound] " + sound + " at " + x + " " + y + " " + z);
    }
}
