// Stand-in for Minecraft's Language: reads every assets/*/lang/en_us.json on the classpath.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.net.URL;
import java.nio.file.*;
import java.util.*;

public class Language {
    private static Language instance;
    private final Map<String, String> translations = new HashMap<>();

    private Language() {
        try {
            for (URL assets : Collections.list(Language.class.getClassLoader().getResources("assets"))) {
                try (var namespaces = Files.list(Path.of(assets.toURI()))) {
                    for (Path langFile : namespaces.map(namespace -> namespace.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                        JsonParser.parseString(Files.readString(langFile)).getAsJsonObject().entrySet()
                                .forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
                    }
                }
            }
        } catch (Exception e) {
            // A failed read or parse aborts loading; Minecraft's client language logs the failure
            // and continues.
            throw new IllegalStateException(e);
        }
    }

    public static synchronized Language m_128107_() { // getInstance
        if (instance == null) instance = new Language();
        return instance;
    }

    public String m_118919_(String key, String fallback) { return translations.getOrDefault(key, fallback); } // getOrDefault
}
