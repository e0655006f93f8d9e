package com.example.group_enhanced;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_437;
import org.junit.jupiter.api.Test;

class ConfigTest {
    static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("group_enhanced.json5");

    @Test
    void fileHoldsDefaultsWithCommentsAndAnEditIsReadOnTheNextStart() throws Exception {
        String defaults = Files.readString(FILE);
        assertTrue(defaults.contains("// 受伤时最多呼叫几只僵尸\n\t\"zombieCallMax\": 3,"));
        Files.writeString(FILE, defaults.replace("\"zombieCallMax\": 3", "\"zombieCallMax\": 7"));
        GroupEnhancedConfig.register();
        assertEquals(7, GroupEnhancedConfig.INSTANCE.zombieCallMax);
        assertSame(GroupEnhancedConfig.INSTANCE, AutoConfig.getConfigHolder(GroupEnhancedConfig.class).getConfig());
        Files.writeString(FILE, defaults);
        GroupEnhancedConfig.register();
    }

    @Test
    void modMenuScreenHoldsBoundedEntriesAndSavesToInstanceAndFile() throws Exception {
        class_437 parent = new class_437();
        ModMenuApi api = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        ClothConfigScreen screen = (ClothConfigScreen) api.getModConfigScreenFactory().create(parent);
        assertSame(parent, screen.parent);
        assertEquals(21, screen.entries.size());
        ClothConfigScreen.Entry entry = screen.entries.get(5);
        assertEquals("zombieCallMax = 3 [0..10]", entry.toString());
        entry.set(-5);
        assertEquals(0, entry.value);
        entry.set(99);
        screen.save();
        assertEquals(10, GroupEnhancedConfig.INSTANCE.zombieCallMax);
        assertTrue(Files.readString(FILE).contains("\"zombieCallMax\": 10,"));
        entry.set(3);
        screen.save();
    }
}
