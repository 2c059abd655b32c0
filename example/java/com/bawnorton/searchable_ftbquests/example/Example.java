/*
 * Drives the mod end to end. `start` fills registries, builds a quest book and a QuestScreen, then
 * waits for the search index to be replaced. `openSearch` clicks the search button, `type` feeds
 * the query one character per tick, and `titles` reads what the suggestion and result panels show.
 * The state these helpers share is static: the `loaded` flag, `ClientQuestFile.INSTANCE`, the
 * Minecraft instance and the QuestIndexManager singleton. So `start` must run before the other
 * helpers, and `main` prints both lists for the query given as its first argument.
 */
package com.bawnorton.searchable_ftbquests.example;

import com.bawnorton.searchable_ftbquests.SearchableFTBQuests;
import com.bawnorton.searchable_ftbquests.client.extensions.OtherButtonsPanelTopExtension;
import com.bawnorton.searchable_ftbquests.client.search.QuestIndexManager;
import com.bawnorton.searchable_ftbquests.client.search.SearchableQuest;
import com.bawnorton.searchable_ftbquests.client.ui.SearchButton;
import com.bawnorton.searchable_ftbquests.client.ui.SearchPanel;
import com.bawnorton.searchable_ftbquests.client.ui.SuggestionPanel;

import dev.ftb.mods.ftblibrary.icon.ItemIcon;
import dev.ftb.mods.ftblibrary.ui.BaseScreen;
import dev.ftb.mods.ftblibrary.ui.Button;
import dev.ftb.mods.ftblibrary.ui.Panel;
import dev.ftb.mods.ftblibrary.ui.Widget;
import dev.ftb.mods.ftblibrary.ui.input.Key;
import dev.ftb.mods.ftblibrary.ui.input.KeyModifiers;
import dev.ftb.mods.ftblibrary.ui.input.MouseButton;
import dev.ftb.mods.ftbquests.client.ClientQuestFile;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;
import dev.ftb.mods.ftbquests.quest.Chapter;
import dev.ftb.mods.ftbquests.quest.ChapterGroup;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.reward.AdvancementReward;
import dev.ftb.mods.ftbquests.quest.reward.CommandReward;
import dev.ftb.mods.ftbquests.quest.reward.ItemReward;
import dev.ftb.mods.ftbquests.quest.reward.StageReward;
import dev.ftb.mods.ftbquests.quest.reward.ToastReward;
import dev.ftb.mods.ftbquests.quest.reward.XPLevelsReward;
import dev.ftb.mods.ftbquests.quest.reward.XPReward;
import dev.ftb.mods.ftbquests.quest.task.AdvancementTask;
import dev.ftb.mods.ftbquests.quest.task.BiomeTask;
import dev.ftb.mods.ftbquests.quest.task.CheckmarkTask;
import dev.ftb.mods.ftbquests.quest.task.DimensionTask;
import dev.ftb.mods.ftbquests.quest.task.FluidTask;
import dev.ftb.mods.ftbquests.quest.task.ItemTask;
import dev.ftb.mods.ftbquests.quest.task.KillTask;
import dev.ftb.mods.ftbquests.quest.task.LocationTask;
import dev.ftb.mods.ftbquests.quest.task.ObservationTask;
import dev.ftb.mods.ftbquests.quest.task.StageTask;
import dev.ftb.mods.ftbquests.quest.task.StatTask;
import dev.ftb.mods.ftbquests.quest.task.StructureTask;
import dev.ftb.mods.ftbquests.quest.task.XPTask;
import dev.ftb.mods.ftbquests.quest.task.forge.ForgeEnergyTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The README's example. It plays the host's part, as Forge, Minecraft and FTB Quests do in the
 * game: fills the registries and a small quest book, loads the mod, opens the quest screen, clicks
 * the search tab button, types the query key by key and prints the dropdown and the results.
 */
public class Example {
    /**
     * Set after the first `start`, so the registries are filled and the mod is loaded only once
     * per process; later calls only reset the game and rebuild the quest book.
     */
    private static boolean loaded;

