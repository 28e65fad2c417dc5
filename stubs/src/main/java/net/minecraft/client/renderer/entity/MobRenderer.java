// Stand-in for the game's mob renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class MobRenderer<T extends Entity, M> extends EntityRenderer<T> {
	public MobRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
	}
}
