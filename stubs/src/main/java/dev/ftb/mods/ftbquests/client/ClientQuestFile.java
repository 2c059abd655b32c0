// Stand-in for FTB Quests' ClientQuestFile.
package dev.ftb.mods.ftbquests.client;

import dev.ftb.mods.ftbquests.quest.*;

public class ClientQuestFile extends BaseQuestFile {
    public static ClientQuestFile INSTANCE;
    public TeamData selfTeamData = new TeamData();
}
