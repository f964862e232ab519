// Stand-in, not Forge: posted on a mod's bus after common setup, on the client only.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
