/*
 * Hooks the return of damage on every class_1309, so it runs for all living entities, not just the
 * victims of class_1628. When the hit succeeded and the source's method_5529 entity is a
 * server-side class_1628 carrying MOB_ENHANCE, the victim gets a class_1294.field_5909 effect
 * built from spiderSlowDuration and spiderSlowLevel, credited to that entity.
 */
package com.example.group_enhanced.mixin;

import com.example.group_enhanced.GroupEnhanced;
import com.example.group_enhanced.GroupEnhancedConfig;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1628;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class SpiderMixin {
    @Inject(method = "damage", at = @At("RETURN"))
    private void onSpiderDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Boolean.TRUE.equals treats a null return as failure instead of unboxing it.
        if (!Boolean.TRUE.equals(cir.getReturnValue())) return;

        class_1297 attacker = source.method_5529();
        if (attacker instanceof class_1628) {
            class_1628 spider = (class_1628) attacker;
            // The side check uses the attacker's world, since this hook runs on the victim.
            if (spider.method_37908().field_9236) return;

            GroupEnhancedConfig config = GroupEnhancedConfig.INSTANCE;
            if (!config.enabled) return;
            if (!spider.method_6059(GroupEnhanced.MOB_ENHANCE)) return;

            class_1309 self = (class_1309) (Object) this;
            self.method_37222(new class_1293(
                class_1294.field_5909,
                config.spiderSlowDuration,
                config.spiderSlowLevel
            ), source.method_5529());
        }
    }
}
