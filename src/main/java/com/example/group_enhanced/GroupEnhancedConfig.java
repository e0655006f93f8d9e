/*
 * Holds every tunable value as public fields that AutoConfig serializes with Jankson under the
 * name group_enhanced. register() sets up the holder and caches its config object in INSTANCE,
 * which each mixin reads on every tick or event. BoundedDiscrete limits the sliders in the
 * generated screen. Several ints are scaled by the mixins, not used as is: the force values are
 * divided by 10000 and the two enderman distances by 10. enhancedChance is compared against the
 * draw in MobEntityMixin, so a mob is marked only when that draw is below it.
 */
package com.example.group_enhanced;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

@Config(name = GroupEnhanced.MOD_ID)
public class GroupEnhancedConfig implements ConfigData {

    // === 总开关 ===
    @Comment("是否启用群体增强")
    public boolean enabled = true;

    // === 全局设置 ===
    @Comment("生成增强怪的概率(%)")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 100)
    public int enhancedChance = 100;

    // === 苦力怕设置 ===
    @Comment("引信缩减目标(tick)，点燃后引信被压缩至此值。原版默认30tick(1.5秒)")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 30)
    public int creeperFuseTime = 10;

    /**
     * CreeperMixin squares this and compares it with a squared distance, so 3 means strictly under
     * 9.
     */
    @Comment("引信触发距离(格)，玩家进入此范围才缩引信")
    @ConfigEntry.BoundedDiscrete(min = 1, max = 32)
    public int creeperTriggerDist = 3;

    // === 僵尸设置 ===
    @Comment("受伤时呼叫附近僵尸的范围(格)")
    @ConfigEntry.BoundedDiscrete(min = 4, max = 64)
    public int zombieCallRange = 16;

    /**
     * With 0 the loop in ZombieMixin breaks before calling any zombie.
     */
    @Comment("受伤时最多呼叫几只僵尸")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 10)
    public int zombieCallMax = 3;

    /**
     * Compared with world time elapsed since this zombie's last call; 0 lets every successful hit
     * make a call.
     */
    @Comment("呼叫冷却时间(tick)")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 200)
    public int zombieCallCooldown = 20;

    @Comment("推挤检测范围(格)")
    @ConfigEntry.BoundedDiscrete(min = 2, max = 32)
    public int zombiePushRange = 8;

    /**
     * Counts other living class_1642 in the box, excluding the zombie itself.
     */
    @Comment("触发推挤需要的最少盟友数")
    @ConfigEntry.BoundedDiscrete(min = 1, max = 10)
    public int zombiePushMinAllies = 2;

    /**
     * Divided by 10000 in ZombieMixin, so 300 adds 0.03 per tick along the horizontal direction to
     * the target.
     */
    @Comment("推挤力度(每tick速度增量)")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 3000)
    public int zombiePushForce = 300;

    // === 骷髅设置 ===
    @Comment("保持的最小射击距离(格)")
    @ConfigEntry.BoundedDiscrete(min = 1, max = 32)
    public int skeletonMinDist = 4;

    @Comment("保持的最大射击距离(格)")
    @ConfigEntry.BoundedDiscrete(min = 8, max = 64)
    public int skeletonMaxDist = 10;

    /**
     * Divided by 10000, so 500 adds 0.05 to velocity on each tick the distance is out of range.
     */
    @Comment("保持距离的推力(x10000)")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 5000)
    public int skeletonKeepForce = 500;

    // === 蜘蛛设置 ===
    @Comment("攻击附加缓慢的持续时间(tick)")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 400)
    public int spiderSlowDuration = 60;

    /**
     * Passed straight as the effect amplifier, so 0 is the first level.
     */
    @Comment("攻击附加缓慢的等级(0=I级)")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 5)
    public int spiderSlowLevel = 0;

    /**
     * Only light readings strictly below this value trigger the boost.
     */
    @Comment("低光加速的光照阈值")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 15)
    public int spiderLightThreshold = 4;

    /**
     * Divided by 10000, so 400 adds 0.04 per tick toward the target.
     */
    @Comment("低光加速力度(x10000)")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 3000)
    public int spiderSpeedBoost = 400;

    // === 末影人设置 ===
    @Comment("传送到背后的尝试次数")
    @ConfigEntry.BoundedDiscrete(min = 1, max = 20)
    public int endermanTeleportAttempts = 6;

    /**
     * Divided by 10, so 25 places the aim point 2.5 blocks behind the target.
     */
    @Comment("传送到背后的距离(x10)")
    @ConfigEntry.BoundedDiscrete(min = 10, max = 80)
    public int endermanBehindDist = 25;

    /**
     * Divided by 10 and used as the full width of the random offset, so 20 spreads tries up to 1.0
     * either side on x and z.
     */
    @Comment("传送散布范围(x10)")
    @ConfigEntry.BoundedDiscrete(min = 0, max = 60)
    public int endermanScatterRange = 20;

    /**
     * Squared before comparing, so 6 means a squared distance under 36.
     */
    @Comment("激进注视触发距离(格)")
    @ConfigEntry.BoundedDiscrete(min = 2, max = 32)
    public int endermanStareDist = 6;

    /**
     * Null until register() runs.
     */
    public static GroupEnhancedConfig INSTANCE;

    public static void register() {
        // Must come before getConfigHolder, which looks up the holder registered here.
        AutoConfig.register(GroupEnhancedConfig.class, JanksonConfigSerializer::new);
        INSTANCE = AutoConfig.getConfigHolder(GroupEnhancedConfig.class).getConfig();
    }
}
