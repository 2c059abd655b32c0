// Stand-in for Forge's SimpleChannel: a message sent is delivered on the next host tick.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Supplier<String> version;
    private final Predicate<String> clientAccepts, serverAccepts;
    private final Message<?>[] byIndex = new Message<?>[256];
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();

    private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    public SimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        this.name = name;
        this.version = version;
        this.clientAccepts = clientAccepts;
        this.serverAccepts = serverAccepts;
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        byType.put(type, byIndex[index] = new Message<>(index, encoder, decoder, handler));
    }

    public <M> void sendToServer(M message) { send(true, message); }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        // A target other than the host's own player is dropped silently, whereas Forge sends to
        // that player's connection.
        if (target.player() == Minecraft.m_91087_().m_91092_().player) send(false, message);
    }

    @SuppressWarnings("unchecked")
    private <M> void send(boolean toServer, M message) {
        Message<M> type = (Message<M>) byType.get(message.getClass());
        if (type == null) throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.writeByte(type.index);
        type.encoder.accept(message, buf);
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.queuePacket(toServer, () -> receive(minecraft, toServer, buf));
    }

    @SuppressWarnings("unchecked")
    private void receive(Minecraft minecraft, boolean serverSide, FriendlyByteBuf buf) {
        // The version is checked on every delivered message and a mismatch throws, whereas Forge
        // compares versions once at login.
        if (!(serverSide ? serverAccepts : clientAccepts).test(version.get())) throw new IllegalStateException(name + " refuses version " + version.get());
        Message<Object> type = (Message<Object>) byIndex[buf.readByte() & 0xFF];
        if (type == null) throw new IllegalStateException("Unknown discriminator on " + name);
        Object message = type.decoder.apply(buf);
        if (buf.readableBytes() > 0) throw new IllegalStateException(buf.readableBytes() + " bytes left after decoding " + message);
        NetworkEvent.Context context = new NetworkEvent.Context(minecraft, serverSide, serverSide ? minecraft.m_91092_().player : null);
        type.handler.accept(message, () -> context);
    }
}
