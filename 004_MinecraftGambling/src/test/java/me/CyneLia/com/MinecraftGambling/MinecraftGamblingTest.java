package me.CyneLia.com.MinecraftGambling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MinecraftGamblingTest {
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		server = new Server(new File("target/plugins"));
		server.load(MinecraftGamblingTest.class.getClassLoader());
	}

	@Test
	void wrongAmountsShortBalancesAndTheConsoleAreRefused() {
		server.run("join Alex");
		server.run("Alex money 5");
		String wrongUsage = "[Alex] \u00a7cUse /gamble <amount>.\n";
		assertEquals(wrongUsage, server.run("Alex /gamble"));
		assertEquals(wrongUsage, server.run("Alex /gamble ten"));
		// A negative amount gets the same usage message as a missing or non-numeric one.
		assertEquals(wrongUsage, server.run("Alex /gamble -5"));
		assertEquals("[Alex] \u00a7cYou do not have that much money.\n", server.run("Alex /gamble 10"));
		assertEquals("[console] \u00a7cYou are not an player!\n", server.run("gamble 5"));
	}

	@Test
	void aBetOnLowOrHighIsTakenAndAWinPaysTwice() {
		server.run("join Steve");
		server.run("Steve money 100");
		// The first bet's result, 90 or 110, is the starting balance of the second bet.
		bet(8, "high", 51, 99, bet(0, "low", 1, 49, 100));
	}

	@Test
	void aBetSpentBeforeTheClickIsRefused() {
		server.run("join Bea");
		server.run("Bea money 10");
		server.run("Bea /gamble 10");
		server.run("Bea click 4");
		// A negative deposit takes the balance from 10 to 0 after the menu opens but before a side
		// is clicked.
		server.run("Bea money -10");
		assertEquals("[Bea] \u00a77You bet on low.\n[Bea] * closes the inventory\n[Bea] \u00a7cYou do not have that much money.\n", server.run("Bea click 0"));
		server.run("wait 4");
		assertEquals("[Bea] * balance 0.0\n", server.run("Bea balance"));
	}

	/** Opens low or high, bets 10 on the side of the pane in slot, checks the balance against the roll and returns it. */
	private double bet(int slot, String side, int from, int to, double balance) {
		assertTrue(server.run("Steve /gamble 10").startsWith("[Steve] * opens \"\u00a76Gamble\": 0=STAINED_GLASS_PANE:15 x1"));
		assertTrue(server.run("Steve click 4").contains("[Steve] * opens \"\u00a76Low or high\": 0=STAINED_GLASS_PANE:14 x1 \"\u00a7cLow (1 - 49)\""));
		assertEquals("[Steve] \u00a77You bet on " + side + ".\n[Steve] * closes the inventory\n[Steve] \u00a77Your bet: 10\n", server.run("Steve click " + slot));
		String bet = server.run("wait 4");
		Matcher roll = Pattern.compile("You (won!|lost.) The number was (\\d+)\\.").matcher(bet);
		assertTrue(roll.find());
		int number = Integer.parseInt(roll.group(2));
		boolean won = roll.group(1).equals("won!");
		// A win means the roll lies in the chosen side's range, 1 to 49 for low and 51 to 99 for
		// high.
		assertEquals(number >= from && number <= to, won);
		assertEquals(won, bet.contains("You won 20!"));
		// The bet of 10 is taken and a win pays 20, so 100 becomes 110 on a win and 90 on a loss.
		double after = won ? balance + 10 : balance - 10;
		assertEquals("[Steve] * balance " + after + "\n", server.run("Steve balance"));
		return after;
	}
}
