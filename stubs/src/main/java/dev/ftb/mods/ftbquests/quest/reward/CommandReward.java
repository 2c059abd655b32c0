// Stand-in for FTB Quests' CommandReward.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftbquests.quest.Quest;

public class CommandReward extends Reward {
    private final String command;

    public CommandReward(long id, Quest quest, String command) { super(id, quest); this.command = command; }
}
