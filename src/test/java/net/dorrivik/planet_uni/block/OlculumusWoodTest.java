/*
 * Checks the olculumus wood set after booting the shared host. Each sign block must make and tick
 * a block entity of its own type, each fuel item must have its burn time, and every flammable
 * block must have its fire values.
 */
package net.dorrivik.planet_uni.block;

import static host.ExampleHost.*;
import static net.dorrivik.planet_uni.block.ModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.dorrivik.planet_uni.block.entity.*;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;

class OlculumusWoodTest {
    @Test
    void eachSignBlockMakesItsBlockEntityOfTheRightTypeAndTicksIt() {
        boot();
        // A separate level is used, so the placed signs stay out of the shared overworld.
        ServerLevel level = new ServerLevel(new MinecraftServer(), Level.f_46428_);
        BlockEntityType sign = ModBlockEntities.OLCULUMUS_SIGN_BLOCK_ENTITY.get();
        BlockEntityType hanging = ModBlockEntities.OLCULUMUS_HANGING_SIGN_BLOCK_ENTITY.get();
        int x = 0;
        for (var block : List.of(OLCULUMUS_SIGN, OLCULUMUS_WALL_SIGN, OLCULUMUS_HANGING_SIGN, OLCULUMUS_WALL_HANGING_SIGN)) {
            var signBlock = (SignBlock) block.get();
            BlockPos pos = new BlockPos(x++, 64, 0);
            level.m_46597_(pos, signBlock.m_49966_());
            var entity = (SignBlockEntity) level.m_7702_(pos);
            // x has already been incremented, so it is 1 and 2 for the standing and wall sign and
            // 3 and 4 for the two hanging blocks.
            boolean hangs = x > 2;
            assertSame(hangs ? hanging : sign, entity.m_58903_());
            level.tick();
            // Each sign is fresh and one level tick passes after it is placed, so its counter is
            // 1.
            assertEquals(1, entity.ticks);
            // Asking for the other type's ticker gives null, so a sign is never ticked as the
            // wrong kind.
            assertNull(signBlock.m_142354_(level, signBlock.m_49966_(), hangs ? sign : hanging));
        }
    }

    @Test
    void theFurnaceGetsEachFuelItemsBurnTime() {
        boot();
        Map<String, Integer> burn = new TreeMap<>();
        net.dorrivik.planet_uni.item.ModItems.ITEMS.getEntries().forEach(item -> {
            int ticks = item.get().getBurnTime(new ItemStack(item.get()), RecipeType.f_44108_);
            // Only items with a burn time above 0 are kept, keyed by id without "olculumus_". The
            // TreeMap sorts them, so the string comparison is stable.
            if (ticks > 0) burn.put(item.getId().m_135815_().replace("olculumus_", ""), ticks);
        });
        assertEquals("{boat=1800, button=100, chest_boat=1800, door=150, fence=300, fence_gate=300, hanging_sign=1200, "
                + "pressure_plate=300, sapling=100, sign=300, stairs=300, trapdoor=300}", burn.toString());
    }

    @Test
    void theWoodSetBurnsAt20And5AndTheLeavesAt60And30() {
        boot();
        BlockPos pos = new BlockPos(0, 64, 0);
        int flammable = 0;
        for (RegistryObject<Block> wood : BLOCKS.getEntries()) {
            Block block = wood.get();
            var state = block.m_49966_();
            if (block.isFlammable(state, overworld, pos, Direction.UP)) {
                flammable++;
                assertEquals(wood == OLCULUMUS_LEAVES ? List.of(60, 30) : List.of(20, 5), List.of(block.getFlammability(state, overworld, pos,
                        Direction.UP), block.getFireSpreadSpeed(state, overworld, pos, Direction.UP)));
            }
        }
        // Ten blocks answer true, and all of them except the leaves give 20 and 5.
        assertEquals(10, flammable);
    }
}
