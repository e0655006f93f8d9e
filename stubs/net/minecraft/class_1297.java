// Stand-in for Minecraft 1.20.1's Entity (class_1297), which cannot be had here: a position, a velocity
// and a world; its tick moves nothing, and nothing turns.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = pos;
    boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() { return world; }

    public void method_5773() {}

    public boolean method_5805() { return !removed; }

    public class_243 method_19538() { return pos; }

    public double method_23317() { return pos.field_1352; }

    public double method_23318() { return pos.field_1351; }

    public double method_23321() { return pos.field_1350; }

    /** The host's setPosition. */
    public void setPos(double x, double y, double z) { pos = new class_243(x, y, z); }

    /** Where it looks: every entity faces +z. */
    public class_243 method_5828(float tickDelta) { return new class_243(0, 0, 1); }

    public class_243 method_18798() { return velocity; }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public double method_5858(class_1297 other) { return other.pos.method_1020(pos).method_1027(); }

    public class_238 method_5829() { return new class_238(pos, pos); }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }
}
