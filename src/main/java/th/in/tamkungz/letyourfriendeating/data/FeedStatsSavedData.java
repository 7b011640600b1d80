/*
 * Keeps per-player feeding counters for a server world, keyed by UUID: how often each player fed
 * someone and how often they were fed. get obtains the instance from the world's storage under
 * DATA_NAME. The increment methods change the in-memory map, and the two overridden methods
 * convert it to and from a "Stats" list of entries with UUIDMost, UUIDLeast, Fed and Eaten fields.
 */
package th.in.tamkungz.letyourfriendeating.data;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

public class FeedStatsSavedData extends WorldSavedData {
    private static final String DATA_NAME = "letyourfriendeating_stats";
    private final Map<UUID, PlayerStats> statsMap = new HashMap<>();

    public FeedStatsSavedData() {
        super(DATA_NAME);
    }

    // Load NBT → Map
    @Override
    public void func_76184_a(CompoundNBT tag) {
        // Cleared first so that loading replaces the map's contents instead of merging with
        // entries already held.
        statsMap.clear();
        ListNBT list = tag.func_150295_c("Stats", 10);
        for (INBT t : list) {
            CompoundNBT entry = (CompoundNBT) t;

            long most = entry.func_74763_f("UUIDMost");
            long least = entry.func_74763_f("UUIDLeast");

            if (most == 0 && least == 0) continue; // ข้าม UUID ว่าง

            UUID uuid = new UUID(most, least);
            PlayerStats stats = new PlayerStats();
            stats.fedCount = entry.func_74762_e("Fed");
            stats.eatenCount = entry.func_74762_e("Eaten");
            statsMap.put(uuid, stats);
        }
    }

    // Save Map → NBT
    @Override
    public CompoundNBT func_189551_b(CompoundNBT tag) {
        ListNBT list = new ListNBT();
        // Each map entry becomes one compound, with the UUID split into its two long halves, which
        // the load method rebuilds with new UUID(most, least).
        statsMap.forEach((uuid, stats) -> {
            CompoundNBT entry = new CompoundNBT();
            entry.func_74772_a("UUIDMost", uuid.getMostSignificantBits());
            entry.func_74772_a("UUIDLeast", uuid.getLeastSignificantBits());
            entry.func_74768_a("Fed", stats.fedCount);
            entry.func_74768_a("Eaten", stats.eatenCount);
            list.add(entry);
        });
        tag.func_218657_a("Stats", list);
        return tag;
    }

    // get instance
    public static FeedStatsSavedData get(ServerWorld level) {
        return level.func_217481_x()
                .func_215752_a(FeedStatsSavedData::new, DATA_NAME);
    }

    // increment FedCount
    public void incrementFedCount(UUID feederId) {
        // computeIfAbsent adds a zeroed entry for a player seen for the first time, so their first
        // call leaves fedCount at 1.
        statsMap.computeIfAbsent(feederId, k -> new PlayerStats()).fedCount++;
        func_76185_a();
    }

    // increment EatenCount
    public void incrementEatenCount(UUID targetId) {
        statsMap.computeIfAbsent(targetId, k -> new PlayerStats()).eatenCount++;
        func_76185_a();
    }

    // get stats by UUID
    public PlayerStats getStats(UUID playerId) {
        // An unknown player gets a fresh zeroed PlayerStats that is not put in the map, so
        // changing it leaves the stored data untouched.
        return statsMap.getOrDefault(playerId, new PlayerStats());
    }

    // mod use PlayerStats class
    public static class PlayerStats {
        public int fedCount = 0;
        public int eatenCount = 0;
    }
}
