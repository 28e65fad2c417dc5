/*
 * Registers a music disc as a mod element with sort value 51, through a supplier added to
 * elements.items. The disc's sound is looked up from NozyxionModModElements.sounds when the
 * constructor runs, so that map must already hold the entry by then. The disc uses the mod tab, a
 * stack size of 1 and RARE rarity, and a client-side override returns true for every stack.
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
public class DiscordTrapRemixItem extends NozyxionModModElements.ModElement {
	@ObjectHolder("nozyxion_mod:discord_trap_remix")
	public static final Item item = null;

	public DiscordTrapRemixItem(NozyxionModModElements instance) {
		super(instance, 51);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The lookup key uses a hyphen ("discord_trap-remix") while the registry name uses
			// underscores, so renaming one does not rename the other.
			super(0,
					NozyxionModModElements.sounds
							.get(new ResourceLocation("nozyxion_mod:discord_trap-remix")),
					new Item.Properties().func_200916_a(NozyxionModItemGroup.tab).func_200917_a(1)
							.func_208103_a(Rarity.RARE));
			setRegistryName("discord_trap_remix");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}
	}
}
