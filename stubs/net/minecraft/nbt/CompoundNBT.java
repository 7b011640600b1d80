// Stand-in for Minecraft's CompoundNBT, not the real one: missing keys read as 0 or an empty list.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new HashMap<>();

    public byte getId() { return 10; }

    public void func_74774_a(String key, byte value) { values.put(key, value); }
    public void func_74768_a(String key, int value) { values.put(key, value); }
    public void func_74772_a(String key, long value) { values.put(key, value); }
    public void func_218657_a(String key, INBT tag) { values.put(key, tag); }

    public int func_74762_e(String key) { return number(key).intValue(); }
    public long func_74763_f(String key) { return number(key).longValue(); }
    public byte func_74771_c(String key) { return number(key).byteValue(); }

    private Number number(String key) {
        Object value = values.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    public ListNBT func_150295_c(String key, int elementType) {
        Object value = values.get(key);
        if (value instanceof ListNBT) {
            ListNBT list = (ListNBT) value;
            if (list.isEmpty() || list.get(0).getId() == elementType) return list;
        }
        return new ListNBT();
    }

    // type ids: 1 byte, 3 int, 4 long, 9 list, 10 compound, 99 any number
    public boolean func_150297_b(String key, int type) {
        Object value = values.get(key);
        int id = value instanceof INBT ? ((INBT) value).getId() : value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof Long ? 4 : 0;
        return id == type || type == 99 && value instanceof Number;
    }
}
