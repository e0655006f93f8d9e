/*
 * Checks start-up as seen from a test: the effect sits in the registry under
 * group_enhanced:mob_enhance as the same object the mod holds, the config is loaded with its file
 * written, and the zombie mixin has been merged.
 */
package com.example.group_enhanced;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import net.fabricmc.loader.impl.Knot;
import net.minecraft.class_1642;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

/** Knot, the test JVM's agent, has started the mod before any test runs. */
class StartTest {
    @Test
    void startRegistersTheEffectLoadsTheConfigAndMergesTheMixins() throws NoSuchFieldException {
        assertNotNull(GroupEnhanced.MOB_ENHANCE);
        assertSame(GroupEnhanced.MOB_ENHANCE, class_7923.field_41174.get(new class_2960("group_enhanced", "mob_enhance")));
        assertNotNull(GroupEnhancedConfig.INSTANCE);
        assertTrue(Files.exists(Knot.getConfigDir().resolve("group_enhanced.json5")));
        // getDeclaredField throws NoSuchFieldException, and so fails the test, unless the mixin
        // has added this field to class_1642.
        class_1642.class.getDeclaredField("groupenhanced$lastCall");
    }
}
