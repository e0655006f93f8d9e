/*
 * Each server tick, a class_1628 carrying MOB_ENHANCE whose method_22339 reading at its position
 * is below spiderLightThreshold, and which has a target, gets spiderSpeedBoost / 10000 added to
 * its horizontal velocity toward that target. With the default of 400, it adds 0.04 along the
 * normalized x/z direction per tick.
 */
package com.example.group_enhanced.mixin;

import com.example.group_enhanced.GroupEnhanced;
import com.example.group_enhanced.GroupEnhancedConfig;

import net.minecraft.class_1309;
import net.minecraft.class_1628;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1628.class)
public class SpiderTickMixin {
    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1628 self = (class_1628) (Object) this;
        if (self.method_37908().field_9236) return;

        GroupEnhancedConfig config = GroupEnhancedConfig.INSTANCE;
        if (!config.enabled) return;
        if (!self.method_6059(GroupEnhanced.MOB_ENHANCE)) return;

        int light = self.method_37908().method_22339(self.method_24515());
        if (light < config.spiderLightThreshold) {
            class_1309 target = self.method_5968();
            if (target != null) {
                double speedBoost = config.spiderSpeedBoost / 10000.0;
                class_243 toward = target.method_19538().method_1020(self.method_19538()).method_1029();
                self.method_18799(self.method_18798().method_1031(toward.field_1352 * speedBoost, 0, toward.field_1350 * speedBoost));
            }
        }
    }
}
