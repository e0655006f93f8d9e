/*
 * Checks the config file and the Mod Menu screen that Knot has already set up before any test
 * runs. The first test edits the JSON5 file and re-registers so the edit is read in; the second
 * pushes the screen's zombieCallMax entry out of its bounds and saves. Each test writes 3 back at
 * its end, because both share the one file and the static INSTANCE.
 */
package com.example.group_enhanced;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.fabricmc.loader.impl.Knot;
import net.minecraft.class_437;
import org.junit.jupiter.api.Test;

class ConfigTest {
    static final Path FILE = Knot.getConfigDir().resolve("group_enhanced.json5");

    @Test
    void fileHoldsDefaultsWithCommentsAndAnEditIsReadOnTheNextStart() throws Exception {
        String defaults = Files.readString(FILE);
        // The default file is expected to hold the field's @Comment on its own line right above
        // the key, tab-indented, with the default value 3.
        assertTrue(defaults.contains("// 受伤时最多呼叫几只僵尸\n\t\"zombieCallMax\": 3,"));
        Files.writeString(FILE, defaults.replace("\"zombieCallMax\": 3", "\"zombieCallMax\": 7"));
        // Registering again rebuilds the config from the file, which is what lets INSTANCE show
        // the edited 7.
        GroupEnhancedConfig.register();
        assertEquals(7, GroupEnhancedConfig.INSTANCE.zombieCallMax);
        // Restoring the text and registering once more brings INSTANCE back to 3 for the other
        // tests.
        Files.writeString(FILE, defaults);
        GroupEnhancedConfig.register();
    }

    @Test
    void modMenuScreenHoldsBoundedEntriesAndSavesToInstanceAndFile() throws Exception {
        class_437 parent = new class_437();
        ModMenuApi modMenu = Knot.getEntrypoints("modmenu", ModMenuApi.class).get(0);
        ClothConfigScreen screen = (ClothConfigScreen) modMenu.getModConfigScreenFactory().create(parent);
        assertSame(parent, screen.parent);
        // One entry for each public non-static field of the config, in field order; index 5 is
        // zombieCallMax.
        assertEquals(21, screen.entries.size());
        ClothConfigScreen.Entry entry = screen.entries.get(5);
        assertEquals("zombieCallMax = 3 [0..10]", entry.toString());
        // set clamps into the BoundedDiscrete range 0..10, so -5 is held as 0 and 99 below is held
        // as 10.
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
