/*
 * Checks the client side of the mod through the example host: settings synced from the server
 * replace the local ones only while connected, and the F8 screen checks each value, writes
 * accepted ones to the JSON file and applies them.
 */
package th.in.tamkungz.letyourfriendeating;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleHost;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;
import th.in.tamkungz.letyourfriendeating.network.NetworkSetup;

class ClientTest extends HostTest {
    @Test
    void serverSettingsAtLoginLocalOnesAtLogout() {
        LetYourFriendEatingConfig.setDebugEnabled(true);
        assertTrue(run("join Sam").contains("[FeedFriend] Received server config override."));
        // The payload goes straight to Sam's client, so the values read next come from the server.
        NetworkSetup.sendToPlayer(new NetworkSetup.ConfigSyncPayload(false, 2500), ExampleHost.player("Sam"));
        assertFalse(LetYourFriendEating.isFeedFriendEnabled());
        assertEquals(2500, LetYourFriendEating.getFeedCooldownGlobal());
        assertTrue(run("logout").contains("[FeedFriend] Restored local config."));
        assertTrue(LetYourFriendEating.isFeedFriendEnabled());
        // 1000 is the value HostTest resets to before each test, so the local setting is back
        // rather than still 2500.
        assertEquals(1000, LetYourFriendEating.getFeedCooldownGlobal());
    }

    @Test
    void f8OpensTheScreenAndSaveWritesTheSettings() throws Exception {
        assertTrue(run("key F8").contains("open screen: Let Your Friend Eating Settings"));
        // 60001 is one past the 60000 limit, so it is refused and the cooldown still shows 1000;
        // 3000 then passes and is the value saved.
        String out = run("screen", "set 2 60001", "set 2 3000", "set 1 false", "save");
        assertTrue(out.contains("2. Feed Cooldown (milliseconds): 1000"), out);
        assertTrue(out.contains("error: Value 60001 is outside 0 to 60000"), out);
        String file = new String(Files.readAllBytes(Paths.get("config", "letyourfriendeating-settings.json")), StandardCharsets.UTF_8);
        assertTrue(file.contains("\"feedFriendEnabled\": false") && file.contains("\"globalFeedCooldown\": 3000"), file);
        assertEquals(3000, LetYourFriendEating.getFeedCooldownGlobal());
    }
}
