package net.minecraft;

/**
 * Stand-in for Minecraft's client player: its rotation and the last action bar message.
 */
public class class_746 {
    private float yaw;
    private float pitch;
    public class_2561 actionBar;

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float value) {
        yaw = value;
    }

    public void method_36457(float value) {
        pitch = value;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        // Non-overlay messages are dropped, unlike Minecraft, which shows them in chat.
        if (overlay) {
            actionBar = message;
        }
    }
}
