/*
 * Keeps a registry of search filters, grouped by filter type and then by filter key, and answers
 * lookups against it. init() fills the registry from a fixed set of filter instances, and until it
 * runs every lookup finds nothing. The completion helpers match partial type or filter keys by
 * case-insensitive prefix. The exact lookups compare keys with case-sensitive equality, and one of
 * them resolves a filter from a type key and a filter key in a single call.
 */
package com.bawnorton.searchable_ftbquests.client.search.filter;

import com.bawnorton.searchable_ftbquests.client.search.filter.reward.AdvancementRewardFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.reward.CommandRewardFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.reward.ItemRewardFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.reward.StageRewardFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.reward.ToastRewardFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.reward.XPLevelsRewardFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.reward.XPRewardFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.state.CompletedFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.state.HasDependenciesFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.state.IsOptionalFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.task.AdvancementTaskFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.task.BiomeTaskFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.task.CheckmarkTaskFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.task.DimensionTaskFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.task.FluidTaskFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.task.ForgeEnergyTaskFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.task.ItemTaskFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.task.KillTaskFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.task.LocationTaskFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.task.ObservationTaskFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.task.StageTaskFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.task.StatTaskFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.task.StructureTaskFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.task.XPTaskFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.text.DescriptionFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.text.SubtitleFilter;
import com.bawnorton.searchable_ftbquests.client.search.filter.text.TitleFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class Filters {
    /**
     * The outer key is the filter's type and the inner key is the filter's own key, so one key
     * string may be reused under different types but not within one type. Both maps are HashMaps,
     * so types and filters are not iterated in registration order.
     */
    private static final Map<FilterType, Map<String, Filter<?>>> filters = new HashMap<>();

    /**
     * A second call throws IllegalStateException on the first filter, because every key is already
     * present for its type.
     */
    public static void init() {
        registerFilters(
                // Reward filters
                new AdvancementRewardFilter(),
                new CommandRewardFilter(),
                new ItemRewardFilter(),
                new StageRewardFilter(),
                new ToastRewardFilter(),
                new XPLevelsRewardFilter(),
                new XPRewardFilter(),
                // Quest state filters
                new CompletedFilter(),
                new HasDependenciesFilter(),
                new IsOptionalFilter(),
                // Task filters
                new AdvancementTaskFilter(),
                new BiomeTaskFilter(),
                new CheckmarkTaskFilter(),
                new DimensionTaskFilter(),
                new FluidTaskFilter(),
                new ForgeEnergyTaskFilter(),
                new ItemTaskFilter(),
                new KillTaskFilter(),
                new LocationTaskFilter(),
                new ObservationTaskFilter(),
                new StageTaskFilter(),
                new StatTaskFilter(),
                new StructureTaskFilter(),
                new XPTaskFilter(),
                // Text filters
                new DescriptionFilter(),
                new SubtitleFilter(),
                new TitleFilter()
        );
    }

    private static void registerFilter(Filter<?> filter) {
        // computeIfAbsent creates the inner map the first time a type is seen; put returns the
        // filter already stored under that key, which is non-null only for a duplicate.
        Filter<?> prior = filters.computeIfAbsent(filter.getType(), type -> new HashMap<>()).put(filter.key(), filter);
        if(prior != null) {
            throw new IllegalStateException("Duplicate filter key: '%s' for type: '%s'".formatted(filter.key(), filter.getType().key()));
        }
    }

    private static void registerFilters(Filter<?>... filters) {
        for(Filter<?> filter : filters) {
            registerFilter(filter);
        }
    }

    public static List<FilterType> getPossibleFilterTypes(String typeKey) {
        if(typeKey.isEmpty()) {
            // An empty prefix returns every FilterType, including types without a key and types
            // with no registered filter.
            return List.of(FilterType.values());
        }

        List<FilterType> matching = new ArrayList<>();
        for(FilterType type : FilterType.values()) {
            // Types without a key are skipped, and the prefix test ignores case, so a type keyed
            // "abc" matches "AB" but not "bc".
            if(type.hasKey() && StringUtils.startsWithIgnoreCase(type.key(), typeKey)) {
                matching.add(type);
            }
        }
        return matching;
    }

    public static List<Filter<?>> getPossibleFilters(FilterType type, String filterKey) {
        if(filterKey.isEmpty()) {
            return getAllFiltersOfType(type);
        }

        List<Filter<?>> matching = new ArrayList<>();
        for(Filter<?> filter : getAllFiltersOfType(type)) {
            // Prefix match ignoring case: under the type FluidTaskFilter is registered with, "FL"
            // keeps its key "fluid" and "uid" does not.
            if(StringUtils.startsWithIgnoreCase(filter.key(), filterKey)) {
                matching.add(filter);
            }
        }
        return matching;
    }

    public static List<FilterType> getFilterTypes(String typeKey) {
        // Exact, case-sensitive match, and only among types that have at least one registered
        // filter, unlike getPossibleFilterTypes, which scans all FilterType values.
        return filters.keySet().stream()
                .filter(type -> type.key().equals(typeKey))
                .toList();
    }

    public static Optional<Filter<?>> getFilter(FilterType type, String filterKey) {
        // Returns empty when the type has no registered filters or the key is absent; the key must
        // match exactly, case included.
        return Optional.ofNullable(filters.getOrDefault(type, Map.of()).get(filterKey));
    }

    public static Optional<Filter<?>> getFilter(String typeKey, String filterKey) {
        // Tries each matching type in map order and keeps the first that holds filterKey, so if
        // more than one matching type held it, HashMap order decides which one is returned.
        return getFilterTypes(typeKey).stream()
                .flatMap(type -> getFilter(type, filterKey).stream())
                .findFirst();
    }

    public static List<Filter<?>> getAllFiltersOfType(FilterType type) {
        // Stream.toList gives an unmodifiable list; an unregistered type yields an empty one.
        return filters.getOrDefault(type, Map.of()).values()
                .stream()
                .toList();
    }
}
