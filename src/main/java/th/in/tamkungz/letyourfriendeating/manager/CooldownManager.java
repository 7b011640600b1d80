/*
 * Tracks a cooldown for each feeder in one static map. canFeed lets a feeder with no recorded time
 * feed at once; otherwise it compares the milliseconds since the last feed with the configured
 * global cooldown. recordFeed stamps the current time.
 */
package th.in.tamkungz.letyourfriendeating.manager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

public class CooldownManager {
    // Last feed time (ms) of each feeder
    private static final Map<UUID, Long> lastFeed = new HashMap<>();

    public static boolean canFeed(UUID feeder) {
        Long last = lastFeed.get(feeder);
        return last == null || System.currentTimeMillis() - last >= LetYourFriendEatingConfig.getGlobalFeedCooldown();
    }

    public static void recordFeed(UUID feeder) {
        lastFeed.put(feeder, System.currentTimeMillis());
    }
}
