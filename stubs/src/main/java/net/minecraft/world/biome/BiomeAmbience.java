// Stand-in for Minecraft: a biome's colours.
package net.minecraft.world.biome;

public record BiomeAmbience(int fogColor, int waterColor, int waterFogColor, int skyColor, int foliageColor, int grassColor) {
	public static class Builder {
		private int fogColor;
		private int waterColor;
		private int waterFogColor;
		private int skyColor;
		private int foliageColor;
		private int grassColor;

		public Builder func_235239_a_(int color) {
			fogColor = color;
			return this;
		}

		public Builder func_235246_b_(int color) {
			waterColor = color;
			return this;
		}

		public Builder func_235248_c_(int color) {
			waterFogColor = color;
			return this;
		}

		public Builder func_242539_d(int color) {
			skyColor = color;
			return this;
		}

		public Builder func_242540_e(int color) {
			foliageColor = color;
			return this;
		}

		public Builder func_242541_f(int color) {
			grassColor = color;
			return this;
		}

		/**
		 * Unset colours become 0; Minecraft requires fog, water, water fog and sky, leaving
		 * foliage and grass optional.
		 */
		public BiomeAmbience func_235238_a_() {
			return new BiomeAmbience(fogColor, waterColor, waterFogColor, skyColor, foliageColor, grassColor);
		}
	}
}
