// Stand-in for Forge's FMLClientSetupEvent (the real class cannot be had here).
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
