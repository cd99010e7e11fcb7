/*
 * Gives each player a random potion effect at a fixed interval once their persistent data marks
 * them as started. A static handler runs after every player tick and passes the player and its
 * position to a shared routine, which a public overload also exposes without an event. That
 * routine keeps all its state in the entity's persistent data. It reads "started" and "wait",
 * announces the start once through "onec", counts ticks in "timer" and stores each roll in "rand".
 * On each roll it plays a sound, then a 38-way chain adds one effect with a random duration and
 * amplifier on the server side.
 */
package net.mcreator.minuteeffect.procedures;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class GiverProcedure {
	/**
	 * Listens for the Post phase, so the routine runs after the player's own tick work. The event
	 * fires for the player on whichever side ticks it, so the side checks inside the routine
	 * decide what happens on the client or the server.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Passes the player's current coordinates, which the routine uses as the command origin
		// and as the spot where both sounds play.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event. It passes null for the event, which the routine
	 * never reads, so the behaviour matches the tick handler.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Advances one entity's state by one tick. The order is the one-time announcement, then either
	 * a roll or a timer step, never both in the same call. Missing keys read as 0, so an entity
	 * whose "started" was never set is skipped entirely.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any persistent data is read or written.
		if (entity == null)
			return;
		// Only the exact value 1 enables the feature. With 0, 2 or any other number the timer
		// stays frozen at its current value, so pausing and resuming continues the count instead
		// of restarting it.
		if (entity.getPersistentData().getDouble("started") == 1) {
			// "onec" is 0 until the first enabled tick, so this block runs once per entity while
			// the flag stays set. Clearing the flag would replay the message and the sound and
			// reset the timer.
			if (entity.getPersistentData().getDouble("onec") == 0) {
				// The flag is written before the command and the sound, so it is set even when the
				// world is neither a ServerLevel nor a Level and nothing is announced.
				entity.getPersistentData().putDouble("onec", 1);
				// Only the server level can run commands. The source has permission level 4, sits
				// at the player's position and suppresses command feedback. The @a target still
				// sends the green bold message to every online player, so each player who starts
				// triggers one broadcast.
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							"tellraw @a {\"text\":\"Mod started GL :D\",\"bold\":true,\"underlined\":true,\"color\":\"green\"}");
				// On the server the call passes a null player, so every nearby client hears the
				// sound, including this player. The client branch plays it only locally. Volume
				// and pitch are both 1.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.experience_orb.pickup")), SoundSource.MASTER, 1, 1);
					} else {
						// The final false turns off the distance delay, so the local sound plays
						// at once.
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.experience_orb.pickup")), SoundSource.MASTER, 1, 1, false);
					}
				}
				// Zeroing the timer here makes the first interval count from the announcement
				// tick. Because the check below runs in the same call, a wait of 0 gives a roll on
				// this very tick.
				entity.getPersistentData().putDouble("timer", 0);
			}
			// The interval is "wait" seconds at 20 ticks per second. "timer" climbs by 1 from 0
			// and fires once it reaches the target, so a target that is not a whole number, or
			// a wait lowered below the current count, still fires. Example: wait 30 gives a
			// target of 600. The timer takes 601 ticks to get from 0 to 600, so effects come
			// about every 30.05 s. With wait 0 or missing, the target is 0 and an effect is
			// rolled every tick.
			if (entity.getPersistentData().getDouble("timer") >= entity.getPersistentData().getDouble("wait") * 20) {
				// The firing tick resets the timer without adding 1, which is where the extra tick
				// in the example above comes from. The roll draws a double in [1, 38.4) and rounds
				// it, so values 2 to 37 each cover a width of 1, value 1 only [1, 1.5) and value
				// 38 [37.5, 38.4). Out of a total width of 37.4, that gives ABSORPTION about 1.3%
				// and WITHER about 2.4%, against about 2.7% for each other effect.
				entity.getPersistentData().putDouble("timer", 0);
				// pick one of the 38 effects below at random
				entity.getPersistentData().putDouble("rand", Math.round(Mth.nextDouble(RandomSource.create(), 1, 41 - 2.6)));
				// Played on every roll on both sides, even when the entity is not a LivingEntity
				// and no effect gets added below. Unlike the start sound it uses pitch 3.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.splash_potion.break")), SoundSource.MASTER, 1, 3);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.splash_potion.break")), SoundSource.MASTER, 1, 3, false);
					}
				}
				// Each branch of this chain has the same shape and differs only in the effect.
				// Duration is a rounded draw from [1, wait × 20) ticks, so with wait 30 it lands
				// between 1 and 600 ticks, at most about one interval. Mth.nextDouble returns the
				// lower bound when the upper bound is not above it. Any wait of 0.05 or less,
				// including 0 and negative values, therefore gives a 1-tick effect.
				if (entity.getPersistentData().getDouble("rand") == 1) {
					// The amplifier is a rounded draw from [0, 9.4), giving 0 to 9, where 0 means
					// level I. 0 gets a slice of width 0.5 and 9 one of 0.9, like the ends of the
					// roll. The last two arguments make the effect non-ambient with visible
					// particles. addEffect runs only on the server, so a client-side call still
					// updates the timer and plays the sound but adds nothing.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 2) {
					// From here on every branch repeats the same draws. Each draw creates its own
					// RandomSource, so duration, amplifier and the roll are independent of one
					// another.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.BAD_OMEN, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 3) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 4) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 5) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 6) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 7) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 8) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 9) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 10) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 11) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.HERO_OF_THE_VILLAGE, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 12) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 13) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.INFESTED, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 14) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.POISON, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 15) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.HEAL, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 16) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 17) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.JUMP, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 18) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.LEVITATION, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 19) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.LUCK, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 20) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 21) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 22) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 23) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.OOZING, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 24) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.RAID_OMEN, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 25) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 26) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 27) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.SATURATION, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 28) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 29) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 30) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 31) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 32) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.TRIAL_OMEN, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 33) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.UNLUCK, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 34) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 35) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 36) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.WEAVING, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 37) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.WIND_CHARGED, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				} else if (entity.getPersistentData().getDouble("rand") == 38) {
					// 38 is the highest value the roll can produce. A value outside 1 to 38 would
					// match no branch and add nothing, but the rounding above keeps the roll
					// inside that range.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.WITHER, (int) Math.round((Mth.nextDouble(RandomSource.create(), 1, entity.getPersistentData().getDouble("wait") * 20))),
								(int) Math.round((Mth.nextDouble(RandomSource.create(), 0, 10 - 0.6))), false, (true)));
				}
			} else {
				// Counts only ticks where the feature is enabled and no roll happened. The target
				// is read anew on every tick, so raising "wait" mid-count lengthens the current
				// interval, while lowering it below the count makes the next tick fire.
				entity.getPersistentData().putDouble("timer", (entity.getPersistentData().getDouble("timer") + 1));
			}
		}
	}
}
