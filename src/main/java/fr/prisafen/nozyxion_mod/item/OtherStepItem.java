/*
 * Registers one music disc item, other_step, whose sound is looked up in
 * NozyxionModModElements.sounds under nozyxion_mod:otherstep when the disc is built. That happens
 * only when the supplier added to elements.items runs, so the sound must already be in sounds by
 * then.
 */
package fr.prisafen.nozyxion_mod.item;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;
import fr.prisafen.nozyxion_mod.itemgroup.NozyxionModItemGroup;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@NozyxionModModElements.ModElement.Tag
public class OtherStepItem extends NozyxionModModElements.ModElement {
	@ObjectHolder("nozyxion_mod:other_step")
	public static final Item item = null;
	public OtherStepItem(NozyxionModModElements instance) {
		super(instance, 123);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound key otherstep and the registry name other_step are separate strings, and
			// renaming one does not update the other.
			super(0, NozyxionModModElements.sounds.get(new ResourceLocation("nozyxion_mod:otherstep")),
					new Item.Properties().func_200916_a(NozyxionModItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("other_step");
		}

		/**
		 * Returns true for every stack; being client-only, the method does not exist on a
		 * dedicated server.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}
	}

}
