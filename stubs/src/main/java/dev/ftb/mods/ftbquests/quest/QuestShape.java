// Stand-in for FTB Quests' QuestShape.
package dev.ftb.mods.ftbquests.quest;

import dev.ftb.mods.ftblibrary.icon.Icon;
import java.util.*;

public final class QuestShape {
    private static final Map<String, QuestShape> MAP = new HashMap<>();
    private final Icon shape;

    private QuestShape(String id) { shape = Icon.getIcon("ftbquests:textures/shapes/" + id + "/shape.png"); }

    public static QuestShape get(String id) { return MAP.computeIfAbsent(id, QuestShape::new); }

    public Icon getShape() { return shape; }
}
