/*
 * Registers the MOB_ENHANCE marker and then loads the config. The marker is an anonymous
 * class_1291 registered under the id group_enhanced:mob_enhance through class_2378.method_10230,
 * and the returned instance is kept for the mixins to test on mobs. The client entry point does
 * nothing.
 */
package com.example.group_enhanced;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GroupEnhanced implements ModInitializer {
    public static final String MOD_ID = "group_enhanced";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Stays null until onInitialize assigns it, and every mixin's enhancement gate passes this
     * field to method_6059.
     */
    public static class_1291 MOB_ENHANCE;

    @Override
    public void onInitialize() {
        MOB_ENHANCE = class_2378.method_10230(
            class_7923.field_41174,
            new class_2960(MOD_ID, "mob_enhance"),
            new class_1291(class_4081.field_18273, 0x8B0000) {}
        );
        // Fills GroupEnhancedConfig.INSTANCE; every mixin dereferences it without a null check, so
        // this has to run before any of them fire.
        GroupEnhancedConfig.register();
        LOGGER.info("[群体增强] 1.20.1 模块已加载 — Cloth Config 可配置");
    }

    public static class Client implements ClientModInitializer {
        @Override
        public void onInitializeClient() {}
    }
}
