// Stand-in for Minecraft: as in the game, no living entity is made of a type given no attributes.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	public LivingEntity(EntityType<?> type, World world) {
		super(world);
		if (type != null && GlobalEntityTypeAttributes.func_233835_a_(type) == null)
			throw new IllegalStateException(type.getRegistryName() + " has no attributes");
	}

	// Shows a tool breaking in the hand, which the stand-in does not draw.
	public void func_213334_d(Hand hand) {
	}
}
