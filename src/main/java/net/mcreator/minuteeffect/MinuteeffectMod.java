package net.mcreator.minuteeffect;

import net.neoforged.fml.common.Mod;

// The mod's start. The loader registers the @EventBusSubscriber procedures on its own.
@Mod("minuteeffect")
public class MinuteeffectMod {
}
