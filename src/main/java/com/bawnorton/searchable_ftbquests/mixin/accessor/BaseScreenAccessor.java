/*
 * Mixin accessor that exposes the modalPanels deque of FTB Library's BaseScreen so other code can
 * read its stack of open modal panels.
 */
package com.bawnorton.searchable_ftbquests.mixin.accessor;

import dev.ftb.mods.ftblibrary.ui.BaseScreen;
import dev.ftb.mods.ftblibrary.ui.ModalPanel;

import java.util.Deque;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = BaseScreen.class, remap = false)
public interface BaseScreenAccessor {
    @Accessor("modalPanels")
    Deque<ModalPanel> searchableFTBQuests$modalPanels();
}
