// Stand-in for FTB Library's Button.
package dev.ftb.mods.ftblibrary.ui;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftblibrary.ui.input.MouseButton;
import net.minecraft.network.chat.Component;

public abstract class Button extends Widget {
    protected Component title;
    protected Icon icon;

    public Button(Panel panel, Component title, Icon icon) {
        super(panel);
        this.title = title;
        this.icon = icon;
    }

    public Component getTitle() { return title; }

    public Icon getIcon() { return icon; }

    public abstract void onClicked(MouseButton button);

    @Override
    public boolean mousePressed(MouseButton button) {
        if (!isMouseOver()) return false;
        if (getWidgetType() != WidgetType.DISABLED) onClicked(button);
        return true;
    }
}
