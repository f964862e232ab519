/*
 * Defines one Forge channel with a single message, sendPack, whose server handler adds or removes
 * one of three fixed strings on the sending player by type; registerMessage must run before any
 * send.
 */
package com.se.pokeballhighversion.net;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class network {
    /**
     * Each side reports "1.0" and accepts a peer only if it reports exactly "1.0".
     */
    public static SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("pokeballhv","pokeballhv"), () -> {return "1.0";}, s -> {return "1.0".equals(s);}, s->{return "1.0".equals(s);});
    private static int ID = 0;

    public static int nextID() {
        // Post-increment: returns the current ID, then bumps it, so the first call gives 0 and
        // leaves ID at 1.
        return ID++;
    }

    public static void registerMessage() {
        INSTANCE.registerMessage(ID, sendPack.class, sendPack::toBytes, new Function<FriendlyByteBuf, sendPack>() {
            @Override
            public sendPack apply(FriendlyByteBuf friendlyByteBuf) {
                // Reads a boolean then an int, the order toBytes writes; any other order misparses
                // every packet.
                return new sendPack(friendlyByteBuf.readBoolean(),friendlyByteBuf.readInt());
            }
        }, new BiConsumer<sendPack, Supplier<NetworkEvent.Context>>() {
            @Override
            public void accept(sendPack sendPack, Supplier<NetworkEvent.Context> contextSupplier) {
                NetworkEvent.Context context = contextSupplier.get();
                // Adds (pressed == true) or removes the tag selected by type on the sending player
                contextSupplier.get().enqueueWork(()->{
                    if (sendPack.pressed) {
                        if (sendPack.type == 1) {
                            context.getSender().m_19880_().add("pokeballpush");
                        } else if (sendPack.type == 2) {
                            context.getSender().m_19880_().add("isshiif");
                        } else if (sendPack.type == 4) {
                            context.getSender().m_19880_().add("isglow");
                        }
                    } else {
                        // Types other than 1, 2 and 4, such as 3, change nothing in either branch.
                        if (sendPack.type == 1) {
                            context.getSender().m_19880_().remove("pokeballpush");
                        } else if (sendPack.type == 2) {
                            context.getSender().m_19880_().remove("isshiif");
                        } else if (sendPack.type == 4) {
                            context.getSender().m_19880_().remove("isglow");
                        }
                    }
                });
                context.setPacketHandled(true);
            }
        });

        // Registration above used the old ID, so a later message would get the next one.
        nextID();
    }

}
