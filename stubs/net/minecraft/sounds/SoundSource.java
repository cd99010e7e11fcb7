// Stand-in for the game's SoundSource: the volume slider that a sound goes under.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER
}
