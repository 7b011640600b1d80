// Stand-in for Minecraft's FoodStats, not the real one.
package net.minecraft.util;

/**
 * No exhaustion or tick here, so food never drains.
 */
public class FoodStats {
    public int foodLevel = 20;
    public float saturation = 5;

    public int func_75116_a() { return foodLevel; }
    public boolean func_75121_c() { return foodLevel < 20; }

    public void func_75122_a(int nutrition, float saturationModifier) {
        foodLevel = Math.min(foodLevel + nutrition, 20);
        saturation = Math.min(saturation + nutrition * saturationModifier * 2, foodLevel);
    }
}
