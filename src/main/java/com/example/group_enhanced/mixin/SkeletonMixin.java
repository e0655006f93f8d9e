/*
 * Each server tick, nudges a class_1613 carrying MOB_ENHANCE to keep its target between
 * skeletonMinDist and skeletonMaxDist. When it is too close, velocity is added away from the
 * target; when too far, toward it; in between, nothing changes. Only the x and z of the normalized
 * direction are used, scaled by skeletonKeepForce / 10000, and the push is added again on every
 * tick the condition holds.
 */
package com.example.group_enhanced.mixin;

import com.example.group_enhanced.GroupEnhanced;
import com.example.group_enhanced.GroupEnhancedConfig;

import net.minecraft.class_1309;
import net.minecraft.class_1613;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1613.class)
public class SkeletonMixin {
    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1613 self = (class_1613) (Object) this;
        if (self.method_37908().field_9236) return;

        GroupEnhancedConfig config = GroupEnhancedConfig.INSTANCE;
        if (!config.enabled) return;
        if (!self.method_6059(GroupEnhanced.MOB_ENHANCE)) return;

        class_1309 target = self.method_5968();
        if (target == null) return;

        double distSq = self.method_5858(target);
        double minDist = config.skeletonMinDist;
        double maxDist = config.skeletonMaxDist;
        // With the default of 500 this gives 0.05 per tick.
        double keepForce = config.skeletonKeepForce / 10000.0;

        double minDistSq = minDist * minDist;
        double maxDistSq = maxDist * maxDist;

        // Both checks use squared values; with the defaults of 4 and 10, pushing starts below 16
        // and above 100.
        if (distSq < minDistSq) {
            class_243 away = self.method_19538().method_1020(target.method_19538()).method_1029();
            self.method_18799(self.method_18798().method_1031(away.field_1352 * keepForce, 0, away.field_1350 * keepForce));
        } else if (distSq > maxDistSq) {
            class_243 toward = target.method_19538().method_1020(self.method_19538()).method_1029();
            self.method_18799(self.method_18798().method_1031(toward.field_1352 * keepForce, 0, toward.field_1350 * keepForce));
        }
    }
}
