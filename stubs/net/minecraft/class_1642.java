// Stand-in for Minecraft 1.20.1's ZombieEntity (class_1642).
package net.minecraft;

/**
 * Its tick and damage only pass on to class_1308, unlike Minecraft's zombie, which does more in
 * both.
 */
public class class_1642 extends class_1308 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() { super.method_5773(); }

    @Override
    public boolean method_5643(class_1282 source, float amount) { return super.method_5643(source, amount); }
}
