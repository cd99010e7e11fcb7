// Stand-in for the game's ResourceLocation: an id "namespace:path".
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	// No namespace means "minecraft".
	public static ResourceLocation parse(String id) {
		String[] parts = id.split(":", 2);
		return parts.length == 2 ? new ResourceLocation(parts[0], parts[1]) : new ResourceLocation("minecraft", id);
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
