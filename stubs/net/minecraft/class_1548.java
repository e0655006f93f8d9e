// Stand-in for Minecraft 1.20.1's CreeperEntity (class_1548): counts its fuse while its target is
// within 3 blocks and explodes (is removed) when the count reaches field_7228.
package net.minecraft;

public class class_1548 extends class_1308 {
    private int field_7228 = 30;
    private int fuse;

    public class_1548(class_1299<? extends class_1548> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_1309 target = method_5968();
        if (target != null && method_5858(target) < 9 && ++fuse >= field_7228) removed = true;
    }
}
