// Stand-in, not Forge: posted on a mod's bus once the registries and configs are loaded.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
