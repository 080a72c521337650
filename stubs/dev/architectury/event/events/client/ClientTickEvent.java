package dev.architectury.event.events.client;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_310;

/**
 * Stand-in for Architectury API's client tick event; the launcher runs the listeners each frame.
 */
public final class ClientTickEvent {
    public static final ClientTickEvent CLIENT_POST = new ClientTickEvent();

    public final List<Consumer<class_310>> listeners = new ArrayList<>();

    public void register(Consumer<class_310> listener) {
        listeners.add(listener);
    }
}
