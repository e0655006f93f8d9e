/*
 * Marks mobs when they spawn. After method_5943 finishes on a server-side class_1308 of one of the
 * types listed in isEnhancedMob, a chance roll against enhancedChance adds a MOB_ENHANCE effect
 * instance, which the other mixins then test for. enhancedChance is read only here, so changing it
 * affects only mobs that spawn afterwards.
 */
package com.example.group_enhanced.mixin;

import com.example.group_enhanced.GroupEnhanced;
import com.example.group_enhanced.GroupEnhancedConfig;

import net.minecraft.class_1293;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1548;
import net.minecraft.class_1560;
import net.minecraft.class_1613;
import net.minecraft.class_1628;
import net.minecraft.class_1642;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1308.class)
public class MobEntityMixin {
    /**
     * Runs for every class_1308 spawned, not loaded from a save, but only the five types in
     * isEnhancedMob can receive MOB_ENHANCE.
     */
    @Inject(method = "method_5943", at = @At("TAIL"))
    private void onInitialize(CallbackInfoReturnable<class_1315> cir) {
        class_1308 self = (class_1308) (Object) this;
        class_1937 world = self.method_37908();
        if (world.field_9236) return;
        if (!isEnhancedMob(self)) return;

        GroupEnhancedConfig config = GroupEnhancedConfig.INSTANCE;
        if (!config.enabled) return;
        // Continues only when the method_43048(100) draw is below enhancedChance, so a chance of 0
        // never marks a mob when the draw is non-negative.
        if (world.field_9229.method_43048(100) >= config.enhancedChance) return;
        // The other mixins test only for the presence of this effect through method_6059, never
        // its duration or amplifier.
        self.method_6092(new class_1293(GroupEnhanced.MOB_ENHANCE, -1, 0, false, false, true));
    }

    private boolean isEnhancedMob(class_1308 entity) {
        return entity instanceof class_1642
            || entity instanceof class_1613
            || entity instanceof class_1628
            || entity instanceof class_1560
            || entity instanceof class_1548;
    }
}
