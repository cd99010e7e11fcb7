// Stand-in for the game's MobEffect: a potion effect, such as those in MobEffects.
package net.minecraft.world.effect;

public interface MobEffect {
}
