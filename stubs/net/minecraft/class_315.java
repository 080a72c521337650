package net.minecraft;

/**
 * Stand-in for Minecraft's game options: mouse sensitivity at its default.
 */
public class class_315 {
    private final class_7172<Double> sensitivity = new class_7172<>(0.5);

    public class_7172<Double> method_42495() {
        return sensitivity;
    }
}