    public static void main(String[] args) {
        // With no argument the query is empty, so `type` sends no keys and the lists show the
        // panels as they stand for an empty query.
        String query = args.length > 0 ? args[0] : "";
        QuestScreen screen = start();
        SearchPanel search = openSearch(screen);
        type(screen, query);
        // `type` ticks only before each key, so these four ticks are the only ones after the last
        // character before the panels are read.
        tick(4);

        System.out.println("Query: " + query);
        System.out.println("Suggestions:");
        titles(search.suggestionPanel).forEach(title -> System.out.println("  " + title));
        System.out.println("Results:");
        titles(resultsPanel(search)).forEach(title -> System.out.println("  " + title));
        // Ends the JVM with status 0 whatever other non-daemon threads are still alive.
        System.exit(0);
    }

    /**
     * Loads the mod once, then gives a fresh game and quest book and opens the quest screen once
     * its search index is built.
     */
    public static QuestScreen start() {
        // Registries come first because `questBook` and `stack` look items, blocks, fluids and
        // entity types up by id.
        if(!loaded) {
            fillRegistries();
            ModLoader.loadMod(SearchableFTBQuests.class);
            loaded = true;
        }
        // Each call gets a fresh Minecraft instance, so the biome entries and tag below are added
        // again every time.
        Minecraft.reset();
        Minecraft minecraft = Minecraft.m_91087_();
        // Registers Biome objects under plains and desert and adds an is_overworld tag to the same
        // registry; the Desert Trip biome task names minecraft:desert.
        minecraft.m_91092_().m_206579_().m_175515_(Registries.f_256952_).register(rl("plains"), new Biome());
        minecraft.m_91092_().m_206579_().m_175515_(Registries.f_256952_).register(rl("desert"), new Biome());
        minecraft.m_91092_().m_206579_().m_175515_(Registries.f_256952_).addTag(rl("is_overworld"));
        minecraft.m_91092_().player.m_6034_(12, 70, -30);
        // Installed before the screen is built, because CompletedFilter reads completion through
        // `ClientQuestFile.INSTANCE` rather than through the screen.
        ClientQuestFile.INSTANCE = questBook();

        // Read before the QuestScreen exists, because QuestScreenMixin's constructor hook starts
        // the rebuild. If this were read afterwards, a fast build could already have swapped the
        // index and the loop would wait out its whole deadline.
        List<SearchableQuest> oldIndex = QuestIndexManager.getInstance().getIndex();
        QuestScreen screen = new QuestScreen(ClientQuestFile.INSTANCE);
        screen.openGui();
        long deadline = System.currentTimeMillis() + 5000;
        // Compares by reference, so any new list object counts as rebuilt even if its content is
        // equal. Polls every 5 ms (5,000,000 ns) for at most 5000 ms, then returns the screen
        // anyway, possibly still with the old index.
        while(QuestIndexManager.getInstance().getIndex() == oldIndex && System.currentTimeMillis() < deadline) {
            LockSupport.parkNanos(5_000_000);
        }
        return screen;
    }

    /**
     * Registers four items, four blocks, two fluids, two entity types and two ids in `f_256771_`,
     * all in the minecraft namespace through `rl`.
     */
    private static void fillRegistries() {
        for(String item : List.of("iron_ingot", "iron_pickaxe", "diamond", "bread")) {
            ForgeRegistries.ITEMS.register(rl(item), new Item());
        }
        // Blocks must precede fluids, because each Fluid is built around the block already
        // registered under the same id.
        for(String block : List.of("iron_ore", "stone", "water", "lava")) {
            ForgeRegistries.BLOCKS.register(rl(block), new Block());
        }
        ForgeRegistries.FLUIDS.register(rl("water"), new Fluid(ForgeRegistries.BLOCKS.getValue(rl("water"))));
        ForgeRegistries.FLUIDS.register(rl("lava"), new Fluid(ForgeRegistries.BLOCKS.getValue(rl("lava"))));
        // zombie is the entity named by Zombie Hunter's KillTask.
        ForgeRegistries.ENTITY_TYPES.register(rl("zombie"), new EntityType<>());
        ForgeRegistries.ENTITY_TYPES.register(rl("skeleton"), new EntityType<>());
        // Each id is registered with itself as its value; jump is the stat named by Zombie
        // Hunter's StatTask.
        BuiltInRegistries.f_256771_.register(rl("jump"), rl("jump"));
        BuiltInRegistries.f_256771_.register(rl("play_time"), rl("play_time"));
    }

