package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

/** Stand-in for Vault's Economy, as an economy plug-in provides it: balances kept in memory by player name. */
public class Economy {
	private final Map<String, Double> balances = new HashMap<String, Double>();

	public double getBalance(Player player) {
		return balances.getOrDefault(player.getName(), 0.0);
	}

	public boolean has(Player player, double amount) {
		return getBalance(player) >= amount;
	}

	/** Takes the amount, unless the balance is short of it; the response tells which. */
	public EconomyResponse withdrawPlayer(Player player, double amount) {
		boolean success = has(player, amount);
		if (success) {
			balances.put(player.getName(), getBalance(player) - amount);
		}
		return new EconomyResponse(success);
	}

	public void depositPlayer(Player player, double amount) {
		balances.put(player.getName(), getBalance(player) + amount);
	}
}
