package me.CyneLia.com.CommandDisabler;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
		assertEquals("[Steve] \u00a7cSteve, you may not use /version.\n"
				+ "[console] \u00a7bSteve\u00a7c tried to use: /version 1\n"
				+ "[broadcast] Steve tried to use /version.\n"
				+ "[Steve] * command cancelled: /Version 1\n", start("plugins").run("Steve /Version 1"));
	}

	@Test
	void eachSectionSendsItsOwnBlockMessage() throws Exception {
		assertEquals("[Steve] \u00a7cSteve, you may not use /bukkit:ver.\n"
				+ "[console] \u00a7bSteve\u00a7c tried to use: /bukkit:version\n"
				+ "[broadcast] Steve tried to use /bukkit:ver.\n"
				+ "[Steve] \u00a7cSteve, you may not use /bukkit:version.\n"
				+ "[console] \u00a7bSteve\u00a7c tried to use: /bukkit:version\n"
				+ "[broadcast] Steve tried to use /bukkit:version.\n"
				+ "[Steve] * command cancelled: /bukkit:version\n", start("plugins").run("Steve /bukkit:version"));
	}

	@Test
	void otherCommandsAndDisabledSectionsPassThrough() throws Exception {
		assertEquals("[Steve] Unknown command: help\n", start("plugins").run("Steve /help"));
		File config = new File("target/disabled/CommandDisabler/config.yml");
		config.getParentFile().mkdirs();
		Files.writeString(config.toPath(), "version:\n  Enabled: false\n");
		assertEquals("[Steve] Unknown command: version\n", start("disabled").run("Steve /version"));
	}
}
