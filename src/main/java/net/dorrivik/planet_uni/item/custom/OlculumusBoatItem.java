/*
 * A boat item that also counts as furnace fuel. m_7203_ traces from the player with
 * ClipContext.Fluid.ANY and declines when a nearby entity's box contains the player's eye. On a
 * BLOCK hit, createBoat builds a plain or chest boat, chosen by hasChest, at the hit point, and it
 * is placed only if m_45756_ accepts its box.
 */
package net.dorrivik.planet_uni.item.custom;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.dorrivik.planet_uni.entity.ModEntities;

import org.jetbrains.annotations.Nullable;

public class OlculumusBoatItem extends Item {
    private static final int OLCULUMUS_BOAT_BURN_TIME = 1800; // 1.5 minutes

    private final boolean hasChest;
    /**
     * Filter for the entity scan in m_7203_: EntitySelector.f_20408_ combined with each entity's
     * m_6087_.
     */
    private static final Predicate<Entity> ENTITY_PREDICATE = EntitySelector.f_20408_.and(Entity::m_6087_);

    public OlculumusBoatItem(boolean hasChest, Item.Properties properties) {
        super(properties);
        this.hasChest = hasChest;
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        return OLCULUMUS_BOAT_BURN_TIME;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        BlockHitResult blockhitresult = m_41435_(level, player, ClipContext.Fluid.ANY);
        if (blockhitresult.m_6662_() == HitResult.Type.MISS) {
            return InteractionResultHolder.m_19098_(itemstack);
        } else {
            Vec3 look = player.m_20252_(1.0F);

            // Candidates come from a box built from the player's m_20191_, the look vector scaled
            // by 5.0 and a 1.0 margin.
            List<Entity> list = level.m_6249_(player, player.m_20191_().m_82369_(look.m_82490_(5.0D)).m_82400_(1.0D), ENTITY_PREDICATE);
            if (!list.isEmpty()) {
                Vec3 eyePosition = player.m_146892_();

                for(Entity entity : list) {
                    // Each candidate's box is grown by its own m_6143_; if any contains the eye
                    // position per m_82390_, the use passes and no boat is placed.
                    AABB aabb = entity.m_20191_().m_82400_(entity.m_6143_());
                    if (aabb.m_82390_(eyePosition)) {
                        return InteractionResultHolder.m_19098_(itemstack);
                    }
                }
            }

            // A hit that is neither MISS nor BLOCK falls through to the pass result at the end.
            if (blockhitresult.m_6662_() == HitResult.Type.BLOCK) {
                Boat boat = this.createBoat(level, blockhitresult);
                if (boat == null) return InteractionResultHolder.m_19100_(itemstack);

                // OAK is set for both the plain and the chest entity.
                boat.m_28464_(Boat.Type.OAK);
                boat.m_146922_(player.m_146908_());
                // A failed m_45756_ check returns fail before anything is spawned or consumed.
                if (!level.m_45756_(boat, boat.m_20191_())) {
                    return InteractionResultHolder.m_19100_(itemstack);
                } else {
                    // Spawning, the game event and the shrink happen only when f_46443_ is false;
                    // the shrink is skipped when player.m_150110_().f_35937_ is set.
                    if (!level.f_46443_) {
                        level.m_7967_(boat);
                        level.m_220400_(player, GameEvent.f_157810_, blockhitresult.m_82450_());
                        if (!player.m_150110_().f_35937_) {
                            itemstack.m_41774_(1);
                        }
                    }

                    player.m_36246_(Stats.f_12982_.m_12902_(this));
                    return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
                }
            } else {
                return InteractionResultHolder.m_19098_(itemstack);
            }
        }
    }

    private Boat createBoat(Level level, HitResult hitResult) {
        Vec3 hitLocation = hitResult.m_82450_();

        // A null from m_20615_ is returned unchanged, and the caller turns it into a fail result.
        Boat boat = this.hasChest ? ModEntities.OLCULUMUS_CHEST_BOAT.get().m_20615_(level) : ModEntities.OLCULUMUS_BOAT.get().m_20615_(level);
        if (boat != null) {
            boat.m_6034_(hitLocation.f_82479_, hitLocation.f_82480_, hitLocation.f_82481_);
        }

        return boat;
    }
}
