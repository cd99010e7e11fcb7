// Stand-in for the game's built-in registries: only the sound events that the mod plays.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class BuiltInRegistries {
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>();
	static {
		for (String id : new String[] {"entity.experience_orb.pickup", "entity.splash_potion.break"})
			SOUND_EVENT.put(ResourceLocation.parse(id), new SoundEvent(ResourceLocation.parse(id)));
	}
}
