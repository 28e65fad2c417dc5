// Stand-in for the game's spider model.
package net.minecraft.client.renderer.entity.model;

public class SpiderModel {
}
