package me.CyneLia.com.FlyVoucher;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FlyVoucherTest {
	/**
	 * How one voucher is expected to print in an inventory listing.
	 */
	private static final String VOUCHER = "FEATHER x1 \"\u00a7bFly Voucher\" [\u00a77Right-click to fly.]";
	private static final String USAGE = "/flyvoucher give <player>\n";
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		server = new Server(new File("target/plugins"));
		server.load(FlyVoucherTest.class.getClassLoader());
	}

	@Test
	void consoleAndOppedPlayersGiveVouchers() {
		server.run("join Alex");
		server.run("join Bea");
		// The line has three words and no player is named flyvoucher, so it runs as the console,
		// which holds every permission.
		assertEquals("[Alex] \u00a7aYou got a fly voucher from  Console\n", server.run("flyvoucher give Alex"));
		server.run("op Alex");
		assertEquals("[Bea] \u00a7aYou got a fly voucher from Alex\n", server.run("Alex /flyvoucher give Bea"));
		// Nobody never joined, so the executor is expected to return false, and dispatch then
		// prints the command's usage.
		assertEquals("[Alex] " + USAGE, server.run("Alex /flyvoucher give Nobody"));
		assertEquals("[Alex] * inventory \"Inventory\": 0=" + VOUCHER + "\n", server.run("Alex inventory"));
		assertEquals("[Bea] * inventory \"Inventory\": 0=" + VOUCHER + "\n", server.run("Bea inventory"));
	}

	@Test
	void playersWithoutPermissionGiveNothing() {
		server.run("join Cid");
		assertEquals("[Cid] \u00a7cYou do not have permission to do that.\n", server.run("Cid /flyvoucher give Cid"));
		assertEquals("[Cid] * inventory \"Inventory\":\n", server.run("Cid inventory"));
	}

	@Test
	void rightClickGrantsFlightAndDroppingTakesItAway() {
		server.run("join Dan");
		server.run("flyvoucher give Dan");
		assertEquals("[Dan] * may fly\n[Dan] * is flying\n[Dan] \u00a7aYou can fly now!\n", server.run("Dan rightclick"));
		// The voucher leaves slot 0 before the drop event is called; the event is not cancelled,
		// so the drop line comes after flight is taken away.
		assertEquals("[Dan] * may not fly\n[Dan] * is not flying\n[Dan] \u00a7cYou need a fly voucher to fly.\n[Dan] * drops " + VOUCHER + "\n",
				server.run("Dan drop"));
	}

	@Test
	void flySwitchesFlightOnlyWithAVoucher() {
		server.run("join Eve");
		assertEquals("[Eve] \u00a7cYou need a fly voucher to fly.\n", server.run("Eve /fly"));
		server.run("flyvoucher give Eve");
		assertEquals("[Eve] * may fly\n[Eve] * is flying\n[Eve] \u00a7aFlying switched on.\n", server.run("Eve /fly"));
		assertEquals("[Eve] * may not fly\n[Eve] * is not flying\n[Eve] \u00a7cFlying switched off.\n", server.run("Eve /fly"));
		// A one-word line names no player, so fly runs as the console.
		assertEquals("[console] \u00a7cOnly players can fly!\n", server.run("fly"));
	}
}
