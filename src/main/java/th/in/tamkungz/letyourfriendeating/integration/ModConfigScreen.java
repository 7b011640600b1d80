/*
 * Builds the Cloth Config settings screen for three LetYourFriendEatingConfig values: the
 * feed-friend toggle, the feed cooldown in milliseconds and debug logging. Each entry starts from
 * the value its config getter returns when create is called, so reopening the screen shows the
 * current settings. On save, each entry's save consumer passes its value to the matching setter,
 * and the builder's saving runnable calls LetYourFriendEatingConfig.save. The parent screen is
 * handed to the builder so that closing returns to it.
 */
package th.in.tamkungz.letyourfriendeating.integration;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

public class ModConfigScreen {

    /**
     * A new screen is built on every call and nothing is cached. The cooldown field accepts 0 to
     * 60000, so at most one minute; for example, 1000 means one second, and 0 is allowed.
     */
    public static Screen create(Screen parent) {
        // Create the ConfigBuilder instance
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(new StringTextComponent("Let Your Friend Eating Settings"));

        // Create a category
        ConfigCategory general = builder.getOrCreateCategory(new StringTextComponent("General Settings"));

        // Create an entry builder
        ConfigEntryBuilder entry = builder.entryBuilder();

        // --- Entry 1: Enable Feed Friend (Boolean Toggle) ---
        general.addEntry(entry.startBooleanToggle(
                        new StringTextComponent("Enable Feed Friend Feature"),
                        LetYourFriendEatingConfig.isFeedFriendEnabled())
                .setDefaultValue(true)
                .setTooltip(new ITextComponent[]{new StringTextComponent("Turn ON/OFF the ability to feed other players.")})
                .setSaveConsumer(LetYourFriendEatingConfig::setFeedFriendEnabled)
                .build());

        // --- Entry 2: Global Feed Cooldown (Integer Field) ---
        general.addEntry(entry.startIntField(
                        new StringTextComponent("Feed Cooldown (milliseconds)"),
                        LetYourFriendEatingConfig.getGlobalFeedCooldown())
                .setDefaultValue(1000)
                .setMin(0)
                .setMax(60000)
                .setTooltip(new ITextComponent[]{new StringTextComponent("Set the cooldown duration between feeding actions (in milliseconds).\nExample: 1000 = 1 seconds.")})
                .setSaveConsumer(LetYourFriendEatingConfig::setGlobalFeedCooldown)
                .build());

        // --- Entry 3: Debug Mode (Boolean Toggle) ---
        general.addEntry(entry.startBooleanToggle(
                        new StringTextComponent("Enable Debug Logging"),
                        LetYourFriendEatingConfig.isDebugEnabled())
                .setDefaultValue(false)
                .setTooltip(new ITextComponent[]{new StringTextComponent("When enabled, prints debug information to the console.")})
                .setSaveConsumer(LetYourFriendEatingConfig::setDebugEnabled)
                .build());

        // Set the save callback
        builder.setSavingRunnable(LetYourFriendEatingConfig::save);

        // Build and return the screen
        return builder.build();
    }
}
