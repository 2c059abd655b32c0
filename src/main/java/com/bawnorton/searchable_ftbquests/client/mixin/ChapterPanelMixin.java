/*
 * Moves the quest screen's chapter panel off screen while the search panel is open by changing the
 * x position it reports. It reaches the search panel through the top buttons panel's extension
 * interface and checks the screen's modal panel stack through an accessor; if either cast fails,
 * the original position stands.
 */
package com.bawnorton.searchable_ftbquests.client.mixin;

import com.bawnorton.searchable_ftbquests.client.extensions.OtherButtonsPanelTopExtension;
import com.bawnorton.searchable_ftbquests.client.ui.SearchButton;
import com.bawnorton.searchable_ftbquests.client.ui.SearchPanel;
import com.bawnorton.searchable_ftbquests.mixin.accessor.BaseScreenAccessor;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import dev.ftb.mods.ftblibrary.ui.ModalPanel;
import dev.ftb.mods.ftblibrary.ui.Panel;
import dev.ftb.mods.ftbquests.client.gui.quests.ChapterPanel;
import dev.ftb.mods.ftbquests.client.gui.quests.OtherButtonsPanelTop;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;

import java.util.Deque;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = ChapterPanel.class, remap = false)
abstract class ChapterPanelMixin extends Panel {
    @Shadow
    @Final
    private QuestScreen questScreen;

    protected ChapterPanelMixin(Panel panel) {
        super(panel);
    }

    @ModifyReturnValue(method = "getX", at = @At("RETURN"))
    private int moveOffScreenIfSearching(int original) {
        // Only an x of 0 is moved; any other value is returned untouched, so a panel already
        // placed elsewhere keeps its position.
        if (original != 0) return original;

        OtherButtonsPanelTop otherButtonsTopPanel = questScreen.otherButtonsTopPanel;
        if (!(otherButtonsTopPanel instanceof OtherButtonsPanelTopExtension extension)) return original;

        SearchButton searchButton = extension.searchableFTBQuests$getSearchButton();
        SearchPanel searchPanel = searchButton.getSearchPanel();

        if (!(questScreen instanceof BaseScreenAccessor accessor)) return original;
        Deque<ModalPanel> modalPanels = accessor.searchableFTBQuests$modalPanels();
        // Returning -width puts the panel's right edge at 0: a 120-wide panel spans -120 to 0,
        // entirely left of the visible area.
        if (modalPanels.contains(searchPanel)) {
            return -width;
        }
        return original;
    }
}
