/*
 * On each server-side tick of a class_1548 carrying MOB_ENHANCE, cuts the shadowed field_7228 down
 * to creeperFuseTime when the current target is a class_1657 closer than creeperTriggerDist. The
 * hook runs at HEAD, so the original tick already works with the shortened value.
 */
package com.example.group_enhanced.mixin;

import com.example.group_enhanced.GroupEnhanced;
import com.example.group_enhanced.GroupEnhancedConfig;

import net.minecraft.class_1309;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1548.class)
public class CreeperMixin {
    @Shadow private int field_7228;

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1548 self = (class_1548) (Object) this;
        class_1937 world = self.method_37908();
        if (world.field_9236) return;

        GroupEnhancedConfig config = GroupEnhancedConfig.INSTANCE;
        if (!config.enabled) return;
        if (!self.method_6059(GroupEnhanced.MOB_ENHANCE)) return;

        // 引信已不长于目标值时无需缩减
        int targetFuse = config.creeperFuseTime;
        // Keeps the hook from raising a value already at or below the target; with a target of 10,
        // a current value of 5 is left alone.
        if (field_7228 <= targetFuse) return;

        int triggerDist = config.creeperTriggerDist;
        class_1309 target = self.method_5968();
        if (target instanceof class_1657) {
            double distSq = self.method_5858(target);
            // Compares squared values so no square root is needed; with triggerDist 3 the cut
            // needs distSq under 9.
            if (distSq < triggerDist * triggerDist) {
                // 压缩引信到目标值
                this.field_7228 = targetFuse;
            }
        }
    }
}
