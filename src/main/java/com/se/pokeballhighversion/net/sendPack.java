/*
 * Message carrying a pressed flag and a type code, serialized as one boolean followed by one int.
 */
package com.se.pokeballhighversion.net;

import net.minecraft.network.FriendlyByteBuf;

public class sendPack {
    public boolean pressed;
    public int type;

    public sendPack(FriendlyByteBuf buffer) {
        pressed = buffer.readBoolean();
        type = buffer.readInt();
    }

    public sendPack(boolean pressed, int type) {
        this.pressed = pressed;
        this.type = type;
    }

    /**
     * Write order must match both readers: the buffer constructor and the reader registered in
     * network.
     */
    public static void toBytes(sendPack message, FriendlyByteBuf buffer) {
        buffer.writeBoolean(message.pressed);
        buffer.writeInt(message.type);
    }
}
