// Stand-in for the Minecraft server: loads a plug-in by its plugin.yml, ticks, fires events, runs a console.
package standin;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Server {
    public static final BukkitScheduler scheduler = new BukkitScheduler();
    public static final PluginManager pluginManager = new PluginManager();
    public static final List<Player> players = new ArrayList<>();
    public static final Map<String, PluginCommand> commands = new HashMap<>();
    public static final World world = new World("world");

    public static final CommandSender console = new CommandSender() {
        public void sendMessage(String message) { System.out.println(message); }
        public boolean hasPermission(String name) { return true; }
        public String getName() { return "CONSOLE"; }
    };

    public static JavaPlugin load(File file, File pluginsFolder) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[]{file.toURI().toURL()}, Server.class.getClassLoader());
        Map<String, Map<String, ?>> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        description.get("commands").keySet().forEach(name -> commands.put(name, new PluginCommand()));
        Class<?> main = Class.forName(String.valueOf(description.get("main")), true, loader);
        JavaPlugin plugin = (JavaPlugin) main.getDeclaredConstructor().newInstance();
        plugin.init(new File(pluginsFolder, String.valueOf(description.get("name"))), loader);
        plugin.onEnable();
        System.out.println("Enabled " + description.get("name"));
        return plugin;
    }

    public static Player join(String name) {
        Player player = new Player(name, world.getSpawnLocation());
        players.add(player);
        return player;
    }

    public static ItemStack prepareAnvil(AnvilInventory anvil) {
        // Only plug-in handlers fill slot 2 here; the game computes its own anvil result before
        // firing the event.
        pluginManager.callEvent(new PrepareAnvilEvent(anvil));
        return anvil.getItem(2);
    }

    public static void click(Player player, AnvilInventory anvil, int slot, ClickType click) {
        // Nothing moves unless a handler moves it; the game carries out an uncancelled click
        // itself.
        pluginManager.callEvent(new InventoryClickEvent(player, anvil, slot, click));
    }

    private static void console(String[] words) {
        Player player = Bukkit.getPlayer(words.length > 1 ? words[1] : "");
        switch (words[0]) {
            case "join" -> join(words[1]);
            case "summon" -> new Entity(EntityType.valueOf(words[1].toUpperCase()), world.getSpawnLocation());
            case "anvil" -> {
                // anvil <name> <material> [shift]
                AnvilInventory anvil = new AnvilInventory();
                anvil.setItem(0, new ItemStack(Material.valueOf(words[2].toUpperCase())));
                anvil.setItem(1, player.getInventory().getItem(0));
                player.getInventory().clear(0);
                System.out.println("Result: " + prepareAnvil(anvil));
                click(player, anvil, 2, words.length > 3 ? ClickType.SHIFT_LEFT : ClickType.LEFT);
                System.out.println("Cursor: " + player.getItemOnCursor() + "\nItems: " + player.getInventory());
            }
            default -> Bukkit.dispatchCommand(console, String.join(" ", words));
        }
    }

    public static void main(String[] args) throws Exception {
        load(new File(args[0]), new File("plugins"));
        ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
        thread.scheduleAtFixedRate(scheduler::tick, 50, 50, TimeUnit.MILLISECONDS);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            String[] words = line.trim().split(" +");
            thread.submit(() -> {
                try {
                    console(words);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }).get();
        }
        thread.shutdownNow();
    }
}
