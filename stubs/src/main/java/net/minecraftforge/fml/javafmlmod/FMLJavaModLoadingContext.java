// Stand-in for Forge's FMLJavaModLoadingContext (the real class cannot be had here): handed to the mod's constructor.
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
}
