// Stand-in for FTB Quests' ClientQuestFile (the real class cannot be had here): only the members the mod calls.
package dev.ftb.mods.ftbquests.client;

import dev.ftb.mods.ftbquests.quest.BaseQuestFile;
import dev.ftb.mods.ftbquests.quest.TeamData;

public class ClientQuestFile extends BaseQuestFile {
    public static ClientQuestFile INSTANCE;
    public TeamData selfTeamData = new TeamData();
}
