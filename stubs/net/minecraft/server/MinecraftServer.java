// Stand-in for the game's server: one level, its players, its commands, and a tick that
// posts one PlayerTickEvent.Post for each player on the game bus.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class MinecraftServer {
	public final ServerLevel level = new ServerLevel(this);
	public final List<Player> players = new ArrayList<>();
	private final Commands commands = new Commands();

	public Commands getCommands() {
		return commands;
	}

	public void tick() {
		for (Player player : players)
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
	}
}
