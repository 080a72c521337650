package net.minecraft;

/**
 * Stand-in for Minecraft's key binding: its key code and whether the key is down.
 */
public class class_304 {
    public final int code;
    public boolean pressed = false;

    public class_304(String id, int code, String category) {
        // The name and category are dropped, unlike Minecraft, which keeps both.
        this.code = code;
    }

    public boolean method_1434() {
        return pressed;
    }
}
