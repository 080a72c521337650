package net.minecraft;

/**
 * Stand-in for Minecraft's client: player, open screen, mouse, options and pause state.
 */
public class class_310 {
    public class_746 field_1724;
    public class_437 field_1755;
    public final class_312 field_1729 = new class_312(this);
    public final class_315 field_1690 = new class_315();
    public boolean paused = false;

    public boolean method_1493() {
        return paused;
    }
}
