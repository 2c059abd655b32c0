// Stand-in for FTB Quests' ObservationTask.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftbquests.quest.Quest;

public class ObservationTask extends Task {
    private final String toObserve;

    public ObservationTask(long id, Quest quest, String toObserve) { super(id, quest); this.toObserve = toObserve; }
}
