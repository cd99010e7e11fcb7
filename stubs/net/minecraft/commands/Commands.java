// Stand-in for the game's command dispatcher. It knows one command, "tellraw @a <JSON text>",
// which sends that text with its style to every player on the source's server.
package net.minecraft.commands;

import com.google.gson.Gson;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class Commands {
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		String[] words = command.replaceFirst("^/", "").split(" ", 3);
		if (words.length == 3 && words[0].equals("tellraw") && words[1].equals("@a")) {
			Component text = new Gson().fromJson(words[2], Component.class);
			for (Player player : source.server().players)
				player.sendSystemMessage(text);
		}
	}
}
