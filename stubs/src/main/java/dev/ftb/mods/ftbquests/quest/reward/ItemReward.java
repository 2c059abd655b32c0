// Stand-in for FTB Quests' ItemReward.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftbquests.quest.Quest;
import net.minecraft.world.item.ItemStack;

public class ItemReward extends Reward {
    private final ItemStack item;

    public ItemReward(long id, Quest quest, ItemStack item) { super(id, quest); this.item = item; }

    public ItemStack getItem() { return item; }
}
