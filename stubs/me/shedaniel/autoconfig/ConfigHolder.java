// Stand-in for Cloth Config's AutoConfig ConfigHolder: the loaded config object and its serializer.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class ConfigHolder<T extends ConfigData> {
    private final ConfigSerializer<T> serializer;
    private final T config;

    /** Loads the file, or the defaults, and writes it back so that a first start leaves the file. */
    ConfigHolder(ConfigSerializer<T> serializer) {
        this.serializer = serializer;
        config = serializer.deserialize();
        save();
    }

    public T getConfig() { return config; }

    public void save() { serializer.serialize(config); }
}
