// Stand-in for the game's CommandSource: where command feedback goes. NULL takes none.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource NULL = new CommandSource() {
	};
}