    /**
     * Two chapters whose quests use every kind of task and reward the filters read; "Secret Stash"
     * is hidden from the team, and "Iron Pickaxe" is completed.
     */
    private static ClientQuestFile questBook() {
        // Ids follow a scheme: group 1, chapters 10 and 20, quests 100–103 and 200–202. Each task
        // or reward is numbered quest id times ten plus its position among that quest's tasks and
        // rewards, e.g. 1012 for the third entry of quest 101.
        ClientQuestFile file = new ClientQuestFile();
        ChapterGroup group = file.addChapterGroup(1);
        Chapter start = group.addChapter(10, "Getting Started");
        Quest pickaxe = start.addQuest(100, "Iron Pickaxe", 0, 0).setSubtitle("Your first tool")
                .setDescription("Craft an §airon§r pickaxe.").setIcon(ItemIcon.getItemIcon(stack("iron_pickaxe")));
        pickaxe.addTask(new ItemTask(1000, pickaxe, stack("iron_pickaxe")));
        // The XPReward of 10 makes `[reward/xp: 10]` match Iron Pickaxe, while 1 does not.
        pickaxe.addReward(new XPReward(1001, pickaxe, 10));
        // Smelt Iron depends on Iron Pickaxe and is optional, so has_dependencies and is_optional
        // with true both match it; its XPLevelsReward of 5 matches only xp_levels 5.
        Quest smelt = start.addQuest(101, "Smelt Iron", 2, 0).addDependency(pickaxe).setOptional(true);
        smelt.addTask(new ItemTask(1010, smelt, stack("iron_ingot")));
        smelt.addReward(new ItemReward(1011, smelt, stack("iron_ingot")));
        smelt.addReward(new XPLevelsReward(1012, smelt, 5));
        Quest stash = start.addQuest(102, "Secret Stash", 4, 0).setInvisible(true);
        stash.addTask(new ItemTask(1020, stash, stack("diamond")));
        // Bake Bread depends on Smelt Iron. Its command, stage and toast rewards feed the three
        // text reward filters, e.g. baker for stage.
        Quest bread = start.addQuest(103, "Bake Bread", 0, 2).setHideDetailsUntilStartable(true).addDependency(smelt);
        bread.addTask(new ItemTask(1030, bread, stack("bread")));
        bread.addTask(new CheckmarkTask(1031, bread));
        bread.addReward(new CommandReward(1032, bread, "/say I baked bread"));
        bread.addReward(new StageReward(1033, bread, "baker"));
        bread.addReward(new ToastReward(1034, bread, "Fresh bread!"));

        Chapter nether = group.addChapter(20, "The Nether");
        // Into the Nether has an advancement task and an advancement reward. The query nether
        // matches both ids, while root matches only the reward's nether/root.
        Quest portal = nether.addQuest(200, "Into the Nether", 0, 0).setDescription("Build a portal.");
        portal.addTask(new DimensionTask(2000, portal, Level.f_46429_));
        portal.addTask(new AdvancementTask(2001, portal, rl("story/enter_the_nether"), ""));
        portal.addReward(new AdvancementReward(2002, portal, rl("nether/root")));
        Quest hunter = nether.addQuest(201, "Zombie Hunter", 2, 0);
        hunter.addTask(new KillTask(2010, hunter, rl("zombie")));
        // The stat task names jump, so `[task/stat: jump]` matches on the id minecraft:jump.
        hunter.addTask(new StatTask(2011, hunter, rl("jump"), 100));
        hunter.addTask(new XPTask(2012, hunter, 30, false));
        // Desert Trip holds the remaining task kinds. Its ObservationTask names minecraft:stone,
        // registered as a block in `fillRegistries`, so the observation filter also tests that
        // block's friendly name.
        Quest trip = nether.addQuest(202, "Desert Trip", 4, 0);
        trip.addTask(new BiomeTask(2020, trip, "minecraft:desert"));
        trip.addTask(new LocationTask(2021, trip, Level.f_46429_, 10, 64, -5, 1, 1, 1));
        trip.addTask(new StructureTask(2022, trip, "#minecraft:village"));
        trip.addTask(new ObservationTask(2023, trip, "minecraft:stone"));
        trip.addTask(new FluidTask(2024, trip, ForgeRegistries.FLUIDS.getValue(rl("lava"))));
        trip.addTask(new ForgeEnergyTask(2025, trip, 1000));
        trip.addTask(new StageTask(2026, trip, "explorer"));

        // Only Iron Pickaxe is completed, so completed with true matches it alone among the seven
        // quests.
        file.selfTeamData.setCompleted(pickaxe, true);
        return file;
    }

