/*
 * Uses the Olculumus boat items in a small scene and checks what gets placed. scene reassigns the
 * shared level and player fields, so each test calls it first and may call it again to start over.
 * use puts a new stack in the main hand, calls m_7203_ and returns the count left on that same
 * stack, which shows whether the item was used up. texture asks the entity render dispatcher for
 * the boat's renderer and returns its texture location as a string.
 */
package net.dorrivik.planet_uni.item;

import static net.dorrivik.planet_uni.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import host.ExampleHost;
import net.dorrivik.planet_uni.client.OlculumusBoatRenderer;
import net.minecraft.client.Minecraft;
import net.dorrivik.planet_uni.entity.custom.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class BoatItemTest {
    ServerLevel level;
    ServerPlayer player;

    /**
     * A block at (0, groundY, 2) is the only target. The player stands at (0.5, 64, 0.5), two
     * blocks back in z.
     */
    void scene(int groundY) {
        ExampleHost.boot();
        level = new ServerLevel(new MinecraftServer(), Level.f_46428_);
        level.m_46597_(new BlockPos(0, groundY, 2), Blocks.f_50069_.m_49966_());
        player = new ServerPlayer(level.m_7654_(), level);
        player.m_6034_(0.5, 64, 0.5);
        player.m_146926_(45);
    }

    int use(Item item) {
        ItemStack stack = new ItemStack(item);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        // The count is read from the same stack object given to the player: 0 means it was used
        // up, 1 means it was kept.
        return stack.m_41613_();
    }

    String texture(net.minecraft.world.entity.vehicle.Boat boat) {
        // The cast fails the test if the dispatcher returns any renderer other than
        // OlculumusBoatRenderer for this boat.
        var renderer = (OlculumusBoatRenderer) Minecraft.m_91087_().getEntityRenderDispatcher().getRenderer(boat);
        return renderer.getModelWithLocation(boat).getFirst().toString();
    }

    @Test
    void usingTheBoatPlacesItAtTheHitAndUsesTheItemUp() {
        scene(63);
        // The first entity in the level is taken to be the boat, because the scene creates no
        // other entity there.
        assertEquals(0, use(OLCULUMUS_BOAT.get()));
        var boat = (OlculumusBoat) level.entities.get(0);
        // One block above the target block at (0, 63, 2).
        assertEquals(new BlockPos(0, 64, 2), boat.m_20183_());
        assertEquals(OLCULUMUS_BOAT.get(), boat.m_38369_());
        assertEquals("planet_uni:textures/entity/boat/olculumus.png", texture(boat));
    }

    @Test
    void theChestFlagPlacesAChestBoatAndACreativePlayerKeepsTheItem() {
        scene(63);
        // Sets f_35937_ on the player's m_150110_ object, which the test name treats as creative
        // mode; the stack count is then expected to stay at 1.
        player.m_150110_().f_35937_ = true;
        assertEquals(1, use(OLCULUMUS_CHEST_BOAT.get()));
        assertInstanceOf(OlculumusChestBoat.class, level.entities.get(0));
        assertEquals("planet_uni:textures/entity/chest_boat/olculumus.png", texture((OlculumusChestBoat) level.entities.get(0)));
    }

    @Test
    void nothingIsPlacedOnAMissWithAnEntityInTheWayOrWhenTheBoxIsNotFree() {
        // With groundY 40 the block is far below the player, and the first use is expected to
        // place nothing.
        scene(40);
        assertEquals(1, use(OLCULUMUS_BOAT.get()));
        scene(63);
        // A block at (1, 64, 2), next to the expected landing spot (0, 64, 2), should block
        // placement.
        level.m_46597_(new BlockPos(1, 64, 2), Blocks.f_50069_.m_49966_());
        assertEquals(1, use(OLCULUMUS_BOAT.get()));
        scene(63);
        var pig = EntityType.PIG.m_20615_(level);
        // The pig stands on the player's own x and z, in the way of the placement.
        pig.m_6034_(0.5, 65, 0.5);
        level.m_7967_(pig);
        assertEquals(1, use(OLCULUMUS_BOAT.get()));
    }
}
