// Stand-in for the game's Player: a named living entity that keeps the chat messages it received.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final String name;
	public final List<Component> messages = new ArrayList<>();

	public Player(String name, Level level, double x, double y, double z) {
		super(level, x, y, z);
		this.name = name;
	}

	public void sendSystemMessage(Component message) {
		messages.add(message);
	}
}
