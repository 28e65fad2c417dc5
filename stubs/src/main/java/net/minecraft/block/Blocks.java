// Stand-in for Minecraft: the game's blocks that the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = register("air", Material.field_151579_a);
	public static final Block field_196658_i = register("grass_block", Material.field_151577_b);
	public static final Block field_150395_bd = register("vine", Material.field_151585_k);
	public static final Block field_222434_lW = register("cocoa", Material.field_151585_k);

	/**
	 * Only the material is set, so resistance stays 0 for all four, unlike the game.
	 */
	private static Block register(String name, Material material) {
		return new Block(Block.Properties.func_200945_a(material)).setRegistryName("minecraft:" + name);
	}
}
