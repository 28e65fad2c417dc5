/*
 * Sets up the OP block screen as the OP item screen is set up: its own button message, its own
 * container type registered as op_block_gui and its own window, built on the OP item message and
 * container classes. Its ButtonPressedMessage does not override handle, so a press runs
 * OPItemGUIGui.handleButtonAction, the same action the static method below passes on to.
 */
package fr.prisafen.nozyxion_mod.gui;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;

import java.util.HashMap;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The OP block screen's container and button message. Its buttons are those of the OP item screen.
 */
@NozyxionModModElements.ModElement.Tag
public class OPBlockGUIGui extends NozyxionModModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Static so the nested container can pass it to its parent; set in the constructor before any
	 * container is made.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public OPBlockGUIGui(NozyxionModModElements instance) {
		super(instance, 71);
		// Registered apart from the OP item message, so it takes its own id from the running
		// counter.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = new ContainerType<>(GuiContainerMod::new);
		// Reuses the OP item register handler; only the type and the name differ.
		FMLJavaModLoadingContext.get().getModEventBus().register(new OPItemGUIGui.ContainerRegisterHandler(containerType, "op_block_gui"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Binds this screen's type to its window on the client only.
		ScreenManager.func_216911_a(containerType, OPBlockGUIGuiWindow::new);
	}

	public static class GuiContainerMod extends OPItemGUIGui.GuiContainerMod {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			// Passes this screen's own type, so the container is not made with the OP item type.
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
	}

	/**
	 * Passes the press on, so the block screen's buttons act just as the item screen's do.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		OPItemGUIGui.handleButtonAction(entity, buttonID, x, y, z);
	}
}
