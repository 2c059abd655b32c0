package com.bawnorton.searchable_ftbquests.suggestion;

import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

/**
 * Prebuilt extractors that turn an id and optional registry object into a display Component. ITEM,
 * BLOCK, ENTITY_TYPE and FLUID use the element when present. Without an element they fall back to
 * a translation built from the id, and without an id to an "unknown" key.
 */
public class FriendlyNameExtractors {
    /**
     * Ignores both arguments and returns the same shared component every time. It is declared with
     * a wildcard so it can stand in for any element type.
     */
    public static final FriendlyNameExtractor<?> NONE = (id, element) -> CommonComponents.f_237098_;

    /**
     * With item null and id minecraft:stone, defaulted calls langKey("item") and gets a component
     * built from the "item"-typed key of the id, with "minecraft:stone" as fallback. With both
     * null it returns the unknown-item component.
     */
    public static final FriendlyNameExtractor<Item> ITEM = FriendlyNameExtractor.defaulted(
            (id, item) -> item.m_41466_(),
            FriendlyNameExtractor.langKey("item"),
            Component.m_237115_("item.searchable_ftbquests.unknown")
    );

    public static final FriendlyNameExtractor<Block> BLOCK = FriendlyNameExtractor.defaulted(
            (id, block) -> block.m_49954_(),
            FriendlyNameExtractor.langKey("block"),
            Component.m_237115_("block.searchable_ftbquests.unknown")
    );

    public static final FriendlyNameExtractor<EntityType<?>> ENTITY_TYPE = FriendlyNameExtractor.defaulted(
            (id, type) -> type.m_20676_(),
            FriendlyNameExtractor.langKey("entity"),
            Component.m_237115_("entity.searchable_ftbquests.unknown")
    );

    /**
     * The name is reached through a chain of calls starting at the fluid, not a single call on it.
     * The null-element and null-id fallbacks still come from defaulted.
     */
    public static final FriendlyNameExtractor<Fluid> FLUID = FriendlyNameExtractor.defaulted(
            (id, fluid) -> fluid.m_76145_().m_76188_().m_60734_().m_49954_(),
            FriendlyNameExtractor.langKey("fluid"),
            Component.m_237115_("fluid.searchable_ftbquests.unknown")
    );

    /**
     * BIOME, STAT and TAG skip defaulted. The element is always ignored, and a null id gives the
     * empty component from langKey, not an "unknown" label.
     */
    public static final FriendlyNameExtractor<Biome> BIOME = FriendlyNameExtractor.langKey("biome");

    public static final FriendlyNameExtractor<ResourceLocation> STAT = FriendlyNameExtractor.langKey("stat");

    public static final FriendlyNameExtractor<TagKey<?>> TAG = FriendlyNameExtractor.langKey("tag");
}
