// Stand-in for FTB Quests' AdvancementReward.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftbquests.quest.Quest;
import net.minecraft.resources.ResourceLocation;

public class AdvancementReward extends Reward {
    private final ResourceLocation advancement;

    public AdvancementReward(long id, Quest quest, ResourceLocation advancement) { super(id, quest); this.advancement = advancement; }
}
