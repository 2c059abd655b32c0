// Stand-in for FTB Library's ContextMenuItem.
package dev.ftb.mods.ftblibrary.ui;

import dev.ftb.mods.ftblibrary.icon.Icon;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class ContextMenuItem {
    private final Component title;
    private final Icon icon;
    final Consumer<Button> callback;
    private boolean enabled = true;

    public ContextMenuItem(Component title, Icon icon, Consumer<Button> callback) {
        this.title = title;
        this.icon = icon;
        this.callback = callback;
    }

    public ContextMenuItem setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isEnabled() { return enabled; }

    public Component getTitle() { return title; }

    public Icon getIcon() { return icon; }
}
