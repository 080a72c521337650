package dev.architectury.registry.client.keymappings;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

/**
 * Stand-in for Architectury API's key registry; the launcher's keyboard presses these mappings.
 */
public final class KeyMappingRegistry {
    public static final List<class_304> MAPPINGS = new ArrayList<>();

    public static void register(class_304 mapping) {
        MAPPINGS.add(mapping);
    }
}