    /**
     * Clicks the search tab button in the quest screen's top button panel.
     */
    public static SearchPanel openSearch(QuestScreen screen) {
        // The cast relies on OtherButtonsPanelTopMixin being applied to the panel. Its getter
        // caches the button, so this is the same instance the mixin adds in `addWidgets`.
        SearchButton searchButton = ((OtherButtonsPanelTopExtension) screen.otherButtonsTopPanel).searchableFTBQuests$getSearchButton();
        click(screen, searchButton, MouseButton.LEFT);
        return searchButton.getSearchPanel();
    }

    public static void click(BaseScreen screen, Widget widget, MouseButton button) {
        // Hovers a point one pixel inside the widget's top-left corner, so the press that follows
        // lands on it rather than on whatever was under the previous mouse position.
        screen.updateMouseOver(widget.getX() + 1, widget.getY() + 1);
        screen.mousePressed(button);
    }

    /**
     * Types each character as a key press followed by the typed character, as the game sends them,
     * one game tick apart.
     */
    public static void type(BaseScreen screen, String text) {
        // An empty string sends nothing and does not tick.
        for(char c : text.toCharArray()) {
            // The tick comes before each key, so keys arrive one tick apart and the first arrives
            // one tick after the call.
            tick(1);
            // The key code is the upper-cased character, while `charTyped` gets it as typed; e.g.
            // 'i' gives key 73 ('I') and char 'i'. Characters with no upper case pass through
            // unchanged.
            screen.keyPressed(new Key(Character.toUpperCase(c), 0, 0));
            screen.charTyped(c, new KeyModifiers(0));
        }
    }

    /**
     * Calls `m_91398_` on the current Minecraft instance once per tick asked for; a zero or
     * negative count calls nothing.
     */
    public static void tick(int ticks) {
        for(int i = 0; i < ticks; i++) {
            Minecraft.m_91087_().m_91398_();
        }
    }

    /**
     * The results list: the search panel's child panel other than the dropdown.
     */
    public static Panel resultsPanel(SearchPanel search) {
        // Takes the first Panel child, in widget order, that is not a SuggestionPanel;
        // `orElseThrow` throws NoSuchElementException when there is none.
        return (Panel) search.getWidgets().stream()
                .filter(widget -> widget instanceof Panel && !(widget instanceof SuggestionPanel))
                .findFirst().orElseThrow();
    }

    /**
     * The text of each entry as shown: a button's title, or the title of the button inside an
     * entry panel.
     */
    public static List<String> titles(Panel panel) {
        // Titles keep the panel's widget order, and an empty panel gives an empty list. Each entry
        // must be a Button or a Panel whose first widget is a Button, or the cast throws
        // ClassCastException.
        List<String> titles = new ArrayList<>();
        for(Widget widget : panel.getWidgets()) {
            Widget shown = widget instanceof Panel entry ? entry.getWidget(0) : widget;
            titles.add(((Button) shown).getTitle().getString());
        }
        return titles;
    }

    /**
     * Wraps the item registered under minecraft:<item>; only the four ids from `fillRegistries`
     * are registered.
     */
    private static ItemStack stack(String item) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(rl(item)));
    }

    /**
     * Every id here is in the minecraft namespace, e.g. `rl("zombie")` is minecraft:zombie.
     */
    private static ResourceLocation rl(String path) {
        return new ResourceLocation("minecraft", path);
    }
}
