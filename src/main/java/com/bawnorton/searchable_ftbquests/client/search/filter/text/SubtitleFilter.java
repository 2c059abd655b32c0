package com.bawnorton.searchable_ftbquests.client.search.filter.text;

import dev.ftb.mods.ftbquests.quest.Quest;

import java.util.List;

import net.minecraft.network.chat.Component;

public class SubtitleFilter extends TextFilter {
    @Override
    protected List<Component> getText(Quest quest) {
        return List.of(quest.getSubtitle());
    }

    @Override
    public String key() {
        return "subtitle";
    }
}
