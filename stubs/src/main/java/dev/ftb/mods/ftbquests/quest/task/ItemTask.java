// Stand-in for FTB Quests' ItemTask.
package dev.ftb.mods.ftbquests.quest.task;

import dev.ftb.mods.ftbquests.quest.Quest;
import net.minecraft.world.item.ItemStack;

public class ItemTask extends Task {
    private final ItemStack itemStack;

    public ItemTask(long id, Quest quest, ItemStack itemStack) { super(id, quest); this.itemStack = itemStack; }

    public ItemStack getItemStack() { return itemStack; }
}
