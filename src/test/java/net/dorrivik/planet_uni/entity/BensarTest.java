/*
 * Spawns Bensar through its spawn egg in a fresh server level. It then checks the goals, the
 * breeding food, how the baby is drawn, the reaction to lightning, and the food values of the
 * fruit and both meats. scene runs before each test and is called again inside the feeding loop,
 * so each food starts with a new player. bensar() returns the last entity in the level, so it
 * relies on the egg adding one entity and nothing being added after it.
 */
package net.dorrivik.planet_uni.entity;

import static net.dorrivik.planet_uni.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import host.ExampleHost;
import java.util.*;
import net.dorrivik.planet_uni.entity.custom.Bensar;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.*;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

class BensarTest {
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void scene() {
        ExampleHost.boot();
        level = new ServerLevel(new MinecraftServer(), Level.f_46428_);
        player = new ServerPlayer(level.m_7654_(), level);
    }

    private Bensar bensar() {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(BENSAR_SPAWN_EGG.get()));
        // The egg is used on the top face of the block at (0, 63, 0).
        BENSAR_SPAWN_EGG.get().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.f_82478_, Direction.UP, new BlockPos(0, 63, 0), false)));
        return (Bensar) level.entities.get(level.entities.size() - 1);
    }

    private InteractionResult offer(Item item, Bensar bensar) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        return bensar.interact(player, InteractionHand.MAIN_HAND);
    }

    @Test
    void theEggsBensarBreedsOnUniFruitIntoABabyDrawnSmallerAndRefusesTheSaddle() {
        Bensar parent = bensar(), mate = bensar();
        // Priorities are listed in order, and 2 is unused; changing a priority or goal class
        // changes this list.
        assertEquals(List.of("0 FloatGoal", "1 PanicGoal", "3 BreedGoal", "4 TemptGoal", "5 FollowParentGoal", "6 WaterAvoidingRandomStrollGoal",
                "7 LookAtPlayerGoal", "8 RandomLookAroundGoal"), parent.f_21345_.getAvailableGoals().stream()
                .map(g -> g.priority() + " " + g.goal().getClass().getSimpleName()).toList());
        // The first item is refused with PASS. Uni fruit succeeds on both animals, which readies
        // the pair for spawnChildFromBreeding.
        assertEquals(List.of(InteractionResult.PASS, InteractionResult.SUCCESS, InteractionResult.SUCCESS),
                List.of(offer(Items.f_42450_, parent), offer(UNI_FRUIT.get(), parent), offer(UNI_FRUIT.get(), mate)));
        parent.spawnChildFromBreeding(level, mate);
        Bensar child = (Bensar) level.entities.get(level.entities.size() - 1);
        assertTrue(child.m_6162_() && !parent.m_6254_() && !parent.m_6741_());
        var renderer = (LivingEntityRenderer<Bensar, ?>) Minecraft.m_91087_().getEntityRenderDispatcher().getRenderer(child);
        List<Object> drawn = new ArrayList<>();
        // Renders the child and then the parent and captures two renderer fields after each. The
        // first field reads 0.35 for the child, half the parent's 0.7, and the second object
        // differs between them.
        for (Bensar bensar : List.of(child, parent)) {
            renderer.m_7392_(bensar, 0.0F, 0.0F, new PoseStack(), new MultiBufferSource.BufferSource(), 0);
            drawn.addAll(List.of(renderer.f_114477_, renderer.f_115290_));
        }
        assertEquals(List.of(0.35F, 0.7F), List.of(drawn.get(0), drawn.get(2)));
        assertNotSame(drawn.get(1), drawn.get(3));
    }

    @Test
    void lightningSetsItAlightAndHurtsByTheBoltsDamage() {
        Bensar bensar = bensar();
        LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
        bolt.setDamage(3.0F);
        bensar.m_8038_(level, bolt);
        // The bolt's damage of 3 is the first hurt recorded.
        assertEquals(List.of(160, 3.0F), List.of(bensar.m_20094_(), bensar.hurts.get(0).amount()));
    }

    @Test
    void uniFruitAndBothMeatsFeedAsModFoodsSays() {
        List<Object> fed = new ArrayList<>();
        for (Item food : List.of(UNI_FRUIT.get(), RAW_BENSAR_MEAT.get(), COOKED_BENSAR_MEAT.get())) {
            scene();
            // Food starts at 10 and 32 ticks finish eating, so the results 14, 13 and 18 mean
            // gains of 4, 3 and 8.
            player.m_36324_().m_38705_(10);
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(food));
            food.m_7203_(level, player, InteractionHand.MAIN_HAND);
            for (int i = 0; i < 32; i++) player.m_8119_();
            fed.addAll(List.of(player.m_36324_().m_38702_(), food.m_41473_().m_38746_()));
        }
        assertEquals(List.of(14, false, 13, true, 18, true), fed);
    }
}
