// Stand-in for Minecraft's BlockModel (not served here): the gui light choices a model file names.
package net.minecraft.client.renderer.block.model;

public class BlockModel {
    public enum GuiLight {
        FRONT("front"), SIDE("side");

        private final String name;

        GuiLight(String name) { this.name = name; }

        public String getSerializedName() { return name; }
    }
}
