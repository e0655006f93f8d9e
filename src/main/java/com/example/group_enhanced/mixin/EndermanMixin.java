/*
 * Two HEAD hooks on a server-side class_1560 that carries MOB_ENHANCE. teleportRandomly may be
 * replaced by up to endermanTeleportAttempts tries at a point behind the target, each made through
 * the shadowed method_7024; if none succeeds, the original method runs as usual. isPlayerStaring
 * is forced true for any player closer than endermanStareDist, and otherwise the original check
 * decides.
 */
package com.example.group_enhanced.mixin;

import com.example.group_enhanced.GroupEnhanced;
import com.example.group_enhanced.GroupEnhancedConfig;

import net.minecraft.class_1309;
import net.minecraft.class_1560;
import net.minecraft.class_1657;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1560.class)
public abstract class EndermanMixin {

    @Shadow protected abstract boolean method_7024(double x, double y, double z);

    @Inject(method = "teleportRandomly", at = @At("HEAD"), cancellable = true)
    private void onTeleportRandomly(CallbackInfoReturnable<Boolean> cir) {
        class_1560 self = (class_1560) (Object) this;
        if (self.method_37908().field_9236) return;

        GroupEnhancedConfig config = GroupEnhancedConfig.INSTANCE;
        if (!config.enabled) return;
        if (!self.method_6059(GroupEnhanced.MOB_ENHANCE)) return;

        class_1309 target = self.method_5968();
        // Draws above 0.5 fall through to the unmodified method, so only the remaining draws try
        // the behind-the-target path.
        if (target == null || self.method_6051().method_43057() > 0.5f) return;

        // 尝试传送到目标视线方向的背后
        class_243 lookDir = target.method_5828(1.0f).method_1029();
        double behindDist = config.endermanBehindDist / 10.0;
        double scatterRange = config.endermanScatterRange / 10.0;
        double behindX = target.method_23317() - lookDir.field_1352 * behindDist;
        // Steps back from the target against its normalized look vector on x and z only; a look of
        // (0.6, 0, 0.8) with behindDist 2.5 gives offsets of -1.5 and -2.0.
        double behindZ = target.method_23321() - lookDir.field_1350 * behindDist;

        int attempts = config.endermanTeleportAttempts;
        for (int i = 0; i < attempts; ++i) {
            // Each try jitters x and z around the behind point by up to half of scatterRange
            // either way, and lifts y up to 2 above the target's y.
            double x = behindX + (self.method_6051().method_43058() - 0.5) * scatterRange;
            double y = target.method_23318() + self.method_6051().method_43058() * 2;
            double z = behindZ + (self.method_6051().method_43058() - 0.5) * scatterRange;
            if (this.method_7024(x, y, z)) {
                // Setting a return value cancels the original method, so it reports success
                // without running its own teleport.
                cir.setReturnValue(true);
                return;
            }
        }
    }

    @Inject(method = "isPlayerStaring", at = @At("HEAD"), cancellable = true)
    private void onIsPlayerStaring(class_1657 player, CallbackInfoReturnable<Boolean> cir) {
        class_1560 self = (class_1560) (Object) this;
        if (self.method_37908().field_9236) return;

        GroupEnhancedConfig config = GroupEnhancedConfig.INSTANCE;
        if (!config.enabled) return;
        if (!self.method_6059(GroupEnhanced.MOB_ENHANCE)) return;

        double stareDist = config.endermanStareDist;
        double distSq = self.method_5858(player);
        // Only ever sets true; farther players leave the original result in place, so this never
        // turns a staring player into a non-staring one.
        if (distSq < stareDist * stareDist) {
            cir.setReturnValue(true);
        }
    }
}
