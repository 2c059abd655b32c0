package com.bawnorton.searchable_ftbquests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bawnorton.searchable_ftbquests.client.search.filter.FilterType;
import com.bawnorton.searchable_ftbquests.client.search.filter.Filters;
import com.bawnorton.searchable_ftbquests.client.search.query.QueryLexer;
import com.bawnorton.searchable_ftbquests.client.search.query.QueryLexer.Token;
import com.bawnorton.searchable_ftbquests.client.search.query.QueryLexer.TokenType;
import com.bawnorton.searchable_ftbquests.client.search.query.QueryParser;
import com.bawnorton.searchable_ftbquests.suggestion.multivar.ParsedVariables;

import java.util.List;

import org.junit.jupiter.api.Test;

class FilterSearchTest extends SearchTestBase {
    @Test
    void typedFiltersWithFreeTextMustAllMatch() {
        type("trip [task/biome: desert] [task/stage: explorer]");
        assertEquals(List.of("Desert Trip (The Nether)"), results());
        assertEquals(List.of(), titles("zombie [task/biome: desert]"));
    }

    @Test
    void eachKindOfFilterReadsItsQuestData() {
        assertEquals(List.of("Iron Pickaxe"), titles("[reward/xp: 10]"));
        assertEquals(List.of("Bake Bread"), titles("[reward/command: baked]"));
        assertEquals(List.of("Smelt Iron"), titles("[state/is_optional: true]"));
        assertEquals(List.of("Iron Pickaxe"), titles("[state/completed: true]"));
        assertEquals(List.of("Zombie Hunter"), titles("[task/stat: jumps]"));
        assertEquals(List.of("Desert Trip"), titles("[task/structure: #minecraft:village]"));
        assertEquals(List.of("Into the Nether"), titles("[task/dimension: nether]"));
        assertEquals(List.of("Bake Bread"), titles("[title: bread]"));
        assertEquals(List.of("Iron Pickaxe"), titles("[description: an iron]"));
    }

    @Test
    void locationMatchesEveryGivenVariable() {
        assertEquals(List.of("Desert Trip"), titles("[task/location: dimension=minecraft:the_nether, x=10, y=64]"));
        assertEquals(List.of(), titles("[task/location: x=11]"));
        assertEquals(List.of(), titles("[task/location: w=1]"));
        assertEquals(List.of(), titles("[task/location: nether]"));
        assertNull(ParsedVariables.parse("x=1, y"));
        assertEquals(List.of(new ParsedVariables.Variable("x", "1")), ParsedVariables.parse(" x = 1 , ").variables());
    }

    @Test
    void amountsMatchExactlyAndIgnoreOtherText() {
        assertEquals(List.of("Zombie Hunter"), titles("[task/xp: 30]"));
        assertEquals(List.of(), titles("[task/xp: 3]"));
        assertEquals(List.of(), titles("[task/xp: thirty]"));
        assertEquals(List.of(), titles("[reward/xp_levels: five]"));
        assertEquals(List.of("Desert Trip"), titles("[task/forge_energy: 1000]"));
        // While the value is still being typed, nothing matches and nothing goes wrong.
        type("[task/forge_energy: ");
        assertEquals(List.of(), suggestions());
    }

    @Test
    void unknownFiltersAndBracketsWithoutAValueMatchNothing() {
        assertEquals(List.of(), titles("[task/unknown: x]"));
        assertEquals(List.of(), titles("[item: iron]"));
        assertEquals(List.of(), titles("iron [title]"));
        assertTrue(QueryParser.parse("[title: a]").hasFilters());
        assertTrue(Filters.getFilter("", "title").isPresent());
        assertTrue(Filters.getFilter("task", "title").isEmpty());
        assertEquals(List.of(FilterType.STATE), Filters.getPossibleFilterTypes("ST"));
    }

    @Test
    void lexerFindsClosedUnclosedAndEscapedBrackets() {
        assertEquals(List.of(new Token(TokenType.TEXT, 0, 2, false), new Token(TokenType.FILTER, 2, 6, true),
                new Token(TokenType.TEXT, 6, 7, false), new Token(TokenType.FILTER, 7, 10, false)), QueryLexer.lex("a [bc] [de").tokens());
        assertEquals(List.of(new Token(TokenType.TEXT, 0, 7, false)), QueryLexer.lex("\\[a\\] b").tokens());
        assertEquals(List.of(new Token(TokenType.FILTER, 0, 6, true)), QueryLexer.lex("[a\\]b]").tokens());
        assertEquals("[a] \\b", QueryLexer.unescape("\\[a\\] \\\\b"));
        assertEquals("pick axe", QueryParser.parse(" pick [title: a] axe ").getFuzzyText());
    }
}
