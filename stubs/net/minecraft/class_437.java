package net.minecraft;

/**
 * Stand-in for Minecraft's screen; only whether one is open matters.
 */
public class class_437 {
}
