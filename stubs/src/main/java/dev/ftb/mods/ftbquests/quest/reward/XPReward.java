// Stand-in for FTB Quests' XPReward.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftbquests.quest.Quest;

public class XPReward extends Reward {
    private final int xp;

    public XPReward(long id, Quest quest, int xp) { super(id, quest); this.xp = xp; }
}
