/*
 * Holds the mod's settings in two layers: local values persisted as pretty-printed JSON, and
 * active values that the getters read. The local setters write both layers. setServerConfig
 * overwrites only the active layer and marks it as overridden until restoreLocalConfig copies the
 * local values back. load reads the file into the local layer and copies it to active, or writes a
 * fresh file from the current values when none exists. save writes only the local layer and the
 * debug flag, so server-pushed values are never persisted.
 */
package th.in.tamkungz.letyourfriendeating.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LetYourFriendEatingConfig {
    public static final Logger CONFIG_LOGGER = LogManager.getLogger(LetYourFriendEatingConfig.class);
    /**
     * The path is relative, so it resolves against the process's working directory.
     */
    private static final Path FILE = Paths.get("config", "letyourfriendeating-settings.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    // Local config
    private static boolean localFeedFriendEnabled = true;
    private static int localGlobalFeedCooldown = 1000;

    // Active config (synced from server)
    private static boolean activeFeedFriendEnabled = true;
    private static int activeGlobalFeedCooldown = 1000;

    // Server override state
    private static boolean isServerOverridden = false;

    // Debug
    private static boolean debugEnabled = false;

    public static boolean isFeedFriendEnabled() { return activeFeedFriendEnabled; }
    public static int getGlobalFeedCooldown() { return activeGlobalFeedCooldown; }
    public static boolean isDebugEnabled() { return debugEnabled; }

    public static void setFeedFriendEnabled(boolean enabled) {
        localFeedFriendEnabled = enabled;
        activeFeedFriendEnabled = enabled;
    }

    public static void setGlobalFeedCooldown(int cooldown) {
        // Negative values are clamped to 0, so -500 becomes 0, and the active value copies the
        // clamped one.
        localGlobalFeedCooldown = Math.max(0, cooldown);
        activeGlobalFeedCooldown = localGlobalFeedCooldown;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    /**
     * Unlike the local setters, this stores the cooldown as given without clamping. It leaves the
     * local values untouched so they can be restored later.
     */
    public static void setServerConfig(boolean enabled, int cooldown) {
        activeFeedFriendEnabled = enabled;
        activeGlobalFeedCooldown = cooldown;
        isServerOverridden = true;
        if (debugEnabled) System.out.println("[FeedFriend] Received server config override.");
    }

    /**
     * Does nothing unless an override is in place, so calling it without a prior setServerConfig
     * has no effect on local changes.
     */
    public static void restoreLocalConfig() {
        if (isServerOverridden) {
            activeFeedFriendEnabled = localFeedFriendEnabled;
            activeGlobalFeedCooldown = localGlobalFeedCooldown;
            isServerOverridden = false;
            if (debugEnabled) System.out.println("[FeedFriend] Restored local config.");
        }
    }

    public static void load() {
        if (Files.exists(FILE)) {
            try {
                byte[] bytes = Files.readAllBytes(FILE);
                String json = new String(bytes, StandardCharsets.UTF_8);
                // Gson returns null for empty content, which the check below treats as nothing to
                // load.
                Data data = GSON.fromJson(json, Data.class);
                if (data != null) {
                    localFeedFriendEnabled = data.feedFriendEnabled;
                    // Read without clamping, so a negative cooldown in the file is kept as is.
                    localGlobalFeedCooldown = data.globalFeedCooldown;
                    debugEnabled = data.debugEnabled;

                    activeFeedFriendEnabled = localFeedFriendEnabled;
                    activeGlobalFeedCooldown = localGlobalFeedCooldown;
                }
            } catch (IOException | JsonSyntaxException e) {
                System.err.println("[LetYourFriendEatingConfig] Failed to load settings: " + e.getMessage());
            }
        } else {
            // A missing file is created from the current in-memory values, which are the initial
            // values above if no setter has run yet.
            save();
        }
    }

    public static void save() {
        try {
            // Creates the config folder first so the write does not fail when the folder is
            // absent.
            Files.createDirectories(FILE.getParent());
            Data data = new Data(localFeedFriendEnabled, localGlobalFeedCooldown, debugEnabled);
            String json = GSON.toJson(data);
            // Files.write with no options creates or truncates the file, replacing its whole
            // content.
            Files.write(FILE, json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            System.err.println("[LetYourFriendEatingConfig] Failed to save settings: " + e.getMessage());
        }
    }

    /**
     * Shape of the JSON file; Gson maps these three field names to its keys.
     */
    private static class Data {
        boolean feedFriendEnabled = true;
        int globalFeedCooldown = 5000; // Default 5s
        boolean debugEnabled = false;

        Data(boolean enabled, int cooldown, boolean debug) {
            this.feedFriendEnabled = enabled;
            this.globalFeedCooldown = cooldown;
            this.debugEnabled = debug;
        }
    }
}
