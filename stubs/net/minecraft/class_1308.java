// Stand-in for Minecraft 1.20.1's MobEntity (class_1308): a living entity with a target.
package net.minecraft;

public class class_1308 extends class_1309 {
    private class_1309 target;

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public class_1309 method_5968() { return target; }

    public void method_5980(class_1309 target) { this.target = target; }

    /** Initialize: the host calls it on a spawn, not on a load. */
    public class_1315 method_5943() { return null; }
}
