package me.CyneLia.com.FullInventory;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FullInventoryTest {
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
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
		server.run("Alex world world_nether");
		assertEquals("[Alex] * breaks a block\n", server.run("Alex break"));
	}
}
