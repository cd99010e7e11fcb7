// Stand-in for the game's LevelAccessor: anything that reads or changes a level.
package net.minecraft.world.level;

public interface LevelAccessor {
}
