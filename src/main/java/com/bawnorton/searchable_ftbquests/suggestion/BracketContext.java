/*
 * Wire form of the text around the bracket being edited: the opening index, the text before and
 * after it, the token being typed, and whether a closing bracket exists. decode reads fields in
 * the same order encode writes them: int, three strings, boolean.
 */
package com.bawnorton.searchable_ftbquests.suggestion;

import net.minecraft.network.FriendlyByteBuf;

public record BracketContext(int openIdx, String prefix, String currentToken, String suffix, boolean hasClosingBracket) {
    public static BracketContext decode(FriendlyByteBuf buf) {
        int openIdx = buf.readInt();
        String prefix = buf.m_130277_();
        String currentToken = buf.m_130277_();
        String suffix = buf.m_130277_();
        boolean hasClosingBracket = buf.readBoolean();
        return new BracketContext(openIdx, prefix, currentToken, suffix, hasClosingBracket);
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(openIdx);
        buf.m_130070_(prefix);
        buf.m_130070_(currentToken);
        buf.m_130070_(suffix);
        buf.writeBoolean(hasClosingBracket);
    }
}
