// Stand-in for Minecraft 1.20.1's EndermanEntity (class_1560): random teleports, and the check of a
// player looking straight at it. The world has no blocks, so every teleport lands.
package net.minecraft;

public class class_1560 extends class_1308 {
    public class_1560(class_1299<? extends class_1560> type, class_1937 world) {
        super(type, world);
    }

    /** Teleports up to 32 blocks away on x and z. */
    public boolean method_7029() {
        class_5819 random = method_6051();
        return method_7024(method_23317() + (random.method_43058() - 0.5) * 64, method_23318(),
            method_23321() + (random.method_43058() - 0.5) * 64);
    }

    public boolean method_7026(class_1657 player) {
        class_243 toThis = method_19538().method_1020(player.method_19538());
        class_243 look = player.method_5828(1.0f).method_1029();
        class_243 dir = toThis.method_1029();
        double dot = look.field_1352 * dir.field_1352 + look.field_1351 * dir.field_1351 + look.field_1350 * dir.field_1350;
        return dot > 1.0 - 0.025 / Math.sqrt(toThis.method_1027());
    }

    private boolean method_7024(double x, double y, double z) {
        setPos(x, y, z);
        return true;
    }
}
