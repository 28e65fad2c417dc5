/*
 * Wires up the easter egg screen. The constructor registers its button message, taking the next
 * network id, creates the container type and subscribes a handler that registers it as
 * nozyxion_mod_easter_egg_gui. On the client, clientLoad binds that type to its window. A press
 * travels as this class's ButtonPressedMessage, whose handle sends it to this class's
 * handleButtonAction rather than the OP item one; the typed text is looked up in the static
 * guistate map.
 */
package fr.prisafen.nozyxion_mod.gui;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;

import java.util.HashMap;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The easter egg screen's container, its button message and what its button does.
 */
@NozyxionModModElements.ModElement.Tag
public class NozyxionModEasterEggGuiGui extends NozyxionModModElements.ModElement {
	/**
	 * Raw map keyed by strings such as "text:easterEggPseudo"; it is filled elsewhere, so a lookup
	 * may find nothing.
	 */
	public static HashMap guistate = new HashMap();
	/**
	 * Static so the nested container, built through GuiContainerMod::new, can pass it to its
	 * parent; the constructor sets it before any container is made.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public NozyxionModEasterEggGuiGui(NozyxionModModElements instance) {
		super(instance, 72);
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		// Must be set before the register handler below is created, since the handler keeps this
		// reference.
		containerType = new ContainerType<>(GuiContainerMod::new);
		FMLJavaModLoadingContext.get().getModEventBus().register(new OPItemGUIGui.ContainerRegisterHandler(containerType, "nozyxion_mod_easter_egg_gui"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Binds the container type to its window on the client only.
		ScreenManager.func_216911_a(containerType, NozyxionModEasterEggGuiGuiWindow::new);
	}

	public static class GuiContainerMod extends OPItemGUIGui.GuiContainerMod {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends OPItemGUIGui.ButtonPressedMessage {
		public ButtonPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}

		@Override
		protected void handle(PlayerEntity entity) {
			// Overrides the base handle so button 0 runs this screen's action instead of the OP
			// item screen's.
			handleButtonAction(entity, buttonID, x, y, z);
		}
	}

	/**
	 * Validate Pseudo (0) sends the player the pseudo typed in the window's field, then closes the screen.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			// A missing entry gives null, and the player is then sent an empty string instead of
			// the code failing.
			TextFieldWidget pseudo = (TextFieldWidget) guistate.get("text:easterEggPseudo");
			entity.func_146105_b(new StringTextComponent(pseudo == null ? "" : pseudo.func_146179_b()), false);
			// The screen closes only after the text has been sent.
			entity.func_71053_j();
		}
	}
}
