// Stand-in for Cloth Config's ConfigBuilder, not the real one: the built screen holds its entries with their values.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.ITextComponent;

public class ConfigBuilder {
    private Screen parent;
    private ITextComponent title;
    private Runnable savingRunnable = () -> { };
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    public static ConfigBuilder create() { return new ConfigBuilder(); }

    public ConfigBuilder setParentScreen(Screen parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(ITextComponent title) {
        this.title = title;
        return this;
    }

    public ConfigCategory getOrCreateCategory(ITextComponent name) {
        return categories.computeIfAbsent(name.getString(), k -> new ConfigCategory());
    }

    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public Screen build() {
        List<ConfigEntryBuilder.Entry<?>> entries = new ArrayList<>();
        // Entries of all categories are flattened into one list in category order, whereas real
        // Cloth Config shows each category as its own tab.
        categories.values().forEach(category -> entries.addAll(category.entries));
        return new ConfigScreen(title, parent, entries, savingRunnable);
    }

    public static class ConfigScreen extends Screen {
        public final List<ConfigEntryBuilder.Entry<?>> entries;
        private final Screen parent;
        private final Runnable savingRunnable;

        ConfigScreen(ITextComponent title, Screen parent, List<ConfigEntryBuilder.Entry<?>> entries, Runnable savingRunnable) {
            super(title);
            this.parent = parent;
            this.entries = entries;
            this.savingRunnable = savingRunnable;
        }

        // the Save button: every entry's value to its consumer, then the saving runnable, then back to the parent
        public void save() {
            entries.forEach(ConfigEntryBuilder.Entry::save);
            savingRunnable.run();
            Minecraft.func_71410_x().func_147108_a(parent);
        }
    }
}
