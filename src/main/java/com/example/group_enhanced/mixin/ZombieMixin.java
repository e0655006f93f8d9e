/*
 * Two server-side behaviours for a class_1642 carrying MOB_ENHANCE. When damage succeeds and the
 * attacker is a class_1309, that attacker is handed as the target to up to zombieCallMax nearby
 * living class_1642 that have no target yet. These calls are throttled per zombie by the lastCall
 * timestamp. Every tick, if at least zombiePushMinAllies other living class_1642 are in range and
 * the target is between 2 and 16 blocks away, zombiePushForce / 10000 of horizontal velocity is
 * added toward the target.
 */
package com.example.group_enhanced.mixin;

import com.example.group_enhanced.GroupEnhanced;
import com.example.group_enhanced.GroupEnhancedConfig;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1642;
import net.minecraft.class_238;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1642.class)
public class ZombieMixin {
    /**
     * Added to each class_1642 by the mixin and starting at 0, so the first call passes once world
     * time reaches the cooldown.
     */
    @Unique private long groupenhanced$lastCall = 0;

    @Inject(method = "damage", at = @At("TAIL"))
    private void onDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (!cir.getReturnValue()) return;
        class_1642 self = (class_1642) (Object) this;
        if (self.method_37908().field_9236) return;

        GroupEnhancedConfig config = GroupEnhancedConfig.INSTANCE;
        if (!config.enabled) return;
        if (!self.method_6059(GroupEnhanced.MOB_ENHANCE)) return;

        class_1297 attacker = source.method_5529();
        if (!(attacker instanceof class_1309)) return;

        long time = self.method_37908().method_8510();
        int cooldown = config.zombieCallCooldown;
        // The stamp updates only after the cooldown passes, so hits inside the window neither call
        // nor extend it; with cooldown 20 and a last call at 100, a hit at 110 is ignored and one
        // at 120 calls.
        if (time - groupenhanced$lastCall < cooldown) return;
        groupenhanced$lastCall = time;

        // 呼叫附近尚无目标的僵尸攻击攻击者
        double callRange = config.zombieCallRange;
        class_238 box = self.method_5829().method_1014(callRange);
        // The filter drops the zombie itself, dead ones, and any that already have a target, so
        // busy zombies are never retargeted.
        List<class_1642> nearby = self.method_37908().method_8390(class_1642.class, box,
            z -> z != self && z.method_5805() && z.method_5968() == null);

        int called = 0;
        int maxCall = config.zombieCallMax;
        for (class_1642 zombie : nearby) {
            // The check runs before the count goes up, so at most maxCall zombies are called, and
            // with maxCall 0 none are.
            if (called++ >= maxCall) break;
            // The cast holds because of the earlier instanceof check on the attacker.
            zombie.method_5980((class_1309) attacker);
        }
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1642 self = (class_1642) (Object) this;
        if (self.method_37908().field_9236) return;

        GroupEnhancedConfig config = GroupEnhancedConfig.INSTANCE;
        if (!config.enabled) return;
        if (!self.method_6059(GroupEnhanced.MOB_ENHANCE)) return;

        double pushRange = config.zombiePushRange;
        class_238 box = self.method_5829().method_1014(pushRange);
        List<class_1642> allies = self.method_37908().method_8390(class_1642.class, box,
            z -> z != self && z.method_5805());
        // The list excludes the zombie itself, so the default of 2 needs two other zombies in the
        // box.
        if (allies.size() >= config.zombiePushMinAllies) {
            class_1309 target = self.method_5968();
            if (target != null) {
                class_243 toTarget = target.method_19538().method_1020(self.method_19538());
                double sqDist = toTarget.method_1027();
                // Squared bounds, so the push applies only when the target is more than 2 and less
                // than 16 blocks away.
                if (sqDist > 4 && sqDist < 256) {
                    double pushForce = config.zombiePushForce / 10000.0;
                    // Normalized and then scaled, so the default of 300 adds 0.03 split over x and
                    // z; the y part of the push is dropped.
                    class_243 push = toTarget.method_1029().method_1021(pushForce);
                    self.method_18799(self.method_18798().method_1031(push.field_1352, 0, push.field_1350));
                }
            }
        }
    }
}
