package th.in.tamkungz.letyourfriendeating;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleHost;
import net.minecraft.util.Hand;

import org.junit.jupiter.api.Test;

class FeedingTest extends HostTest {
    @Test
    void breadFeedsAHungryFriend() {
        // Ben at food 10 eats bread worth 5: food 15, saturation min(5 + 5 × 0.6 × 2, 15) = 11,
        // and Ann keeps 1 of her 2.
        String out = run("join Ann", "join Ben 10", "hold Ann bread 2", "use Ann Ben");
        assertTrue(out.contains("Ann right-clicks Ben: cancelled, SUCCESS"), out);
        assertTrue(out.contains("[sound] entity.player.burp from Ben") && out.contains("happy_villager"), out);
        assertTrue(look("Ben").startsWith("Ben: food 15, saturation 11.0"));
        assertTrue(look("Ann").contains("hand 1 Bread"));
        assertTrue(run("/feedfriend stats Ann").contains("Fed Others: §f1 times"));
        assertTrue(run("/feedfriend stats Ben").contains("Fed By Others: §f1 times"));
    }

    @Test
    void specialFoodsGiveTheirContainerBackOrStay() {
        // A cooldown of 0 lets Cid feed Dee again and again within this test.
        run("/feedfriend cooldown 0", "join Cid", "join Dee 0", "hold Cid golden_apple", "use Cid Dee");
        // Amplifier 1 shows as level 2.
        assertTrue(look("Dee").contains("effects [regeneration 100t level 2, absorption 2400t level 1]"));

        // With two stews, one is eaten and its bowl goes to the inventory; once the last is eaten,
        // the bowl takes its place in the hand.
        run("hold Cid mushroom_stew 2", "use Cid Dee");
        assertTrue(look("Cid").contains("hand 1 Mushroom Stew, effects [], inventory [1 Bowl]"));
        run("use Cid Dee");
        assertTrue(look("Cid").contains("hand 1 Bowl"));

        run("hold Cid suspicious_stew", "use Cid Dee");
        assertTrue(look("Dee").contains("night_vision 100t"));

        String out = run("hold Cid milk_bucket", "use Cid Dee");
        assertTrue(out.contains("[sound] entity.generic.drink"), out);
        // Milk clears Dee's effects and leaves the bucket in Cid's hand.
        assertTrue(look("Dee").contains("effects []"));
        assertTrue(look("Cid").contains("hand 1 Bucket"));

        run("hold Cid suspicious_stew"); // the effect id as Minecraft writes it: a byte
        // Registry ids start at 1, so 16 is night_vision.
        ExampleHost.player("Cid").func_184586_b(Hand.MAIN_HAND).tag.func_150295_c("Effects", 10).func_150305_b(0).func_74774_a("EffectId", (byte) 16);
        run("use Cid Dee");
        assertTrue(look("Dee").contains("night_vision 100t"));

        // Eve goes from food 5 to 13, and the steak stays in Cid's hand.
        run("join Eve 5", "hold Cid eternal_steak", "use Cid Eve");
        assertTrue(look("Eve").startsWith("Eve: food 13"));
        assertTrue(look("Cid").contains("hand 1 Eternal Steak"));
        // Seven feeds: golden apple, two stews, suspicious stew, milk, suspicious stew again,
        // steak.
        assertTrue(run("/feedfriend stats Cid").contains("Fed Others: §f7 times"));
    }

    @Test
    void aSecondFeedWaitsForTheCooldown() {
        run("join Fay", "join Gus 0", "hold Fay bread 3", "use Fay Gus");
        // The second use falls inside the 1000 ms default cooldown, so it is not cancelled and Gus
        // stays at 5.
        assertTrue(run("use Fay Gus").contains("not cancelled"));
        assertTrue(look("Gus").startsWith("Gus: food 5,"));
        // Once the full 1000 ms has passed, the feed goes through.
        assertTrue(run("wait 1000", "use Fay Gus").contains("cancelled, SUCCESS"));
        assertTrue(look("Gus").startsWith("Gus: food 10,"));
    }

    @Test
    void nothingHappensForAFullFriendAnInedibleItemOrAnEmptyHand() {
        // Ivy joins with no food value and counts as full; Jon joins at 0.
        run("join Hal", "join Ivy", "join Jon 0", "hold Hal bread");
        assertTrue(run("use Hal Ivy").contains("not cancelled"));
        assertTrue(look("Hal").contains("hand 1 Bread"));
        assertTrue(run("hold Hal bowl", "use Hal Jon").contains("not cancelled"));
        // Ivy's hand is empty, so her use on hungry Jon passes through.
        assertTrue(run("use Ivy Jon").contains("not cancelled"));
        assertTrue(look("Jon").startsWith("Jon: food 0,"));
    }

    @Test
    void nothingHappensWhenTheFeatureIsOff() {
        run("/feedfriend toggle", "join Kim", "join Lou 0", "hold Kim bread");
        assertTrue(run("use Kim Lou").contains("not cancelled"));
        // 5.0 is the starting saturation, so nothing changed.
        assertEquals("Lou: food 0, saturation 5.0, hand nothing, effects [], inventory []\n", look("Lou"));
    }
}
