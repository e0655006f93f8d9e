// Stand-in for Minecraft 1.20.1's Registries (class_7923): the status-effect registry alone.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1291> field_41174 = new class_2378<>();
}
