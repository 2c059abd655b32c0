package com.bawnorton.searchable_ftbquests.client.search;

import com.bawnorton.searchable_ftbquests.client.search.query.FilterPredicate;
import com.bawnorton.searchable_ftbquests.client.search.query.QueryParser;

import dev.ftb.mods.ftbquests.client.ClientQuestFile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import net.minecraft.network.chat.Component;

public class QuestIndexManager {

    private static QuestIndexManager INSTANCE;
    /**
     * Removes § formatting codes, case-insensitively, e.g. "§aIron" becomes "Iron".
     */
    private static final Pattern FORMATTING_CODE_PATTERN = Pattern.compile("(?i)§[0-9a-fk-or]");

    /**
     * Replaced whole by each build, so a search sees either the old index or the new one.
     */
    private volatile List<SearchableQuest> searchIndex = List.of();
    /**
     * A single worker thread, so two builds never run at once.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    private volatile boolean isDirty = true;
    private volatile boolean isIndexing = false;

    private QuestIndexManager() {}

    public static QuestIndexManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new QuestIndexManager();
        }
        return INSTANCE;
    }

    public static String cleanText(String input) {
        if (input == null) return "";
        return FORMATTING_CODE_PATTERN.matcher(input).replaceAll("");
    }

    /**
     * Returns early while a build is running or when the index is current; markDirty() is needed
     * to get a rebuild. isIndexing is reset whether the build finishes or throws; a build that
     * throws leaves the index dirty, so the next call retries.
     */
    public void buildIndexAsync() {
        if (isIndexing || !isDirty) return;
        isIndexing = true;

        CompletableFuture.runAsync(this::buildIndex, executorService).whenComplete((v, t) -> {
            if (t != null) isDirty = true;
            isIndexing = false;
        });
    }

    private void buildIndex() {
        // Cleared as the build starts, so a markDirty() while it runs is kept for the next call.
        isDirty = false;
        // Gathered into a separate list first, so searches keep using the old index while quests
        // are collected.
        List<SearchableQuest> newIndex = new ArrayList<>();
        ClientQuestFile questFile = ClientQuestFile.INSTANCE;

        questFile.forAllChapterGroups(chapterGroup -> chapterGroup.getChapters().forEach(chapter ->
                chapter.getQuests().forEach(quest -> {
                    // Quests not visible to the player's own team are left out.
                    if (!quest.isVisible(questFile.selfTeamData)) return;
                    newIndex.add(SearchableQuest.create(
                            quest.getId(),
                            chapter.getId(),
                            chapterGroup.getId(),
                            cleanText(quest.getTitle().getString()),
                            cleanText(chapter.getTitle().getString()),
                            quest.getDescription().stream().map(Component::getString).map(QuestIndexManager::cleanText).toList(),
                            quest.getTasksAsList(),
                            quest.getRewards().stream().toList(),
                            quest.getIcon()
                    ));
        })));

        // Caches are cleared only after the new entries are in place, so a search run in between
        // cannot refill them from the old index.
        searchIndex = newIndex;

        // Clear caches since the index has changed
        QueryParser.clearCache();
        FilterPredicate.clearCache();
        FuzzySearchEngine.getInstance().clearResultCache();
    }

    public void markDirty() {
        this.isDirty = true;
    }

    public boolean isDirty() {
        return isDirty;
    }

    public List<SearchableQuest> getIndex() {
        return searchIndex;
    }
}
