/*
 * Drives three container screens through one shared client instance: containers are built from
 * their registered types, screens opened through ScreenManager, then labels, button positions,
 * drawn titles, key handling and clicks are checked. The op buttons are pressed through the
 * network message, the direct handler and the real buttons, expecting the same effects each way.
 * newPlayer resets the shared screen, world, player and the font's record of drawn text before
 * each test, so assertions only see the current test's drawing.
 */
package fr.prisafen.nozyxion_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.matrix.MatrixStack;

import fr.prisafen.nozyxion_mod.entity.NozyxiumSpiderEntity;
import fr.prisafen.nozyxion_mod.gui.NozyxionModEasterEggGuiGui;
import fr.prisafen.nozyxion_mod.gui.NozyxionModEasterEggGuiGuiWindow;
import fr.prisafen.nozyxion_mod.gui.OPBlockGUIGui;
import fr.prisafen.nozyxion_mod.gui.OPBlockGUIGuiWindow;
import fr.prisafen.nozyxion_mod.gui.OPItemGUIGui;
import fr.prisafen.nozyxion_mod.gui.OPItemGUIGuiWindow;

import java.util.List;
import java.util.Map;
import java.util.function.IntConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer.Drawn;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.IngameMenuScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScreensTest {
	/**
	 * Shared by all tests, so its screen, player and drawn-text record carry over unless newPlayer
	 * resets them.
	 */
	private static final Minecraft MC = Minecraft.func_71410_x();
	/**
	 * The placeholder the pseudo field is expected to draw while empty.
	 */
	private static final String HINT = "Old pseudo of Quillmar";
	private World world;
	private PlayerEntity player;

	@BeforeAll
	static void load() throws ReflectiveOperationException {
		ModLoader.load();
	}

	@BeforeEach
	void newPlayer() {
		MC.func_147108_a(null);
		world = new World();
		player = new PlayerEntity(world);
		world.func_217376_c(player);
		MC.field_71439_g = player;
		MC.field_71466_p.drawn.clear();
	}

	static PacketBuffer at(int x, int y, int z) {
		// A new buffer per call, so each create or open gets its own copy of the position.
		return new PacketBuffer().func_179255_a(new BlockPos(x, y, z));
	}

	static ContainerType<?> type(String name) {
		return ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("nozyxion_mod", name));
	}

	static Screen open(String name) {
		// Opens with window id 1 and the name as title, then returns whatever screen the client
		// now shows.
		ScreenManager.openScreen(type(name), MC, 1, new StringTextComponent(name), at(4, 5, 6));
		return MC.field_71462_r;
	}

	static List<String> drawnTexts() {
		return MC.field_71466_p.drawn.stream().map(Drawn::text).toList();
	}

	static Button button(Screen screen, String label) {
		// Matches the exact label; orElseThrow fails the test when no button carries it.
		return (Button) screen.field_230710_m_.stream().filter(button -> button.func_230458_i_().func_150261_e().equals(label)).findFirst().orElseThrow();
	}

	static TextFieldWidget pseudoField() {
		// Read from the static guistate map; both callers open the easter egg screen before
		// reading it.
		return (TextFieldWidget) NozyxionModEasterEggGuiGui.guistate.get("text:easterEggPseudo");
	}

	@Test
	void eachContainerTypeMakesItsContainerAtThePositionAndOpensItsScreen() {
		Map<String, List<Object>> screens = Map.of(
				"op_item_gui", List.of(OPItemGUIGuiWindow.class, "Op Item", List.of("Fermer 361 199", "Gamemode Creative 62 76", "Reset Gamemode 180 76",
						"Kill all entity except the players 62 100")),
				"op_block_gui", List.of(OPBlockGUIGuiWindow.class, "Op Block", List.of("Fermer 361 199", "Gamemode Creative 59 77", "Reset Gamemode 177 77",
						"Kill all entity except the players 59 101")),
				"nozyxion_mod_easter_egg_gui", List.of(NozyxionModEasterEggGuiGuiWindow.class, "Nozyxion Mod", List.of("Validate Pseudo 176 158")));
		screens.forEach((name, expected) -> {
			// All three types must create OPItemGUIGui.GuiContainerMod, holding the buffer's
			// position and the opening player and world.
			OPItemGUIGui.GuiContainerMod container = (OPItemGUIGui.GuiContainerMod) type(name).create(0, player.field_71071_by, at(4, 5, 6));
			assertEquals(List.of(4, 5, 6), List.of(container.x, container.y, container.z));
			assertSame(player, container.entity);
			assertSame(world, container.world);

			Screen screen = open(name);
			assertInstanceOf((Class<?>) expected.get(0), screen);
			// Each button reads as label, x and y, e.g. Fermer 361 199, so order and position are
			// both pinned.
			assertEquals(expected.get(2), screen.field_230710_m_.stream()
					.map(button -> button.func_230458_i_().func_150261_e() + " " + button.field_230690_l_ + " " + button.field_230691_m_).toList());
			screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
			assertTrue(drawnTexts().contains(expected.get(1)), name);
			// Opening turns key repeat on; escapeClosesEachScreen expects it off again after
			// closing.
			assertTrue(MC.field_195559_v.repeatEvents);
		});
	}

	@Test
	void eachOpButtonDoesWhatItSaysThroughTheMessageAndTheLocalCallAlike() {
		// Two paths per op screen: a message sent to the server and the handler called directly,
		// both with position 4, 5, 6.
		List<IntConsumer> paths = List.of(id -> NozyxionModMod.PACKET_HANDLER.sendToServer(new OPItemGUIGui.ButtonPressedMessage(id, 4, 5, 6)),
				id -> OPItemGUIGui.handleButtonAction(player, id, 4, 5, 6),
				id -> NozyxionModMod.PACKET_HANDLER.sendToServer(new OPBlockGUIGui.ButtonPressedMessage(id, 4, 5, 6)),
				id -> OPBlockGUIGui.handleButtonAction(player, id, 4, 5, 6));
		for (IntConsumer press : paths) {
			// Gives each path a fresh player and a spider to kill.
			newPlayer();
			Entity spider = NozyxiumSpiderEntity.entity.func_200721_a(world);
			world.func_217376_c(spider);
			open("op_item_gui");
			// Ids 1 and 2 set and reset creative mode, 3 kills the spider but not the player, and
			// 0 clears the shown screen.
			press.accept(1);
			assertTrue(player.func_184812_l_());
			press.accept(2);
			assertFalse(player.func_184812_l_());
			press.accept(3);
			assertFalse(spider.func_70089_S());
			assertTrue(player.func_70089_S());
			press.accept(0);
			assertNull(MC.field_71462_r);
		}
		for (String name : List.of("op_item_gui", "op_block_gui")) {
			// Reopens the screen before each click, so every press lands on a freshly opened
			// screen.
			button(open(name), "Gamemode Creative").func_230930_b_();
			assertTrue(player.func_184812_l_());
			button(open(name), "Reset Gamemode").func_230930_b_();
			assertFalse(player.func_184812_l_());
			Entity spider = NozyxiumSpiderEntity.entity.func_200721_a(world);
			world.func_217376_c(spider);
			button(open(name), "Kill all entity except the players").func_230930_b_();
			assertFalse(spider.func_70089_S());
			button(open(name), "Fermer").func_230930_b_();
			assertNull(MC.field_71462_r);
		}
	}

	@Test
	void aClickAtAnOpButtonsCornerPressesThatButton() {
		for (String name : List.of("op_item_gui", "op_block_gui")) {
			Screen screen = open(name);
			player.func_71033_a(GameType.CREATIVE);
			Button reset = button(screen, "Reset Gamemode");
			// Clicking at the button's own field_230690_l_ and field_230691_m_ must be handled and
			// press it.
			assertTrue(screen.func_231044_a_(reset.field_230690_l_, reset.field_230691_m_, 0));
			assertFalse(player.func_184812_l_(), name);
			Entity spider = NozyxiumSpiderEntity.entity.func_200721_a(world);
			world.func_217376_c(spider);
			Button kill = button(screen, "Kill all entity except the players");
			assertTrue(screen.func_231044_a_(kill.field_230690_l_, kill.field_230691_m_, 0));
			assertFalse(spider.func_70089_S(), name);
			// The kill press must leave the game mode the reset press set.
			assertFalse(player.func_184812_l_(), name);
		}
	}

	@Test
	void escapeClosesEachScreen() {
		for (String name : List.of("op_item_gui", "op_block_gui", "nozyxion_mod_easter_egg_gui")) {
			// The test name reads 256 as escape; it must be handled, close the screen and turn key
			// repeat off.
			assertTrue(open(name).func_231046_a_(256, 0, 0));
			assertNull(MC.field_71462_r);
			assertFalse(MC.field_195559_v.repeatEvents);
		}
	}

	@Test
	void pseudoFieldShowsItsHintOnlyWhileEmptyAndTakesKeysWhileFocused() {
		Screen screen = open("nozyxion_mod_easter_egg_gui");
		TextFieldWidget field = pseudoField();
		assertTrue(screen.field_230705_e_.contains(field));
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
		assertTrue(drawnTexts().contains(HINT));

		field.func_146191_b("Quil");
		MC.field_71466_p.drawn.clear();
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
		assertTrue(drawnTexts().contains("Quil"));
		assertFalse(drawnTexts().contains(HINT));

		// Key 259 is ignored while the field is unfocused and, once focused, removes the last
		// character, so Quil becomes Qui.
		assertFalse(screen.func_231046_a_(259, 0, 0));
		assertEquals("Quil", field.func_146179_b());
		field.func_146195_b(true);
		assertTrue(screen.func_231046_a_(259, 0, 0));
		assertEquals("Qui", field.func_146179_b());

		// After func_146190_e(-3) the hint is drawn again, so the three remaining characters are
		// gone.
		field.func_146190_e(-3);
		MC.field_71466_p.drawn.clear();
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
		assertTrue(drawnTexts().contains(HINT));
	}

	@Test
	void validatePseudoSendsTheTypedPseudoAndClosesTheScreen() {
		Screen screen = open("nozyxion_mod_easter_egg_gui");
		pseudoField().func_146191_b("Quillmar");
		button(screen, "Validate Pseudo").func_230930_b_();
		// The typed pseudo must be the player's last chat message, and the screen must close.
		assertEquals("Quillmar", player.chat.get(player.chat.size() - 1).func_150261_e());
		assertNull(MC.field_71462_r);
	}

	@Test
	void overlayDrawsItsTwoLinesFromTheCentreOverThePauseMenuOnly() {
		IngameMenuScreen menu = new IngameMenuScreen(true);
		MC.func_147108_a(menu);
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(menu, new MatrixStack()));
		// Two lines are expected at 240 and 135 minus an offset, e.g. x = 240 - 86 = 154 and y =
		// 135 - 101 = 34 for the first.
		assertEquals(List.of(new Drawn("Support : https://invite.example/support", 240 - 86, 135 - 101, -6750055),
				new Drawn("Tanks! for using Nozyxion Mod", 240 - 75, 135 - 114, -39322)), MC.field_71466_p.drawn);

		MC.field_71466_p.drawn.clear();
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(open("op_item_gui"), new MatrixStack()));
		// Over an op screen the same event must draw nothing.
		assertTrue(MC.field_71466_p.drawn.isEmpty());
	}
}
