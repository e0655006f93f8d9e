// Stand-in for Minecraft 1.20.1's StatusEffect (class_1291).
package net.minecraft;

public abstract class class_1291 {
    protected class_1291(class_4081 category, int color) {}
}
