package me.CyneLia.com.CommandDisabler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class CommandDisablerTest {

	/** A server with this plug-in loaded from its plugin.yml, data under target/FOLDER, and Steve online. */
	private static Server start(String folder) throws Exception {
		Server server = new Server(new File("target", folder));
		server.load(CommandDisablerTest.class.getClassLoader());
		server.run("join Steve");
		return server;
	}

	@Test
	void blocksAConfiguredCommand() throws Exception {
		// Typed as /Version, the command is expected in lower case in the messages, while the
		// cancel line repeats the text as typed.
		assertEquals("[Steve] \u00a7cSteve, you may not use /version.\n"
				+ "[console] \u00a7bSteve\u00a7c tried to use: /version 1\n"
				+ "[broadcast] Steve tried to use /version.\n"
				+ "[Steve] * command cancelled: /Version 1\n", start("plugins").run("Steve /Version 1"));
	}

	@Test
	void eachSectionSendsItsOwnBlockMessageForItsWholeCommand() throws Exception {
		Server server = start("plugins");
		assertEquals("[Steve] \u00a7cSteve, you may not use /bukkit:version.\n"
				+ "[console] \u00a7bSteve\u00a7c tried to use: /bukkit:version\n"
				+ "[broadcast] Steve tried to use /bukkit:version.\n"
				+ "[Steve] * command cancelled: /bukkit:version\n", server.run("Steve /bukkit:version"));
		// For the shorter /bukkit:ver, only its own player message is checked.
		assertTrue(server.run("Steve /bukkit:ver").startsWith("[Steve] \u00a7cSteve, you may not use /bukkit:ver.\n"));
	}

	@Test
	void otherCommandsAndDisabledSectionsPassThrough() throws Exception {
		Server server = start("plugins");
		assertEquals("[Steve] Unknown command: help\n", server.run("Steve /help"));
		assertEquals("[Steve] Unknown command: please\n", server.run("Steve /please"));
		// A separate folder keeps this edited config away from the plugins folder that the other
		// tests load. With Enabled false, /version reaches dispatch, which knows no such command.
		File config = new File("target/disabled/CommandDisabler/config.yml");
		config.getParentFile().mkdirs();
		Files.writeString(config.toPath(), "version:\n  Enabled: false\n");
		assertEquals("[Steve] Unknown command: version\n", start("disabled").run("Steve /version"));
	}
}
