/*
 * During client setup on the mod event bus, registers the single key binding that
 * ClientKeyInputHandler polls to open the settings screen. The binding is a keyboard key with a
 * translation key for its name, and it is grouped under the CATEGORY translation key.
 */
package th.in.tamkungz.letyourfriendeating.integration;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "letyourfriendeating", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeybindHandler {

    public static final String CATEGORY = "key.categories.letyourfriendeating";
    /**
     * Null until onClientSetup runs, so readers must check for null, as ClientKeyInputHandler
     * does.
     */
    public static KeyBinding openConfigKey;

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        openConfigKey = new KeyBinding(
                "key.letyourfriendeating.open_config",
                InputMappings.Type.KEYSYM,
                297, // GLFW key code for F8
                CATEGORY
        );
        ClientRegistry.registerKeyBinding(openConfigKey);
    }
}
