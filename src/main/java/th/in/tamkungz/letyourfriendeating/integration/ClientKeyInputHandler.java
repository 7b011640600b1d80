/*
 * Client-only Forge-bus listener that checks KeybindHandler.openConfigKey on each key input event.
 * That key stays null until client setup has run, and when its func_151468_f() reports true the
 * listener shows the settings screen from ModConfigScreen.
 */
package th.in.tamkungz.letyourfriendeating.integration;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "letyourfriendeating", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientKeyInputHandler {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.KeyInputEvent event) {
        // Open the config screen when the keybind is pressed
        if (KeybindHandler.openConfigKey != null && KeybindHandler.openConfigKey.func_151468_f()) {
            // Whatever screen is in mc.field_71462_r at that moment becomes the parent passed to
            // ModConfigScreen.create.
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_147108_a(ModConfigScreen.create(mc.field_71462_r));
        }
    }
}
