// Stand-in for FTB Quests' Quest.
package dev.ftb.mods.ftbquests.quest;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftbquests.quest.reward.Reward;
import dev.ftb.mods.ftbquests.quest.task.Task;
import java.util.*;
import net.minecraft.network.chat.Component;

public final class Quest extends QuestObject implements Movable {
    private final Chapter chapter;
    private final double x, y;
    private final List<QuestObject> dependencies = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private final List<Reward> rewards = new ArrayList<>();
    private String subtitle = "", shape = "circle";
    private List<String> description = List.of();
    private boolean optional, invisible, hideDetailsUntilStartable;

    public Quest(long id, Chapter chapter, String title, double x, double y) { super(id, title); this.chapter = chapter; this.x = x; this.y = y; }

    public Chapter getChapter() { return chapter; }

    public BaseQuestFile getQuestFile() { return chapter.getQuestFile(); }

    public double getX() { return x; }

    public double getY() { return y; }

    public Component getSubtitle() { return Component.m_237113_(subtitle); } // literal

    public List<Component> getDescription() { return description.stream().<Component>map(Component::m_237113_).toList(); }

    public String getShape() { return shape; }

    public List<Task> getTasksAsList() { return tasks; }

    public Collection<Reward> getRewards() { return rewards; }

    public List<QuestObject> getDependencies() { return dependencies; }

    public boolean hasDependencies() { return !dependencies.isEmpty(); }

    public boolean isOptional() { return optional; }

    public boolean hideDetailsUntilStartable() { return hideDetailsUntilStartable; }

    /**
     * Ignores the team data and checks only the invisible flag, while FTB Quests' Quest also
     * weighs team progress such as dependencies.
     */
    public boolean isVisible(TeamData data) { return !invisible; }

    public Quest setSubtitle(String subtitle) { this.subtitle = subtitle; return this; }

    public Quest setDescription(String... lines) { description = List.of(lines); return this; }

    public Quest setIcon(Icon icon) { this.icon = icon; return this; }

    public Quest setShape(String shape) { this.shape = shape; return this; }

    public Quest setOptional(boolean optional) { this.optional = optional; return this; }

    public Quest setInvisible(boolean invisible) { this.invisible = invisible; return this; }

    public Quest setHideDetailsUntilStartable(boolean hide) { hideDetailsUntilStartable = hide; return this; }

    public Quest addDependency(QuestObject dependency) { dependencies.add(dependency); return this; }

    public <T extends Task> T addTask(T task) { return getQuestFile().register(tasks, task); }

    public <T extends Reward> T addReward(T reward) { return getQuestFile().register(rewards, reward); }
}
