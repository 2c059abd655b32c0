// Stand-in for FTB Quests' TeamData.
package dev.ftb.mods.ftbquests.quest;

import dev.ftb.mods.ftbquests.quest.task.Task;
import java.util.*;

public class TeamData {
    private final Set<Long> completed = new HashSet<>();

    public boolean isCompleted(QuestObject object) {
        if (completed.contains(object.id) || object instanceof Task task && completed.contains(task.getQuest().id)) return true;
        return object instanceof Quest quest && !quest.getTasksAsList().isEmpty() && quest.getTasksAsList().stream().allMatch(this::isCompleted);
    }

    /**
     * Every dependency must be complete here, whereas FTB Quests can also let one completed
     * dependency be enough.
     */
    public boolean canStartTasks(Quest quest) { return quest.getDependencies().stream().allMatch(this::isCompleted); }

    public TeamData setCompleted(QuestObject object, boolean done) {
        if (done) completed.add(object.id); else completed.remove(object.id);
        return this;
    }
}
