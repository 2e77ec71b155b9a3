// Stand-in for Minecraft's SoundEvents (not served here): the vanilla sounds the mod names, registered under minecraft.
package net.minecraft.sounds;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Only these eleven vanilla sounds exist in this stub.
 */
public final class SoundEvents {
    public static final SoundEvent f_11677_ = register("item.armor.equip_generic");
    public static final SoundEvent f_11872_ = register("block.fence_gate.close");
    public static final SoundEvent f_11873_ = register("block.fence_gate.open");
    public static final SoundEvent f_12237_ = register("entity.mob.step");
    public static final SoundEvent f_12323_ = register("entity.mob.hurt");
    public static final SoundEvent f_12514_ = register("item.trident.hit");
    public static final SoundEvent f_12515_ = register("item.trident.hit_ground");
    public static final SoundEvent f_12516_ = register("item.trident.return");
    public static final SoundEvent f_12520_ = register("item.trident.throw");
    public static final SoundEvent f_12521_ = register("item.trident.thunder");
    public static final SoundEvent f_12541_ = register("weather.rain");

    private static SoundEvent register(String path) {
        ResourceLocation id = new ResourceLocation("minecraft", path);
        SoundEvent event = SoundEvent.m_262824_(id);
        ForgeRegistry.of(Registries.f_256840_).register(id, event);
        return event;
    }
}
