// A stand-in for the BungeeCord proxy: it loads the built plugin and runs its players' chat commands.
import static org.mockito.Mockito.*;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;
import net.md_5.bungee.api.*;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

/**
 * Loads plugins from target into a mocked proxy, then runs each input line "name command" as that
 * sender's command.
 */
public class Proxy {

    static <T> T sender(Class<T> type, String... name) {
        return mock(type, i -> switch (i.getMethod().getName()) {
            case "getName" -> name[0];
            // Grants only the one permission after the name's colon, whereas BungeeCord reads
            // permissions from its configured groups.
            case "hasPermission" -> name.length > 1 && name[1].equals(i.getArgument(0));
            case "sendMessage" -> {
                Object text = i.getArgument(0);
                String plain = text instanceof BaseComponent c ? c.toPlainText() : (String) text;
                System.out.println(name[0] + " < " + ChatColor.stripColor(plain));
                yield null;
            }
            default -> RETURNS_DEFAULTS.answer(i);
        });
    }

    public static void main(String[] args) {
        Map<String, ProxiedPlayer> players = new LinkedHashMap<>();
        for (String arg : args) {
            String[] name = arg.split(":");
            players.put(name[0], sender(ProxiedPlayer.class, name));
        }
        ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
        when(proxy.getLogger()).thenReturn(Logger.getLogger("Proxy"));
        when(proxy.getPlayers()).thenReturn(players.values());
        when(proxy.getPlayer(anyString())).thenAnswer(i -> players.get(i.getArgument(0)));
        PluginManager plugins = new PluginManager(proxy);
        when(proxy.getPluginManager()).thenReturn(plugins);
        ProxyServer.setInstance(proxy);

        plugins.detectPlugins(new File("target"));
        plugins.loadPlugins();
        plugins.enablePlugins();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] command = in.nextLine().split(" ", 2);
            plugins.dispatchCommand(Objects.requireNonNullElse(players.get(command[0]), sender(CommandSender.class, command[0])), command[1]);
        }
    }
}
