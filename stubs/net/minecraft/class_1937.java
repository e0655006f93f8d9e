// Stand-in for Minecraft 1.20.1's World (class_1937), which cannot be had here: the entities in it, a
// seeded random, the time in ticks and one light level for every block.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229;
    /** The host's light level, the same at every block. */
    public int light = 15;
    private final List<class_1297> entities = new ArrayList<>();
    private long time;

    public class_1937(boolean isClient, long seed) {
        field_9236 = isClient;
        field_9229 = new class_5819(seed);
    }

    public long method_8510() { return time; }

    public int method_22339(class_2338 pos) { return light; }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
            .filter(e -> box.contains(e.method_19538()) && predicate.test(e)).toList();
    }

    /** The host's spawn: constructs an entity in this world at (x, 0, z), initializes a mob and adds it. */
    public <T extends class_1297> T spawn(BiFunction<class_1299<T>, class_1937, T> constructor, double x, double z) {
        T entity = constructor.apply(new class_1299<>(), this);
        entity.setPos(x, 0, z);
        if (entity instanceof class_1308 mob) mob.method_5943();
        entities.add(entity);
        return entity;
    }

    /** The host's world tick: time goes on and every living entity ticks once. */
    public void tick() {
        time++;
        for (class_1297 entity : List.copyOf(entities)) if (entity.method_5805()) entity.method_5773();
    }
}
