/*
 * Checks the coscosmias flower as a worn item, as a block shape and as a head layer. Each test
 * boots the shared host first, through coscosmias() or boot().
 */
package net.dorrivik.planet_uni.block;

import static host.ExampleHost.*;
import static net.minecraft.world.entity.EquipmentSlot.HEAD;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.CollisionContext;
import org.junit.jupiter.api.Test;

class CoscosmiasTest {
    static Item coscosmias() {
        boot();
        return ModBlocks.COSCOSMIAS.get().m_5456_();
    }

    static InteractionResult use(ServerPlayer player) {
        // Uses the held item in the main hand on the overworld and keeps only m_19089_ of the
        // outcome.
        return coscosmias().m_7203_(overworld, player, InteractionHand.MAIN_HAND).m_19089_();
    }

    @Test
    void usingTheItemWearsOneOnAnEmptyHeadOnlyAndCreativeKeepsTheStack() {
        var player = new ServerPlayer(boot(), overworld);
        var held = new ItemStack(coscosmias(), 3);
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        use(player);
        // From 3 held, one moves to the head: 2 stay in the hand, 1 is worn, and the use stat
        // counts 1.
        assertEquals(List.of(2, 1, 1), List.of(held.m_41613_(), player.m_6844_(HEAD).m_41613_(), player.getStat(Stats.f_12982_.m_12902_(coscosmias()))));
        // With the head full, a second use fails and changes nothing.
        assertEquals(InteractionResult.FAIL, use(player));
        player.m_8061_(HEAD, ItemStack.f_41583_);
        // After the head is cleared, creative mode is switched on. The next use fills the head
        // again, but the hand stays at 2.
        player.m_150110_().f_35937_ = true;
        use(player);
        assertEquals(List.of(2, 1), List.of(held.m_41613_(), player.m_6844_(HEAD).m_41613_()));
    }

    @Test
    void theSmallShapeMovesWithTheOffset() {
        boot();
        Block flower = ModBlocks.COSCOSMIAS.get();
        BlockPos pos = new BlockPos(5, 64, 7);
        var offset = flower.m_49966_().m_60824_(overworld, pos);
        // The expected shape is the 3..13 by 0..2 box moved by the state's x and z offset at that
        // position, with no vertical shift.
        assertEquals(Block.m_49796_(3, 0, 3, 13, 2, 13).m_83216_(offset.f_82479_, 0, offset.f_82481_),
                flower.m_5940_(flower.m_49966_(), overworld, pos, CollisionContext.m_82749_()));
    }

    @Test
    void theHeadLayerDrawsItsQuadOnlyWhenTheFlowerIsWorn() {
        var player = new LocalPlayer(new ClientLevel(Level.f_46428_));
        var flowerType = RenderType.m_110458_(new ResourceLocation("planet_uni", "textures/block/coscosmias_spore.png"));
        // Wearing coscosmias must add one quad, 4 vertices, in the spore texture's render type.
        // Wearing the other item must add none.
        for (Item worn : new Item[] {coscosmias(), Items.f_42398_}) {
            player.m_8061_(HEAD, new ItemStack(worn));
            var buffers = new MultiBufferSource.BufferSource();
            Minecraft.m_91087_().getEntityRenderDispatcher().playerRenderers.get("default").m_7392_(player, 0, 0, new PoseStack(), buffers, 15);
            assertEquals(worn == coscosmias() ? 4 : 0, buffers.m_6299_(flowerType).vertices.size());
        }
    }
}
