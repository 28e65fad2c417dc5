// Stand-in for Minecraft: gives one block state everywhere.
package net.minecraft.world.gen.blockstateprovider;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public record SimpleBlockStateProvider(BlockState state) {
	public BlockState func_225574_a_(Random random, BlockPos pos) {
		return state;
	}
}
