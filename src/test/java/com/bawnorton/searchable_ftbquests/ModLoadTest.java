package com.bawnorton.searchable_ftbquests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.bawnorton.searchable_ftbquests.client.search.filter.FilterType;
import com.bawnorton.searchable_ftbquests.client.search.filter.Filters;
import com.bawnorton.searchable_ftbquests.suggestion.provider.SuggestionProviders;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ModLoadTest extends SearchTestBase {
    @Test
    void loadingRegistersEveryFilterAndProvider() {
        assertEquals(27, Arrays.stream(FilterType.values()).mapToInt(type -> Filters.getAllFiltersOfType(type).size()).sum());
        assertSame(SuggestionProviders.LOCATION, SuggestionProviders.getProvider(SearchableFTBQuests.rl("location")));
        assertThrows(IllegalArgumentException.class, () -> SuggestionProviders.getProvider(SearchableFTBQuests.rl("nothing")));
        // A key may be registered once per type.
        assertThrows(IllegalStateException.class, Filters::init);
    }
}
