// Stand-in for FTB Quests' ThemeProperties.
package dev.ftb.mods.ftbquests.quest.theme.property;

import dev.ftb.mods.ftblibrary.icon.*;
import java.util.function.Supplier;

public class ThemeProperties {
    public static final Supplier<Icon> CLOSE_ICON = () -> Icons.CLOSE;
    /**
     * Fixed values here, whereas FTB Quests reads these properties from the active theme.
     */
    public static final Supplier<Icon> QUEST_VIEW_BACKGROUND = () -> Color4I.rgba(0xFF202020);
    public static final Supplier<Icon> QUEST_VIEW_BORDER = () -> Color4I.rgba(0xFF8080A0);
}
