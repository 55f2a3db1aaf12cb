package welmevo.ultimatevirus;

import java.io.*;
import java.nio.file.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import standin.Server;

/**
 * Loads the built plug-in through its plugin.yml into the stand-in server, once per test class.
 */
abstract class PluginTest {

    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static Ultimatevirus plugin;

    @BeforeAll
    static void enable(@TempDir File plugins) throws Exception {
        System.setOut(new PrintStream(out, true));
        // The shipped config with a misspelled mob name, which the plug-in skips.
        new File(plugins, "Ultimatevirus").mkdirs();
        Files.writeString(new File(plugins, "Ultimatevirus/config.yml").toPath(),
                Files.readString(Path.of("target/classes/config.yml")).replace("MobTypes:", "MobTypes:\n  - ZOMBEE"));
        plugin = (Ultimatevirus) Server.load(new File("target/classes"), plugins);
    }

    /** What the server printed since the last call. */
    static String printed() {
        String text = out.toString();
        out.reset();
        return text;
    }
}
