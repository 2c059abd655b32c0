// Stand-in for FTB Quests' XPTask.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftbquests.quest.Quest;

public class XPTask extends Task {
    private final long value;
    private final boolean points;

    public XPTask(long id, Quest quest, long value, boolean points) { super(id, quest); this.value = value; this.points = points; }

    @Override
    public long getMaxProgress() { return value; }
}
