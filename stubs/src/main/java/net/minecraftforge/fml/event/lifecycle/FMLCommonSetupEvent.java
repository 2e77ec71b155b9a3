// Stand-in for Forge's FMLCommonSetupEvent (not served here): common setup on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
