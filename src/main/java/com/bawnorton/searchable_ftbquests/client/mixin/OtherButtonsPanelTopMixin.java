package com.bawnorton.searchable_ftbquests.client.mixin;

import com.bawnorton.searchable_ftbquests.client.extensions.OtherButtonsPanelTopExtension;
import com.bawnorton.searchable_ftbquests.client.ui.SearchButton;

import dev.ftb.mods.ftblibrary.ui.Panel;
import dev.ftb.mods.ftbquests.client.gui.quests.OtherButtonsPanelTop;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds the search tab button after the panel's own tab buttons.
 */
@Mixin(value = OtherButtonsPanelTop.class, remap = false)
abstract class OtherButtonsPanelTopMixin extends Panel implements OtherButtonsPanelTopExtension {
    @Unique
    private SearchButton searchableFTBQuests$searchButton;

    protected OtherButtonsPanelTopMixin(Panel panel) {
        super(panel);
    }

    @Inject(method = "addWidgets", at = @At("TAIL"))
    private void addSearchButton(CallbackInfo ci) {
        add(searchableFTBQuests$getSearchButton());
    }

    /**
     * Created on first use and kept, so every caller and every rebuild share one button and its
     * panel.
     */
    @Override
    public SearchButton searchableFTBQuests$getSearchButton() {
        if (searchableFTBQuests$searchButton == null) {
            searchableFTBQuests$searchButton = new SearchButton(this);
        }
        return searchableFTBQuests$searchButton;
    }
}
