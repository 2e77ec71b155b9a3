// Stand-in for Minecraft's Sheets (not served here): the sign materials known per wood type.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.WoodType;

public class Sheets {
    public static final Map<WoodType, ResourceLocation> SIGN_MATERIALS = new LinkedHashMap<>();
    public static final Map<WoodType, ResourceLocation> HANGING_SIGN_MATERIALS = new LinkedHashMap<>();

    public static void addWoodType(WoodType type) {
        ResourceLocation id = new ResourceLocation(type.m_61846_());
        // Minecraft stores sign-atlas Material values here, but this stub stores bare texture
        // locations.
        SIGN_MATERIALS.put(type, new ResourceLocation(id.m_135827_(), "entity/signs/" + id.m_135815_()));
        HANGING_SIGN_MATERIALS.put(type, new ResourceLocation(id.m_135827_(), "entity/signs/hanging/" + id.m_135815_()));
    }
}
