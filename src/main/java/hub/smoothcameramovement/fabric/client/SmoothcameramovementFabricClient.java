/*
 * Client setup turns smoothing on, registers a toggle key and checks that key after each client
 * tick. Only a rising edge (pressed now but not on the previous tick) flips the shared
 * SmoothCameraConfig flag and sends the player a colored status message.
 */
package hub.smoothcameramovement.fabric.client;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import hub.smoothcameramovement.SmoothCameraConfig;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;

public class SmoothcameramovementFabricClient implements ClientModInitializer {
    /**
     * This one mapping instance is both registered and polled, so a rebinding applies to the tick
     * check.
     */
    private static final class_304 TOGGLE_SMOOTH_CAMERA =
        new class_304("key.smoothcameramovement.toggle", 75,
            "category.smoothcameramovement");

    /**
     * Key state from the previous tick; without it, holding the key would toggle on every tick.
     */
    private static boolean wasKeyPressed = false;

    @Override
    public void onInitializeClient() {
        // Enable the mod by default
        SmoothCameraConfig.setEnabled(true);

        // Register the keybinding
        KeyMappingRegistry.register(TOGGLE_SMOOTH_CAMERA);

        // Handle key press in tick event
        ClientTickEvent.CLIENT_POST.register((class_310 client) -> {
            // Ticks where field_1724 is null return before the edge check, leaving wasKeyPressed
            // unchanged.
            if (client.field_1724 == null)
                return;

            boolean isKeyPressed = TOGGLE_SMOOTH_CAMERA.method_1434();
            if (isKeyPressed && !wasKeyPressed) {
                SmoothCameraConfig.toggleEnabled();

                // Send status message
                String statusKey = SmoothCameraConfig.isEnabled() ? "message.smoothcameramovement.enabled"
                        : "message.smoothcameramovement.disabled";
                // isEnabled is read after toggleEnabled, so the color shows the new state.
                class_2561 status = class_2561.method_43471(statusKey).method_27694(style -> style.method_36139(
                        SmoothCameraConfig.isEnabled() ? 0x55FF55 : // Green
                        0xFF5555)); // Red

                client.field_1724.method_7353(
                        class_2561.method_43471("message.smoothcameramovement.toggle")
                                .method_27694(style -> style.method_36139(0xFFAA00)) // Gold
                                .method_10852(class_2561.method_43470(": ").method_27694(style -> style.method_36139(0xFFAA00)))
                                .method_10852(status),
                        true);
            }
            // Stored on every tick that gets this far, so a held key still counts as down on the
            // next tick.
            wasKeyPressed = isKeyPressed;
        });
    }
}
