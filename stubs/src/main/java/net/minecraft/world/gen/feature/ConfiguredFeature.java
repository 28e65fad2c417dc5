// Stand-in for Minecraft: a feature with its config, its placements and its count.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC> {
	public final Feature<FC> feature;
	public final FC config;
	public final List<ConfiguredPlacement<?>> placements = new ArrayList<>();
	public int count = 1;

	ConfiguredFeature(Feature<FC> feature, FC config) {
		this.feature = feature;
		this.config = config;
	}

	/**
	 * Changes this feature in place; Minecraft returns a new feature wrapping it.
	 */
	public ConfiguredFeature<FC> func_227228_a_(ConfiguredPlacement<?> placement) {
		placements.add(placement);
		return this;
	}

	public ConfiguredFeature<FC> func_242731_b(int count) {
		this.count = count;
		return this;
	}
}
