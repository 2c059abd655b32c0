package com.bawnorton.searchable_ftbquests.client.mixin;

import com.bawnorton.searchable_ftbquests.client.search.QuestIndexManager;

import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Rebuilds the quest index each time the quest screen is created, so the search sees the current
 * quest book.
 */
@Mixin(value = QuestScreen.class, remap = false)
abstract class QuestScreenMixin {
    @Inject(method = "<init>", at = @At("RETURN"))
    private void rebuildSearchIndex(CallbackInfo ci) {
        QuestIndexManager.getInstance().markDirty();
        QuestIndexManager.getInstance().buildIndexAsync();
    }
}
