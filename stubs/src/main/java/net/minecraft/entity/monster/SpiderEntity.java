// Stand-in for Minecraft.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.world.World;

public class SpiderEntity extends LivingEntity {
	public SpiderEntity(EntityType<? extends SpiderEntity> type, World world) {
		super(type, world);
	}

	/**
	 * Empty in this stub; the game's holds health and speed.
	 */
	public static AttributeModifierMap.MutableAttribute func_234305_eI_() {
		return new AttributeModifierMap.MutableAttribute();
	}
}
