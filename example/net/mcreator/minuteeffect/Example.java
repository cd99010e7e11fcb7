// Example: plays the loader's and the server's part, so that the mod runs without the game.
// Arguments: the first player's "wait" in seconds, then the number of ticks to run.
package net.mcreator.minuteeffect;

import net.mcreator.minuteeffect.procedures.GiverProcedure;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Example {
	private static int tick;

	// What the loader does: construct the @Mod class and register the @EventBusSubscriber classes
	// (the bus takes a class once). Then a new server.
	public static MinecraftServer start() {
		new MinuteeffectMod();
		NeoForge.EVENT_BUS.register(GiverProcedure.class);
		return new MinecraftServer();
	}

	public static void main(String[] args) {
		MinecraftServer server = start();
		server.players.add(new Player("Alex", server.level, 0.5, 64, 0.5));
		server.players.add(new Player("Steve", server.level, 8.5, 64, -3.5));
		// What the rest of the mod does for the first player only.
		server.players.get(0).getPersistentData().putDouble("started", 1);
		server.players.get(0).getPersistentData().putDouble("wait", Double.parseDouble(args[0]));
		// Runs after the procedure, on each player's tick, and prints what that tick brought.
		NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, PlayerTickEvent.Post.class, event -> {
			Player player = event.getEntity();
			player.messages.forEach(m -> System.out.println("tick " + tick + " " + player.name + " chat: " + m));
			player.level().sounds.forEach(s -> System.out.println("tick " + tick + " " + player.name + " sound: " + s.sound().location() + " at " + s.x() + " " + s.y() + " " + s.z() + " pitch " + s.pitch()));
			player.getActiveEffects().forEach(e -> System.out.println("tick " + tick + " " + player.name + " effect: " + e.effect() + " for " + e.duration() + " ticks, amplifier " + e.amplifier()));
			player.messages.clear();
			player.level().sounds.clear();
			player.getActiveEffects().clear();
		});
		for (tick = 1; tick <= Integer.parseInt(args[1]); tick++)
			server.tick();
	}
}
