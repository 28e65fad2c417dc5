package fr.prisafen.nozyxion_mod.world.dimension;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;
import fr.prisafen.nozyxion_mod.item.NozyxionItem;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the nozyxion portal block and the item that opens it.
 */
@NozyxionModModElements.ModElement.Tag
public class NozyxionDimension extends NozyxionModModElements.ModElement {
	@ObjectHolder("nozyxion_mod:nozyxion_portal")
	public static final CustomPortalBlock portal = null;

	public NozyxionDimension(NozyxionModModElements instance) {
		super(instance, 40);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock().setRegistryName("nozyxion_portal"));
		elements.items.add(() -> new NozyxionItem().setRegistryName("nozyxion"));
	}

	/**
	 * The portal block of a dimension. Each dimension registers its own under its own name.
	 */
	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			super(Block.Properties.func_200945_a(Material.field_151567_E));
		}

		public void portalSpawn(World world, BlockPos pos) {
			world.func_175656_a(pos, func_176223_P());
		}
	}
}
