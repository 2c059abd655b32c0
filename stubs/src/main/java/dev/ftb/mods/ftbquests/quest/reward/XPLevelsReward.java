// Stand-in for FTB Quests' XPLevelsReward.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftbquests.quest.Quest;

public class XPLevelsReward extends Reward {
    private final int xpLevels;

    public XPLevelsReward(long id, Quest quest, int xpLevels) { super(id, quest); this.xpLevels = xpLevels; }
}
