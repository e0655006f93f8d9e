// Stand-in for Minecraft 1.20.1's SpiderEntity (class_1628).
package net.minecraft;

public class class_1628 extends class_1308 {
    public class_1628(class_1299<? extends class_1628> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() { super.method_5773(); }
}
