package com.bawnorton.searchable_ftbquests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bawnorton.searchable_ftbquests.client.networking.ClientNetworking;
import com.bawnorton.searchable_ftbquests.client.search.suggestion.SuggestionGenerator;
import com.bawnorton.searchable_ftbquests.example.Example;
import com.bawnorton.searchable_ftbquests.network.Networking;
import com.bawnorton.searchable_ftbquests.network.serverbound.SuggestionRequestServerboundPacket;
import com.bawnorton.searchable_ftbquests.suggestion.BracketContext;
import com.bawnorton.searchable_ftbquests.suggestion.Suggestion;
import com.bawnorton.searchable_ftbquests.suggestion.SuggestionContext;

import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class SuggestionTest extends SearchTestBase {
    @Test
    void keyCompletionRewritesTheBracketAndPlacesTheCaret() {
        type("[st");
        assertTrue(suggestions().containsAll(List.of("state/", "task/stat: ", "reward/stage: ")));
        press(GLFW.GLFW_KEY_ENTER);
        assertEquals("[state/", field.getText());
        type("com");
        press(GLFW.GLFW_KEY_ENTER);
        assertEquals("[state/completed: ]", field.getText());
        assertEquals(18, field.getCursorPos());
    }

    @Test
    void clientValuesAreOfferedAtOnce() {
        type("[state/completed: ");
        assertEquals(List.of("true", "false"), suggestions());
        field.setText("");
        type("[task/checkmark: un");
        assertEquals(List.of("unchecked"), suggestions());
        press(GLFW.GLFW_KEY_ENTER);
        assertEquals("[task/checkmark: unchecked]", field.getText());
    }

    @Test
    void serverValuesReplaceTheLoadingEntry() {
        type("[task/kill: zo");
        assertEquals(List.of("Loading..."), suggestions());
        Example.tick(2);
        assertEquals(List.of("Zombie (minecraft:zombie)"), suggestions());
        field.setText("");
        type("[task/biome: ");
        Example.tick(2);
        assertEquals(List.of("minecraft:is_overworld (#minecraft:is_overworld)", "Desert (minecraft:desert)", "Plains (minecraft:plains)"), suggestions());
    }

    @Test
    void locationOffersFreeKeysThenValuesAndStartsTheNextKey() {
        type("[task/location: dimension=minecraft:the_end, ");
        Example.tick(2);
        assertEquals(List.of("x", "y", "z"), suggestions());
        type("y=");
        Example.tick(2);
        assertEquals(List.of("70"), suggestions());
        press(GLFW.GLFW_KEY_ENTER);
        assertEquals("[task/location: dimension=minecraft:the_end, y=70, ]", field.getText());
        assertEquals(field.getText().length() - 1, field.getCursorPos());
    }

    @Test
    void appliedSuggestionsKeepTheTextAroundTheBracket() {
        Suggestion key = SuggestionGenerator.generateSuggestions("[titl] next", 3).get(0);
        assertEquals("[title: ] next", key.replacement());
        assertEquals(8, key.cursorPosition());
        // An unclosed bracket before other text gets a space after its new ']'.
        Suggestion value = new SuggestionContext(new BracketContext(2, "a ", "k", "b", false), "k", "").createSuggestion("v");
        assertEquals("a [k: v] b", value.replacement());
        assertEquals(8, value.cursorPosition());
    }

    @Test
    void unknownProvidersAnswerWithAnErrorAndLateAnswersAreDropped() {
        type("[task/kill: ");
        Networking.sendPacket(new SuggestionRequestServerboundPacket(
                new SuggestionContext(new BracketContext(0, "", "x", "", false), "x", ""), SearchableFTBQuests.rl("nothing")));
        Example.tick(4);
        assertEquals(List.of("Something went wrong"), suggestions());

        Minecraft.m_91087_().m_91152_(null);
        ClientNetworking.updateSuggestions(List.of(Suggestion.loading()));
        assertEquals(List.of("Something went wrong"), suggestions());
    }
}
