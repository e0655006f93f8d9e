/*
 * Gives Mod Menu a factory that builds the AutoConfig screen for GroupEnhancedConfig, passing the
 * caller's screen as its parent.
 */
package com.example.group_enhanced;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfig.getConfigScreen(GroupEnhancedConfig.class, parent).get();
    }
}
