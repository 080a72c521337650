package net.minecraft;

/**
 * Stand-in for Minecraft's mouse handler: the cursor position and vanilla turning.
 */
public class class_312 {
    private final class_310 field_1779;
    public double x;
    public double y;
    private double lastX;
    private double lastY;

    public class_312(class_310 client) {
        field_1779 = client;
    }

    public double method_1603() {
        return x;
    }

    public double method_1604() {
        return y;
    }

    /**
     * Turns the player by the cursor movement since the last turn; the cursor is free in a screen.
     */
    public void turnPlayer() {
        double dx = x - lastX;
        double dy = y - lastY;
        lastX = x;
        lastY = y;
        class_746 player = field_1779.field_1724;
        if (player != null && field_1779.field_1755 == null) {
            // A fixed 0.15 per unit, unlike Minecraft, which scales turning by sensitivity.
            player.method_36456(player.method_36454() + (float) (dx * 0.15));
            player.method_36457(Math.max(-90.0F, Math.min(90.0F, player.method_36455() + (float) (dy * 0.15))));
        }
    }
}
