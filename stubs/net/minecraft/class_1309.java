// Stand-in for Minecraft 1.20.1's LivingEntity (class_1309): health, status effects and damage.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private float health = 20;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6059(class_1291 effect) { return effects.containsKey(effect); }

    public class_1293 method_6112(class_1291 effect) { return effects.get(effect); }

    public void method_6092(class_1293 effect) { effects.put(effect.effect(), effect); }

    public void method_37222(class_1293 effect, class_1297 source) { method_6092(effect); }

    /** The world's seeded random, so that runs repeat. */
    public class_5819 method_6051() { return method_37908().field_9229; }

    /** Lowers health; a dead target takes no damage and returns false. */
    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805()) return false;
        health -= amount;
        removed = health <= 0;
        return true;
    }
}
