package com.bawnorton.searchable_ftbquests.client.search.filter.task;

import com.bawnorton.searchable_ftbquests.client.search.filter.AbstractFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.FilterType;
import com.bawnorton.searchable_ftbquests.suggestion.multivar.ParsedVariables;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.Task;

import java.util.List;
import java.util.function.IntPredicate;

/**
 * Base for filters over one kind of task.
 */
public abstract class TaskFilter<T extends Task> extends AbstractFilter<T> {
    @Override
    public FilterType getType() {
        return FilterType.TASK;
    }

    @Override
    public boolean matches(T task, String query) {
        return matchesTask(task, query);
    }

    public abstract boolean matchesTask(T task, String query);

    protected List<T> extractTasks(Quest quest, Class<T> taskType) {
        return quest.getTasksAsList().stream()
                .filter(taskType::isInstance)
                .map(taskType::cast)
                .toList();
    }

    /**
     * Null when the value is not a list of "key=value" pairs.
     */
    protected ParsedVariables parseMultiVariableQuery(String query) {
        return ParsedVariables.parse(query);
    }

    /**
     * A value that is not a whole number matches nothing.
     */
    protected boolean matchInt(String value, IntPredicate predicate) {
        try {
            return predicate.test(Integer.parseInt(value.trim()));
        } catch(NumberFormatException e) {
            return false;
        }
    }
}
