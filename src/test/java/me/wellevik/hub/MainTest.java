/*
 * Tests enable the plugin named in plugin.yml on the stub Server and check the text it prints.
 * Before each test the config is deleted, stdout and stderr go into one buffer, and the buffer is
 * cleared after enabling. run then feeds script lines to the single player and returns all output
 * since that reset, so successive calls in a test add to each other.
 */
package me.wellevik.hub;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	File config = new File("plugins/Hub-Items/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server = new Server();

	@Before
	public void start() throws Exception {
		// Deleting first makes enable write the default file, which the enable test compares,
		// rather than loading a file another test edited.
		config.delete();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setErr(System.out);
		server.enable();
		out.reset();
	}

	String run(String... lines) throws Exception {
		for (String line : lines) server.player.act(line);
		return out.toString("UTF-8");
	}

	@Test
	public void enable() throws Exception {
		String text = new String(Files.readAllBytes(config.toPath()));
		assertEquals("# Bei Community dein Name!\ninv:\n  message: '&cSo nicht mein Freund!'\n  community: ExampleUser\n", text);
		Files.write(config.toPath(), text.replace("ExampleUser", "Notch").getBytes());
		(server = new Server()).enable();
		assertTrue(run("use RIGHT_CLICK_AIR WATCH").contains(" owner Notch\n"));
	}

	@Test
	public void teleporter() throws Exception {
		String shown = run("use RIGHT_CLICK_BLOCK WATCH", "use LEFT_CLICK_AIR WATCH", "use RIGHT_CLICK_AIR COMPASS");
		// Two pieces means the teleporter window opened exactly once across the three actions.
		assertEquals(2, shown.split("window opened: §7Teleporter, 27 slots").length);
		assertTrue(shown.endsWith("\n26: STAINED_GLASS_PANE:9 ' '\ncancelled: PlayerInteractEvent\n"));
	}

	@Test
	public void warp() throws Exception {
		String cancel = "cancelled: InventoryClickEvent\n", expected = "window closed\n" + cancel;
		run("perm hub.inv", "use RIGHT_CLICK_AIR WATCH", "click -999", "click 0", "chest BED", "click 0");
		for (String game : "1 skypvp,3 gg,5 community,7 citybuild,13 hub,19 1vs1,21 tnt,23 bw,25 sg".split(",")) {
			run("use RIGHT_CLICK_AIR WATCH", "click " + game.split(" ")[0]);
			expected += "window closed\ncommand: /warp " + game.split(" ")[1] + "\n" + cancel;
		}
		// Drops slot listings, window-opened lines and cancelled interact events, leaving closes,
		// messages, commands and cancelled clicks.
		assertEquals(expected, run().replaceAll("(?m)^(\\d+: |window opened|cancelled: P).*\n", ""));
	}

	@Test
	public void guard() throws Exception {
		assertTrue(run("chest WATCH", "click 0").endsWith("\nwindow closed\nmessage: §cSo nicht mein Freund!\ncancelled: InventoryClickEvent\n"));
	}

	@Test
	public void reload() throws Exception {
		Files.write(config.toPath(), "inv: [".getBytes());
		String report = "\norg.bukkit.configuration.InvalidConfigurationException";
		// The parse error from the broken file must appear only for an op who sends exactly hub
		// reload.
		assertFalse(run("chat hub reload", "op", "chat hub reloads").contains(report));
		assertTrue(run("chat hub reload").contains(report));
	}
}
