package hub.smoothcameramovement;

/**
 * Whether smooth camera is on; kept in memory only, for the client entrypoint and the mixin.
 */
public final class SmoothCameraConfig {
    /**
     * Static, so every caller shares one state, and it lasts until the game exits.
     */
    private static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void toggleEnabled() {
        enabled = !enabled;
    }
}
