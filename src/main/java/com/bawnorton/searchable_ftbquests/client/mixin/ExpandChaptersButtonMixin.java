/*
 * Keeps the expand-chapters button from changing the chapter panel's expanded state while the
 * search panel is open. The setExpanded call made from updateMouseOver is passed through unchanged
 * unless the search panel is on the screen's modal panel stack, in which case it is dropped.
 */
package com.bawnorton.searchable_ftbquests.client.mixin;

import com.bawnorton.searchable_ftbquests.client.extensions.OtherButtonsPanelTopExtension;
import com.bawnorton.searchable_ftbquests.client.ui.SearchButton;
import com.bawnorton.searchable_ftbquests.client.ui.SearchPanel;
import com.bawnorton.searchable_ftbquests.mixin.accessor.BaseScreenAccessor;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.ftb.mods.ftblibrary.ui.ModalPanel;
import dev.ftb.mods.ftbquests.client.gui.quests.ChapterPanel;
import dev.ftb.mods.ftbquests.client.gui.quests.ExpandChaptersButton;
import dev.ftb.mods.ftbquests.client.gui.quests.OtherButtonsPanelTop;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;

import java.util.Deque;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = ExpandChaptersButton.class, remap = false)
abstract class ExpandChaptersButtonMixin {
    @Shadow
    @Final
    private QuestScreen questScreen;

    @WrapOperation(
            method = "updateMouseOver",
            at = @At(
                    value = "INVOKE",
                    target = "Ldev/ftb/mods/ftbquests/client/gui/quests/ChapterPanel;setExpanded(Z)V"
            )
    )
    private void dontSetIfSearching(ChapterPanel instance, boolean expanded, Operation<Void> original) {
        OtherButtonsPanelTop otherButtonsTopPanel = questScreen.otherButtonsTopPanel;
        if (!(otherButtonsTopPanel instanceof OtherButtonsPanelTopExtension extension)) {
            original.call(instance, expanded);
            return;
        }

        SearchButton searchButton = extension.searchableFTBQuests$getSearchButton();
        SearchPanel searchPanel = searchButton.getSearchPanel();

        if (!(questScreen instanceof BaseScreenAccessor accessor)) {
            original.call(instance, expanded);
            return;
        }
        Deque<ModalPanel> modalPanels = accessor.searchableFTBQuests$modalPanels();
        // While searching, the call is skipped rather than made with false, so the panel keeps its
        // current expanded state while ChapterPanelMixin reports it off screen.
        if (!modalPanels.contains(searchPanel)) {
            original.call(instance, expanded);
        }
    }
}
