// Stand-in for Minecraft.
package net.minecraft.world.gen.surfacebuilders;

/**
 * Builds no surface.
 */
public record ConfiguredSurfaceBuilder(SurfaceBuilder builder, SurfaceBuilderConfig config) {
}
