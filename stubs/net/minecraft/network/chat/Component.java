// Stand-in for the game's chat Component: a text and its style. Gson reads it from JSON text.
package net.minecraft.network.chat;

public record Component(String text, boolean bold, boolean underlined, String color) {
	public static Component literal(String text) {
		return new Component(text, false, false, null);
	}
}
