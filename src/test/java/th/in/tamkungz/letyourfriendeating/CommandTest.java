/*
 * Drives the /feedfriend command through the example host: toggle and cooldown need an operator
 * and announce the change to other players, stats report on oneself or a named player, and feed
 * stats and settings outlast a save and reload.
 */
package th.in.tamkungz.letyourfriendeating;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;

import org.junit.jupiter.api.Test;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;
import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;

class CommandTest extends HostTest {
    @Test
    void toggleTellsEveryoneAndNeedsPermission() {
        String out = run("join Mia op", "join Ned", "Mia /feedfriend toggle");
        assertTrue(out.contains("[to Ned] [FeedFriend] Feature disabled by Mia"), out);
        assertFalse(LetYourFriendEating.isFeedFriendEnabled());
        // Ned is not an operator, so the toggle node is hidden and the command reads as unknown
        // rather than refused; the flag stays off.
        assertTrue(run("Ned /feedfriend toggle").contains("error: Unknown or incomplete command"));
        assertFalse(LetYourFriendEating.isFeedFriendEnabled());
    }

    @Test
    void cooldownIsSetAndItsBoundsHold() {
        String out = run("join Oda op", "join Pat", "Oda /feedfriend cooldown 2500");
        assertTrue(out.contains("[to Oda] [FeedFriend] Set cooldown to 2500 ms."), out);
        assertTrue(out.contains("[to Pat] [FeedFriend] Cooldown set to 2500 ms by Oda"), out);
        assertTrue(run("Oda /feedfriend cooldown -1").contains("error: -1 is below the minimum 0"));
        // startsWith shows nothing was announced before the error, as Pat lacks op.
        assertTrue(run("Pat /feedfriend cooldown 5").startsWith("error: Unknown or incomplete command"));
        assertEquals(2500, LetYourFriendEating.getFeedCooldownGlobal());
    }

    @Test
    void statsOfSelfOrOthers() {
        // Quin feeds the bread to Rae, so Quin has fed once and Rae has been fed once.
        run("join Quin", "join Rae 0", "hold Quin bread", "use Quin Rae");
        assertTrue(run("Quin /feedfriend stats").contains("[to Quin] §aFed Others: §f1 times"));
        assertTrue(run("Quin /feedfriend stats Rae").contains("[to Quin] §bFed By Others: §f1 times"));
        // A line with no player name has no player behind it, so the form that reports on the
        // sender fails.
        assertEquals("error: A player is required to run this command here\n", run("/feedfriend stats"));
        assertEquals("error: No player was found\n", run("/feedfriend stats Nobody"));
    }

    @Test
    void statsSurviveAWorldSave() {
        FeedStatsSavedData saved = new FeedStatsSavedData();
        UUID feeder = UUID.randomUUID(), target = UUID.randomUUID();
        saved.incrementFedCount(feeder);
        saved.incrementFedCount(feeder);
        saved.incrementEatenCount(target);
        FeedStatsSavedData loaded = new FeedStatsSavedData();
        // Saving into a fresh tag and loading it into a new instance mirrors a world save followed
        // by a load.
        loaded.func_76184_a(saved.func_189551_b(new CompoundNBT()));
        assertEquals(2, loaded.getStats(feeder).fedCount);
        assertEquals(1, loaded.getStats(target).eatenCount);
        assertEquals(0, loaded.getStats(target).fedCount);
    }

    @Test
    void settingsSurviveARestart() {
        LetYourFriendEatingConfig.setFeedFriendEnabled(false);
        LetYourFriendEatingConfig.setGlobalFeedCooldown(4200);
        LetYourFriendEatingConfig.setDebugEnabled(true);
        LetYourFriendEatingConfig.save();
        // Resets the in-memory settings, so the values checked below can only come from the file
        // that load() reads.
        defaults();
        LetYourFriendEatingConfig.load();
        assertFalse(LetYourFriendEatingConfig.isFeedFriendEnabled());
        assertEquals(4200, LetYourFriendEatingConfig.getGlobalFeedCooldown());
        assertTrue(LetYourFriendEatingConfig.isDebugEnabled());
    }
}
