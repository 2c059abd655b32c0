// Stand-in for FTB Quests' ToastReward.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftbquests.quest.Quest;

public class ToastReward extends Reward {
    private final String description;

    public ToastReward(long id, Quest quest, String description) { super(id, quest); this.description = description; }
}
