package me.CyneLia.com.FullInventory;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FullInventoryTest {
	private Server server;

	@BeforeEach
	void start() throws Exception {
		server = new Server(new File("target/plugins"));
		server.load(FullInventoryTest.class.getClassLoader());
	}

	@Test
	void aFullInventoryInAListedWorldIsReportedAndTheBreakCancelled() {
		server.run("join Steve");
		server.run("Steve fill STONE");
		assertEquals("[Steve] \u00a7cSteve, your inventory is full!\n"
				+ "[Steve] * title \"Inventory full\" subtitle \"Empty a slot to pick up blocks\"\n"
				+ "[Steve] * hears NOTE_PLING\n"
				+ "[Steve] * block break cancelled\n", server.run("Steve break"));
	}

	@Test
	void aFreeSlotOrAnUnlistedWorldGetsNothing() {
		server.run("join Alex");
		assertEquals("[Alex] * breaks a block\n", server.run("Alex break"));
		server.run("Alex fill STONE");
		// The default config is expected not to list world_nether, so a full inventory there still
		// breaks the block.
		server.run("Alex world world_nether");
		assertEquals("[Alex] * breaks a block\n", server.run("Alex break"));
	}

	/** Another plug-in's listener, registered first, that protects every block. */
	public static class Protection implements Listener {
		@EventHandler
		public void protect(BlockBreakEvent event) {
			event.setCancelled(true);
		}
	}

	@Test
	void aBreakThatAnotherPluginCancelledStaysCancelled() throws Exception {
		File config = new File("target/protected/FullInventory/config.yml");
		config.getParentFile().mkdirs();
		Files.writeString(config.toPath(), "cancelblockbreak: false\n");
		// The server comes first because Bukkit.getPluginManager reads the newest server, which
		// the Server constructor sets. The listener goes in before load.
		Server protectedServer = new Server(new File("target/protected"));
		Bukkit.getPluginManager().registerEvents(new Protection(), null);
		protectedServer.load(FullInventoryTest.class.getClassLoader());
		protectedServer.run("join Bea");
		protectedServer.run("Bea fill STONE");
		// Only Protection's cancel is expected: no message, title or sound.
		assertEquals("[Bea] * block break cancelled\n", protectedServer.run("Bea break"));
	}
}
