// Stand-in for Cloth Config's JanksonConfigSerializer: keeps config/<name>.json5 in the game folder through
// the served Jankson, with each field's @Comment written above it.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;
import net.fabricmc.loader.impl.Knot;

/**
 * Reads and writes the config as commented JSON5 in Knot's config folder; a missing file gives a
 * default instance. Unlike Cloth Config, which raises its checked SerializationException, this
 * stub wraps any read or write failure in IllegalStateException.
 */
public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Jankson jankson = Jankson.builder().build();
    private final Path path;
    private final Class<T> configClass;

    public JanksonConfigSerializer(Config definition, Class<T> configClass) {
        this.path = Knot.getConfigDir().resolve(definition.name() + ".json5");
        this.configClass = configClass;
    }

    @Override
    public void serialize(T config) {
        JsonObject json = (JsonObject) jankson.toJson(config);
        for (Field field : configClass.getFields()) {
            Comment comment = field.getAnnotation(Comment.class);
            if (comment != null) json.setComment(field.getName(), comment.value());
        }
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, json.toJson(true, true));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public T deserialize() {
        try {
            if (Files.exists(path)) return jankson.fromJson(jankson.load(Files.readString(path)), configClass);
            return configClass.getConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
