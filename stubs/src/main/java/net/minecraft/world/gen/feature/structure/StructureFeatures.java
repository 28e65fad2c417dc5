// Stand-in for Minecraft: the game's structures that the mod names.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.world.gen.feature.StructureFeature;

/**
 * Each is an empty object, while Minecraft's carry a structure and its config.
 */
public class StructureFeatures {
	public static final StructureFeature field_244135_a = new StructureFeature();
	public static final StructureFeature field_244136_b = new StructureFeature();
	public static final StructureFeature field_244137_c = new StructureFeature();
	public static final StructureFeature field_244138_d = new StructureFeature();
	public static final StructureFeature field_244146_l = new StructureFeature();
	public static final StructureFeature field_244152_r = new StructureFeature();
	public static final StructureFeature field_244154_t = new StructureFeature();
	public static final StructureFeature field_244158_x = new StructureFeature();
}
