// Stand-in for FTB Quests' QuestButton.
package dev.ftb.mods.ftbquests.client.gui.quests;

import com.mojang.blaze3d.vertex.PoseStack;
import dev.ftb.mods.ftblibrary.ui.*;
import dev.ftb.mods.ftblibrary.ui.input.MouseButton;
import dev.ftb.mods.ftbquests.quest.*;
import net.minecraft.client.gui.GuiGraphics;

public class QuestButton extends Button {
    public final Quest quest;

    public QuestButton(Panel panel, Quest quest) {
        super(panel, quest.getTitle(), quest.getIcon());
        this.quest = quest;
    }

    public Movable moveAndDeleteFocus() { return quest; }

    @Override
    public void onClicked(MouseButton button) { ((QuestScreen) getGui()).open(quest, false); }

    @Override
    public void draw(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) {
        QuestShape shape = QuestShape.get(quest.getShape());
        PoseStack poseStack = graphics.m_280168_(); // pose
        poseStack.m_85836_(); // pushPose
        shape.getShape().draw(graphics, x, y, w, h);
        if (!quest.getIcon().isEmpty()) quest.getIcon().draw(graphics, x, y, w, h);
        poseStack.m_85849_(); // popPose
    }
}
