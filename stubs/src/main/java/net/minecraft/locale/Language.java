// Stand-in for Minecraft's Language (the real class cannot be had here): the en_us translations, read from every
// assets/<namespace>/lang/en_us.json on the classpath (directories and jars).
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.ModLoader;

public class Language {
    private static Language instance;
    private final Map<String, String> translations = new HashMap<>();

    private Language() {
        ClassLoader loader = Language.class.getClassLoader();
        try {
            for (String name : ModLoader.listResources(loader, "assets/")) {
                if (!name.matches("assets/[^/]+/lang/en_us\\.json")) continue;
                for (Enumeration<URL> urls = loader.getResources(name); urls.hasMoreElements(); ) {
                    try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                        JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                                .forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized Language m_128107_() { // getInstance
        if (instance == null) instance = new Language();
        return instance;
    }

    public String m_118919_(String key, String fallback) { // getOrDefault
        return translations.getOrDefault(key, fallback);
    }
}
