package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's text, with the translation table the launcher fills.
 */
public interface class_2561 {
    Map<String, String> TRANSLATIONS = new HashMap<>();

    static class_5250 method_43471(String key) {
        // Translated at once, unlike Minecraft, which keeps the key until rendering.
        return new class_5250(TRANSLATIONS.getOrDefault(key, key));
    }

    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }
}
