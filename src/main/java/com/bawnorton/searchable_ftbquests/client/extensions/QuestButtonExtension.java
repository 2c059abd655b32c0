package com.bawnorton.searchable_ftbquests.client.extensions;

/**
 * Added to FTB Quests' quest buttons by a mixin, so the search can mark the quest it went to.
 */
public interface QuestButtonExtension {
    boolean searchableFTBQuests$wasNavigatedTo();

    void searchableFTBQuests$setNavigatedTo(boolean navigatedTo);
}
