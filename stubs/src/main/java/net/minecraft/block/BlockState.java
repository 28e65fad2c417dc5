// Stand-in for Minecraft: a block's one state.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Holds only its block, not property values.
 */
public class BlockState {
	private final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public Material func_185904_a() {
		return block.properties.material;
	}

	/**
	 * Judges air by material alone.
	 */
	public boolean func_196958_f() {
		return func_185904_a() == Material.field_151579_a;
	}
}
