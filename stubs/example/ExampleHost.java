// Stand-in for the game and its mod loader (Minecraft with Forge), not the real ones: it loads the mod as
// Forge does, runs one integrated server with the one local client, and takes one command a line.
package example;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ExampleHost {
    private static final EventBus MOD_BUS = new EventBus();
    private static final Set<String> ops = new HashSet<>();
    private static MinecraftServer server;

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) run(line);
    }

    // loads the mod once per process, as the game does, as a client with its integrated server
    public static synchronized void start() throws Exception {
        if (server != null) return;
        List<Class<?>> classes = modClasses();
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Only the client setup event is posted here; Forge fires FMLCommonSetupEvent and other
        // lifecycle events on the mod bus before it.
        MOD_BUS.post(new FMLClientSetupEvent());
        // The item goes straight into the lookup map after setup, where Forge mods register items
        // through registry events during loading.
        Items.BY_ID.put("eternal_steak", new Item("Eternal Steak", new Food(8, 0.8f, false))); // as another mod adds it
        server = new MinecraftServer();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
    }

    // every class beside the mods.toml, as Forge's scan finds them
    private static List<Class<?>> modClasses() throws Exception {
        Path root = Paths.get(ExampleHost.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, ExampleHost.class.getClassLoader()));
            }
        }
        return classes;
    }

    public static void run(String line) {
        String[] words = line.trim().split(" +");
        try {
            if (words[0].startsWith("/")) {
                command(null, line.trim().substring(1));
            } else if (words.length > 1 && words[1].startsWith("/")) {
                command(player(words[0]), line.trim().substring(words[0].length()).trim().substring(1));
            } else if (!words[0].isEmpty()) {
                verb(words);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            System.out.println("error: a word is missing in: " + line);
        } catch (Exception e) {
            System.out.println("error: " + e.getMessage());
        }
    }

    private static void verb(String[] words) throws Exception {
        Minecraft client = Minecraft.func_71410_x();
        switch (words[0]) {
            case "join": {
                if (find(words[1]) != null) throw new IllegalArgumentException(words[1] + " is already online");
                ServerPlayerEntity player = new ServerPlayerEntity(server.world, words[1]);
                player.x = server.playerList.players.size(); // each on a block of its own
                for (int i = 2; i < words.length; i++) {
                    if (words[i].equals("op")) {
                        ops.add(words[1]);
                    } else {
                        int food = Integer.parseInt(words[i]);
                        if (food < 0 || food > 20) throw new IllegalArgumentException("food level is 0 to 20");
                        player.foodStats.foodLevel = food;
                    }
                }
                server.playerList.players.add(player);
                System.out.println(words[1] + " joined the game");
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
                break;
            }
            case "hold": {
                Item item = Items.BY_ID.get(words[2]);
                if (item == null) throw new IllegalArgumentException("unknown item: " + words[2]);
                ItemStack stack = new ItemStack(item, words.length > 3 ? Integer.parseInt(words[3]) : 1);
                if (item == Items.field_222115_pz) stack.tag = poppyStewTag();
                player(words[1]).func_184611_a(Hand.MAIN_HAND, stack);
                System.out.println(words[1] + " holds " + stack);
                break;
            }
            case "use": {
                PlayerInteractEvent.EntityInteract event =
                        new PlayerInteractEvent.EntityInteract(player(words[1]), Hand.MAIN_HAND, player(words[2]));
                boolean cancelled = MinecraftForge.EVENT_BUS.post(event);
                System.out.println(words[1] + " right-clicks " + words[2] + ": "
                        + (cancelled ? "cancelled, " + event.getCancellationResult() : "not cancelled"));
                break;
            }
            case "look": {
                ServerPlayerEntity p = player(words[1]);
                System.out.println(p.name + ": food " + p.foodStats.foodLevel + ", saturation " + p.foodStats.saturation
                        + ", hand " + p.hands[0] + ", effects " + p.effects.values() + ", inventory " + p.field_71071_by.items);
                break;
            }
            case "wait":
                Thread.sleep(Long.parseLong(words[1]));
                break;
            case "key": {
                if (!words[1].matches("F\\d+")) throw new IllegalArgumentException("unknown key: " + words[1]);
                int code = 289 + Integer.parseInt(words[1].substring(1)); // GLFW: F1 is 290
                for (KeyBinding key : client.keyMappings) {
                    if (key.keyCode == code) key.press();
                }
                MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
                System.out.println("open screen: " + openScreen());
                break;
            }
            case "screen": {
                List<ConfigEntryBuilder.Entry<?>> entries = screen().entries;
                for (int i = 0; i < entries.size(); i++) {
                    System.out.println((i + 1) + ". " + entries.get(i).name.getString() + ": " + entries.get(i).value);
                }
                break;
            }
            case "set": {
                ConfigEntryBuilder.Entry<?> entry = screen().entries.get(Integer.parseInt(words[1]) - 1);
                entry.set(words[2]);
                System.out.println(entry.name.getString() + ": " + entry.value);
                break;
            }
            case "save":
                screen().save();
                System.out.println("saved; open screen: " + openScreen());
                break;
            case "logout":
                // Only the event is posted: every player stays in the list and the server keeps
                // running, where leaving a single-player world also stops its integrated server.
                MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedOutEvent());
                System.out.println("the local client logged out");
                break;
            default:
                throw new IllegalArgumentException("unknown verb: " + words[0]);
        }
    }

    // a suspicious stew as a poppy makes it: night vision for 100 ticks
    private static CompoundNBT poppyStewTag() {
        CompoundNBT effect = new CompoundNBT();
        effect.func_74768_a("EffectId", 16);
        effect.func_74768_a("EffectDuration", 100);
        ListNBT effects = new ListNBT();
        effects.add(effect);
        CompoundNBT tag = new CompoundNBT();
        tag.func_218657_a("Effects", effects);
        return tag;
    }

    private static void command(ServerPlayerEntity player, String command) throws CommandSyntaxException {
        // The console and any op get level 4, and everyone else gets 0; a real server gives ops
        // its configured op permission level, which is 4 unless changed.
        int permission = player == null || ops.contains(player.name) ? 4 : 0;
        server.dispatcher.execute(command, new CommandSource(player, permission, server));
    }

    private static ServerPlayerEntity find(String name) {
        for (ServerPlayerEntity player : server.playerList.players) {
            if (player.name.equals(name)) return player;
        }
        return null;
    }

    public static ServerPlayerEntity player(String name) {
        ServerPlayerEntity player = find(name);
        if (player == null) throw new IllegalArgumentException("unknown player: " + name);
        return player;
    }

    private static String openScreen() {
        Screen screen = Minecraft.func_71410_x().field_71462_r;
        return screen == null ? "none" : screen.title.getString();
    }

    private static ConfigBuilder.ConfigScreen screen() {
        Object screen = Minecraft.func_71410_x().field_71462_r;
        if (!(screen instanceof ConfigBuilder.ConfigScreen)) throw new IllegalStateException("no config screen is open");
        return (ConfigBuilder.ConfigScreen) screen;
    }
}
