// Stand-in for Minecraft's FriendlyByteBuf, over a growing byte array; reads past the end throw.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private byte[] data = new byte[64];
    private int writerIndex, readerIndex;

    public int readableBytes() { return writerIndex - readerIndex; }

    public FriendlyByteBuf writeByte(int value) {
        if (writerIndex == data.length) data = Arrays.copyOf(data, data.length * 2);
        data[writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        if (readableBytes() < 1) throw new IndexOutOfBoundsException("Read past the end of the buffer");
        return data[readerIndex++];
    }

    public FriendlyByteBuf writeBoolean(boolean value) { return writeByte(value ? 1 : 0); }

    public boolean readBoolean() { return readByte() != 0; }

    public FriendlyByteBuf writeInt(int value) {
        for (int shift = 24; shift >= 0; shift -= 8) writeByte(value >>> shift);
        return this;
    }

    public int readInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) value = value << 8 | readByte() & 0xFF;
        return value;
    }

    public FriendlyByteBuf m_130130_(int value) { // writeVarInt
        for (; (value & ~0x7F) != 0; value >>>= 7) writeByte(value & 0x7F | 0x80);
        return writeByte(value);
    }

    public int m_130242_() { // readVarInt
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = readByte();
            value |= (b & 0x7F) << shift;
            if (b >= 0) return value;
        }
        throw new IllegalStateException("VarInt too big");
    }

    public FriendlyByteBuf m_130070_(String value) { // writeUtf
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        for (byte b : bytes) writeByte(b);
        return this;
    }

    /**
     * Has no length cap; Minecraft's readUtf rejects strings over 32767 characters.
     */
    public String m_130277_() { // readUtf
        int length = m_130242_();
        if (length < 0 || length > readableBytes()) throw new IndexOutOfBoundsException("String past the end of the buffer");
        readerIndex += length;
        return new String(data, readerIndex - length, length, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf m_130085_(ResourceLocation id) { return m_130070_(id.toString()); } // writeResourceLocation

    public ResourceLocation m_130281_() { // readResourceLocation
        String text = m_130277_();
        ResourceLocation id = ResourceLocation.m_135820_(text);
        // Minecraft throws ResourceLocationException for an invalid id.
        if (id == null) throw new IllegalArgumentException("Invalid resource location: " + text);
        return id;
    }

    /**
     * Writes a binary layout of key flag, then text or key with an optional fallback, then sibling
     * count and siblings; Minecraft writes the component as a JSON string, so the two formats
     * don't interoperate.
     */
    public FriendlyByteBuf m_130083_(Component component) { // writeComponent
        MutableComponent c = component instanceof MutableComponent m ? m : Component.m_237113_(component.getString());
        writeBoolean(c.key() != null);
        if (c.key() == null) {
            m_130070_(c.text());
        } else {
            m_130070_(c.key());
            writeBoolean(c.fallback() != null);
            if (c.fallback() != null) m_130070_(c.fallback());
        }
        m_130130_(c.siblings().size());
        for (Component sibling : c.siblings()) m_130083_(sibling);
        return this;
    }

    public Component m_130238_() { // readComponent
        MutableComponent c = readBoolean() ? Component.m_264568_(m_130277_(), readBoolean() ? m_130277_() : null) : Component.m_237113_(m_130277_());
        for (int n = m_130242_(); n > 0; n--) c.m_7220_(m_130238_());
        return c;
    }
}
