/*
 * Holds the mod identifier and the shared setup hook that the Fabric entry point calls.
 */
package hub.smoothcameramovement;

public final class Smoothcameramovement {
    public static final String MOD_ID = "smoothcameramovement";

    public static void init() {
    }
}
