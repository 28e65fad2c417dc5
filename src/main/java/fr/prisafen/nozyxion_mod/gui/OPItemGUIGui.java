/*
 * Holds the shared machinery of the three screens and the OP item screen's own actions. A button
 * press travels as a ButtonPressedMessage of four ints; on receipt the handler queues handle on
 * the main thread with the sending player, and handle dispatches to handleButtonAction. The
 * container records the opening player, that player's world and the block position carried in the
 * extra data. ContainerRegisterHandler registers each screen's container type under its name when
 * the registry event fires.
 */
package fr.prisafen.nozyxion_mod.gui;

import fr.prisafen.nozyxion_mod.NozyxionModModElements;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The OP item screen's container, its button message and what its buttons do. The OP block screen has
 * the same buttons and builds on these classes.
 */
@NozyxionModModElements.ModElement.Tag
public class OPItemGUIGui extends NozyxionModModElements.ModElement {
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;
	/**
	 * Spans -30,000,000 to 30,000,000 on x and z and 0 to 256 on y, so the query for button 3
	 * reaches every column in that height range.
	 */
	private static final AxisAlignedBB WHOLE_WORLD = new AxisAlignedBB(-30000000, 0, -30000000, 30000000, 256, 30000000);

	public OPItemGUIGui(NozyxionModModElements instance) {
		super(instance, 70);
		// Called from the constructor, which runs before the elements are sorted, so this
		// message's id follows scan order, not sortid.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = new ContainerType<>(GuiContainerMod::new);
		// The type must be set just above, since the handler keeps the reference it is given.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler(containerType, "op_item_gui"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, OPItemGUIGuiWindow::new);
	}

	/**
	 * Registers a screen's container type under its name. The OP block and easter egg screens use it too.
	 */
	static class ContainerRegisterHandler {
		private final ContainerType<?> type;
		private final String name;

		ContainerRegisterHandler(ContainerType<?> type, String name) {
			this.type = type;
			this.name = name;
		}

		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// The name is attached to the type only when the registry event arrives.
			event.getRegistry().register(type.setRegistryName(name));
		}
	}

	/**
	 * The player and the position that the container's extra data carries.
	 */
	public static class GuiContainerMod extends Container {
		public World world;
		public PlayerEntity entity;
		public int x, y, z;

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			this(containerType, id, inv, extraData);
		}

		protected GuiContainerMod(ContainerType<?> type, int id, PlayerInventory inv, PacketBuffer extraData) {
			super(type, id);
			// The player comes from the inventory, and the world from that player.
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// With no extra data, x, y and z stay 0.
			if (extraData != null) {
				// Reads the position written by the code that opened the screen, so the read must
				// match that write.
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	/**
	 * A button press, sent to the server, where it acts for the player who sent it.
	 */
	public static class ButtonPressedMessage {
		/**
		 * Package-private so the subclasses in this package can read them in their own handle.
		 */
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Reads in the order buttonID, x, y, z, matching buffer below, e.g. button 3 at (10,
			// 64, -5) goes out and comes back as 3, 10, 64, -5.
			this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The action is queued to run later on the main thread, with getSender giving the
			// player who sent the packet.
			context.enqueueWork(() -> message.handle(context.getSender()));
			// The packet is marked handled at once, before the queued work runs.
			context.setPacketHandled(true);
		}

		protected void handle(PlayerEntity entity) {
			// Subclasses override this to send presses to their own screen's actions.
			handleButtonAction(entity, buttonID, x, y, z);
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Button 0 closes the screen, 1 and 2 switch the player to creative or survival, 3 calls
		// func_70106_y on every entity in WHOLE_WORLD that is not a player; any other id does
		// nothing.
		if (buttonID == 0) {
			entity.func_71053_j();
		} else if (buttonID == 1) {
			entity.func_71033_a(GameType.CREATIVE);
		} else if (buttonID == 2) {
			entity.func_71033_a(GameType.SURVIVAL);
		} else if (buttonID == 3) {
			// Every player is skipped, including the one who pressed the button.
			for (Entity other : entity.field_70170_p.func_217357_a(Entity.class, WHOLE_WORLD))
				if (!(other instanceof PlayerEntity))
					other.func_70106_y();
		}
	}
}
