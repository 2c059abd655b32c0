package com.bawnorton.searchable_ftbquests.client.search;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftbquests.client.ClientQuestFile;
import dev.ftb.mods.ftbquests.quest.Chapter;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.reward.Reward;
import dev.ftb.mods.ftbquests.quest.task.Task;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * One quest as the search index holds it. The quest and chapter are kept by id and looked up again
 * when needed, so the entry never holds on to an outdated quest file.
 */
public record SearchableQuest(long questId,
                              long chapterId,
                              long chapterGroupId,
                              String title,
                              String chapterTitle,
                              List<String> description,
                              List<Task> tasks,
                              List<Reward> rewards,
                              Icon icon,
                              String searchText) {
    /**
     * The search text is the title, chapter title and description lines, one per line and
     * lower-cased with the ROOT locale as the search engine lower-cases the query, so a query never
     * matches across two of them.
     */
    public static SearchableQuest create(long questId, long chapterId, long chapterGroupId, String title, String chapterTitle, List<String> description, List<Task> tasks, List<Reward> rewards, Icon icon) {
        String searchText = Stream.concat(Stream.of(title, chapterTitle), description.stream())
                .collect(Collectors.joining("\n"))
                .toLowerCase(Locale.ROOT);
        return new SearchableQuest(questId, chapterId, chapterGroupId, title, chapterTitle, description, tasks, rewards, icon, searchText);
    }

    public String getSearchText() {
        return searchText;
    }

    public Quest getQuest(ClientQuestFile file) {
        return file.getQuest(questId);
    }

    public Chapter getChapter(ClientQuestFile file) {
        return file.getChapter(chapterId);
    }
}
