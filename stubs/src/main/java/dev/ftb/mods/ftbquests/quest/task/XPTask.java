// Stand-in for FTB Quests' XPTask.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftbquests.quest.Quest;

public class XPTask extends Task {
    private final long value;

    /**
     * Ignores points, which in FTB Quests chooses between experience points and levels.
     */
    public XPTask(long id, Quest quest, long value, boolean points) { super(id, quest); this.value = value; }

    @Override
    public long getMaxProgress() { return value; }
}
