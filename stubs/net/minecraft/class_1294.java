// Stand-in for Minecraft 1.20.1's StatusEffects (class_1294): slowness alone.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5909 = new class_1291(class_4081.field_18273, 0x5A6C81) {};
}
