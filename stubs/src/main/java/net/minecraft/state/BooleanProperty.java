// Stand-in for Minecraft.
package net.minecraft.state;

public record BooleanProperty(String name) {
	/**
	 * Keeps only the name, unlike Minecraft, whose property also holds the values true and false.
	 */
	public static BooleanProperty func_177716_a(String name) {
		return new BooleanProperty(name);
	}
}
