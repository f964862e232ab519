// Stand-in, not Forge: posted on a mod's bus when the registries are filled.
package net.minecraftforge.event;

public class RegistryEvent {
    public static class Register extends RegistryEvent {
    }
}
