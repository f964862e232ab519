// Stand-in, not Forge: a channel that carries each registered message to the server as bytes.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        codecs.put(type, new Codec<>(encoder, decoder, handler));
    }

    /** Encodes the message, decodes a new one from the bytes and hands it to its handler, sent by the local player. */
    @SuppressWarnings("unchecked")
    public <M> void sendToServer(M message) {
        Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
        if (codec == null) {
            throw new IllegalArgumentException("Message not registered: " + message.getClass().getName());
        }
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        codec.encoder().accept(message, buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.m_91087_().player);
        codec.handler().accept(codec.decoder().apply(buffer), () -> context);
    }

    private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }
}
