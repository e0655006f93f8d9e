// Stand-in for Cloth Config's config screen, with no renderer: a class_437 holding the parent screen and an
// entry for each config field; save writes the entries into the held config and its file.
package me.shedaniel.clothconfig2.gui;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437 {
    public final class_437 parent;
    public final List<Entry> entries = new ArrayList<>();
    private final ConfigHolder<?> holder;

    public ClothConfigScreen(ConfigHolder<?> holder, class_437 parent) throws IllegalAccessException {
        this.holder = holder;
        this.parent = parent;
        for (Field field : holder.getConfig().getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) entries.add(new Entry(field, field.get(holder.getConfig())));
        }
    }

    public void save() throws IllegalAccessException {
        for (Entry entry : entries) entry.field.set(holder.getConfig(), entry.value);
        holder.save();
    }

    public static class Entry {
        public final Field field;
        public final ConfigEntry.BoundedDiscrete bounds;
        public Object value;

        Entry(Field field, Object value) {
            this.field = field;
            this.bounds = field.getAnnotation(ConfigEntry.BoundedDiscrete.class);
            this.value = value;
        }

        /** An int is held within its bounds. */
        public void set(Object value) {
            this.value = bounds == null ? value : (int) Math.max(bounds.min(), Math.min(bounds.max(), (Integer) value));
        }

        public String toString() {
            return field.getName() + " = " + value + (bounds == null ? "" : " [" + bounds.min() + ".." + bounds.max() + "]");
        }
    }
}
