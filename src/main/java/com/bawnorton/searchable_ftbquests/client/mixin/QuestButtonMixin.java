/*
 * Gives quest buttons a timed highlight after they are navigated to. Setting the flag stores an
 * end time, and each draw, just before the icon check, paints a pulsing light-blue copy of the
 * quest's shape around the button's centre until that time passes. After that, draw clears the
 * flag.
 */
package com.bawnorton.searchable_ftbquests.client.mixin;

import com.bawnorton.searchable_ftbquests.client.extensions.QuestButtonExtension;
import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.blaze3d.vertex.PoseStack;

import dev.ftb.mods.ftblibrary.icon.Color4I;
import dev.ftb.mods.ftblibrary.ui.Theme;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestButton;
import dev.ftb.mods.ftbquests.quest.QuestShape;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = QuestButton.class, remap = false)
abstract class QuestButtonMixin implements QuestButtonExtension {
    @Unique
    private static final int ANIMATION_DURATION = 3000;

    @Unique
    private boolean searchableFTBQuests$wasNavigatedTo = false;

    @Unique
    private long searchableFTBQuests$animationEndTime = 0L;

    @Inject(
            method = "draw",
            at = @At(
                    value = "INVOKE",
                    target = "Ldev/ftb/mods/ftblibrary/icon/Icon;isEmpty()Z"
            )
    )
    private void updateShapeOnNavigation(GuiGraphics graphics, Theme theme, int x, int y, int w, int h, CallbackInfo ci, @Local(name = "shape") QuestShape shape, @Local(name = "poseStack") PoseStack poseStack) {
        // With the initial end time of 0, this branch runs on every draw until a navigation sets a
        // future end time.
        if (System.currentTimeMillis() > searchableFTBQuests$animationEndTime) {
            searchableFTBQuests$setNavigatedTo(false);
            return;
        }

        if (searchableFTBQuests$wasNavigatedTo()) {
            poseStack.m_85836_(); // pushPose
            long remainingTime = searchableFTBQuests$animationEndTime - System.currentTimeMillis();

            // sin swings from -1 to 1, so val runs from 0 to 1 and scale from 1 to 1.12; one pulse
            // takes about 3.1 s (2π × 500 ms).
            float val = (float) Math.sin(remainingTime / 500F) / 2f + 0.5F;
            float scale = 1 + val * 0.12F;

            // Translating to the centre, scaling, then translating back grows the shape around the
            // button's middle rather than its top-left corner.
            float centerX = x + w / 2f;
            float centerY = y + h / 2f;

            poseStack.m_252880_(centerX, centerY, 0); // poseStack.translate()
            poseStack.m_85841_(scale, scale, 1); // poseStack.scale()
            poseStack.m_252880_(-centerX, -centerY, 0); // poseStack.translate()

            // Alpha fades linearly with the time left: 1500 ms remaining gives 50, and the clamp
            // keeps it between 1 and 100.
            int alpha = Mth.m_14045_((int) (100 * ((float) remainingTime / ANIMATION_DURATION)), 1, 100); // Mth.clamp()

            shape.getShape().withColor(Color4I.LIGHT_BLUE.withAlpha(alpha)).draw(graphics, x, y, w, h);

            poseStack.m_85849_(); // popPose
        }
    }

    @Override
    public boolean searchableFTBQuests$wasNavigatedTo() {
        return searchableFTBQuests$wasNavigatedTo;
    }

    @Override
    public void searchableFTBQuests$setNavigatedTo(boolean navigatedTo) {
        searchableFTBQuests$wasNavigatedTo = navigatedTo;
        if (navigatedTo) {
            // Setting true again restarts the full duration; setting false leaves the end time as
            // it is.
            searchableFTBQuests$animationEndTime = System.currentTimeMillis() + ANIMATION_DURATION;
        }
    }
}
