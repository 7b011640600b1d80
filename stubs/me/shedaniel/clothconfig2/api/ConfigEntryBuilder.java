// Stand-in for Cloth Config's ConfigEntryBuilder, its field builders and entries, not the real ones.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.util.text.ITextComponent;

public class ConfigEntryBuilder {
    public FieldBuilder<Boolean> startBooleanToggle(ITextComponent name, boolean value) { return new FieldBuilder<>(name, value); }

    public FieldBuilder<Integer> startIntField(ITextComponent name, int value) { return new FieldBuilder<>(name, value); }

    public static class FieldBuilder<T> {
        private final Entry<T> entry;

        FieldBuilder(ITextComponent name, T value) { entry = new Entry<>(name, value); }

        // nothing is drawn: no reset button for a default, no tooltip
        public FieldBuilder<T> setDefaultValue(T value) { return this; }

        public FieldBuilder<T> setTooltip(ITextComponent... tooltip) { return this; }

        public FieldBuilder<T> setMin(int min) {
            entry.min = min;
            return this;
        }

        public FieldBuilder<T> setMax(int max) {
            entry.max = max;
            return this;
        }

        public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
            entry.saveConsumer = saveConsumer;
            return this;
        }

        public Entry<T> build() { return entry; }
    }

    public static class Entry<T> {
        public final ITextComponent name;
        public T value;
        private int min = Integer.MIN_VALUE, max = Integer.MAX_VALUE;
        private Consumer<T> saveConsumer = v -> { };

        Entry(ITextComponent name, T value) {
            this.name = name;
            this.value = value;
        }

        // what the user types in the field; an int outside its bounds is refused
        @SuppressWarnings("unchecked")
        public void set(String text) {
            if (value instanceof Boolean) {
                // Any text other than true, in any case, gives false; the real entry is a button
                // that flips the value.
                value = (T) Boolean.valueOf(text);
                return;
            }
            int number = Integer.parseInt(text);
            // The call throws and the old value stays, whereas real Cloth Config shows an error on
            // the field and blocks saving.
            if (number < min || number > max) {
                throw new IllegalArgumentException("Value " + number + " is outside " + min + " to " + max);
            }
            value = (T) Integer.valueOf(number);
        }

        void save() { saveConsumer.accept(value); }
    }
}
