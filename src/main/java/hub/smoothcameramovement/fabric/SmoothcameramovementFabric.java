/*
 * Fabric's common entry point, which on initialization hands off to the shared setup in
 * Smoothcameramovement.init.
 */
package hub.smoothcameramovement.fabric;

import hub.smoothcameramovement.Smoothcameramovement;

import net.fabricmc.api.ModInitializer;

public final class SmoothcameramovementFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Run our common setup.
        Smoothcameramovement.init();
    }
}
