/*
 * Each test builds a server through Example.start, which registers GiverProcedure on the game bus,
 * then joins two players and drives the procedure by ticking the server. A player is switched on
 * by writing "started" and "wait" into its persistent data, and the test reads back chat messages,
 * the level's recorded sounds and each player's effect list. JUnit makes a new instance for every
 * test method, so each test gets its own server, level and players.
 */
package net.mcreator.minuteeffect.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.EnumSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.minuteeffect.Example;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

// The mod joined as the example joins it: GiverProcedure on the game bus, the server ticking its players.
class GiverProcedureTest {
	/**
	 * Record equality means a received message matches only when its text, bold, underline and
	 * colour all match.
	 */
	private static final Component ANNOUNCEMENT = new Component("Mod started GL :D", true, true, "green");
	private static final SoundEvent PICKUP = new SoundEvent(ResourceLocation.parse("entity.experience_orb.pickup"));
	private static final SoundEvent SPLASH = new SoundEvent(ResourceLocation.parse("entity.splash_potion.break"));
	/**
	 * Field initialisers run in order, so the server exists before join adds players to it and
	 * hands out its level.
	 */
	private final MinecraftServer server = Example.start();
	private final Player first = join(new Player("Alex", server.level, 0.5, 64, 0.5));
	private final Player second = join(new Player("Steve", server.level, 8.5, 64, -3.5));

	private Player join(Player player) {
		server.players.add(player);
		return player;
	}

	private static void start(Player player, double wait) {
		player.getPersistentData().putDouble("started", 1);
		player.getPersistentData().putDouble("wait", wait);
	}

	/**
	 * Each server tick posts one PlayerTickEvent.Post per joined player, so the procedure runs
	 * once for each player on each tick.
	 */
	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	/**
	 * Only the first player is started, yet both get the announcement. The sound is at block 0 64
	 * 0 because BlockPos.containing floors the player's 0.5 to 0.
	 */
	@Test
	void announcesTheStartOnceToEveryPlayer() {
		start(first, 1);
		tick(1);
		assertEquals(List.of(ANNOUNCEMENT), first.messages);
		assertEquals(List.of(ANNOUNCEMENT), second.messages);
		assertEquals(List.of(new Level.Sound(PICKUP, 0, 64, 0, 1, false)), server.level.sounds);
		tick(10);
		assertEquals(1, first.messages.size());
		assertEquals(1, second.messages.size());
		assertEquals(1, server.level.sounds.size());
	}

	/**
	 * With wait 1, twenty ticks pass without an effect and the twenty-first gives one.
	 */
	@Test
	void givesOneEffectEveryWaitSeconds() {
		start(first, 1);
		tick(20);
		assertTrue(first.getActiveEffects().isEmpty());
		tick(1);
		assertEquals(1, first.getActiveEffects().size());
		MobEffectInstance effect = first.getActiveEffects().get(0);
		assertTrue(effect.duration() >= 1 && effect.duration() <= 20, "duration " + effect.duration());
		assertTrue(effect.amplifier() >= 0 && effect.amplifier() <= 9, "amplifier " + effect.amplifier());
		assertFalse(effect.ambient());
		assertTrue(effect.visible());
		// Index 1 is used because index 0 holds the pickup sound from the first tick.
		assertEquals(new Level.Sound(SPLASH, 0, 64, 0, 3, false), server.level.sounds.get(1));
		assertTrue(second.getActiveEffects().isEmpty());
	}

	/**
	 * 0.52 seconds is 10.4 ticks, not a whole count, and the first player is still expected to
	 * have an effect by tick 12. The second player's wait is lowered from 40 ticks to 10 after 12
	 * have passed, and the next tick must give an effect.
	 */
	@Test
	void aFractionalOrLoweredWaitStillGivesEffects() {
		start(first, 0.52);
		start(second, 2);
		tick(12);
		assertEquals(1, first.getActiveEffects().size());
		second.getPersistentData().putDouble("wait", 0.5);
		tick(1);
		assertEquals(1, second.getActiveEffects().size());
	}

	@Test
	void executeWithoutAnEventDoesTheSame() {
		start(first, 1);
		for (int i = 0; i < 21; i++)
			GiverProcedure.execute(server.level, first.getX(), first.getY(), first.getZ(), first);
		assertEquals(List.of(ANNOUNCEMENT), second.messages);
		assertEquals(List.of(PICKUP, SPLASH), server.level.sounds.stream().map(Level.Sound::sound).toList());
		assertEquals(1, first.getActiveEffects().size());
	}

	/**
	 * On a client level, sounds are played locally at the exact position, which is not floored,
	 * and no effects or messages are given.
	 */
	@Test
	void nullEntityDoesNothingAndAClientOnlyPlaysLocally() {
		GiverProcedure.execute(server.level, 0, 64, 0, null);
		assertTrue(server.level.sounds.isEmpty());
		Level client = new Level(true);
		Player local = join(new Player("Alex", client, 0.5, 64, 0.5));
		start(local, 0);
		tick(2);
		assertEquals(List.of(new Level.Sound(PICKUP, 0.5, 64, 0.5, 1, true), new Level.Sound(SPLASH, 0.5, 64, 0.5, 3, true), new Level.Sound(SPLASH, 0.5, 64, 0.5, 3, true)), client.sounds);
		assertTrue(local.getActiveEffects().isEmpty());
		assertTrue(local.messages.isEmpty() && second.messages.isEmpty());
	}

	/**
	 * Wait 0 gives an effect on every tick, so over 1000 ticks every MobEffects value appears. The
	 * second player's timer stays at 5 after stopping.
	 */
	@Test
	void waitZeroRollsEveryTickAndStoppingKeepsTheTimer() {
		start(first, 0);
		start(second, 1);
		tick(5);
		second.getPersistentData().putDouble("started", 0);
		tick(995);
		assertEquals(1000, first.getActiveEffects().size());
		assertEquals(EnumSet.allOf(MobEffects.class), first.getActiveEffects().stream().map(MobEffectInstance::effect).collect(Collectors.toSet()));
		assertEquals(5, second.getPersistentData().getDouble("timer"));
		assertTrue(second.getActiveEffects().isEmpty());
	}
}
