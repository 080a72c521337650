package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * Stand-in for Minecraft's mutable text: its own text, style and appended parts.
 */
public class class_5250 implements class_2561 {
    private final String text;
    public class_2583 style = new class_2583(null);
    public final List<class_2561> siblings = new ArrayList<>();

    class_5250(String text) {
        this.text = text;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styler) {
        style = styler.apply(style);
        return this;
    }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String toString() {
        // Gives plain text; Minecraft's toString gives a debug form instead.
        return text + String.join("", siblings.stream().map(Object::toString).toList());
    }
}
