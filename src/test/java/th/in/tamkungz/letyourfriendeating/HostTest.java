package th.in.tamkungz.letyourfriendeating;

import example.ExampleHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

// Drives the mod through the example host, loaded once per process as the game loads it.
abstract class HostTest {
    @BeforeAll
    static void load() throws Exception {
        ExampleHost.start();
    }

    // the settings are shared by every test in the process
    @BeforeEach
    void defaults() {
        LetYourFriendEatingConfig.setFeedFriendEnabled(true);
        LetYourFriendEatingConfig.setGlobalFeedCooldown(1000);
        LetYourFriendEatingConfig.setDebugEnabled(false);
    }

    // runs the lines and returns what they printed
    static String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Everything printed while the lines run is captured, then echoed to the real stream and
        // returned.
        System.setOut(new PrintStream(printed, true));
        try {
            for (String line : lines) ExampleHost.run(line);
        } finally {
            // Restored even when a line throws, so later tests print normally.
            System.setOut(out);
        }
        out.print(printed);
        return printed.toString();
    }

    static String look(String name) {
        return run("look " + name);
    }
}
