/*
 * Runs each Example scenario in a fresh seeded world and compares its printed result with a fixed
 * string, so the expected values hold only while the seeds, the spawn order and the default config
 * stay as they are. Several tests first change a field of GroupEnhancedConfig.INSTANCE;
 * reloadConfig re-registers after every test so that those changes do not leak into the next one.
 */
package com.example.group_enhanced;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import example.Example;
import net.minecraft.class_1613;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Each job as the example runs it; the behaviours run only as merged mixins. */
class MobTest {
    /**
     * How a zero velocity prints: a mob that was given no push on that tick.
     */
    static final String STILL = "(0.000, 0.000, 0.000)";

    @AfterEach
    void reloadConfig() { GroupEnhancedConfig.register(); }

    @Test
    void spawnEnhancesTheFiveKindsInServerWorldsByChance() {
        assertEquals("[class_1642 true, class_1613 true, class_1628 true, class_1560 true, class_1548 true, "
            + "class_1308 false, class_1642 false, class_1642 false]", Example.spawn());
        // With chance 0 none of the eight may carry the effect, so the trues above come from the
        // draw under the default chance.
        GroupEnhancedConfig.INSTANCE.enhancedChance = 0;
        assertFalse(Example.spawn().contains("true"));
    }

    @Test
    void creeperFuseIsCutForAPlayerCloserThanTheTriggerDistance() {
        assertEquals("[10, 30]", Example.creepers());
        // The creeper at x = 2 is exactly 2 blocks from the player, and a trigger distance of 2 no
        // longer counts it as closer, so its fuse stays at the full 30 ticks.
        GroupEnhancedConfig.INSTANCE.creeperTriggerDist = 2;
        assertEquals("[30, 30]", Example.creepers());
    }

    @Test
    void hitZombieCallsUntargetedLivingZombiesInRangeOncePerCooldown() {
        // 3 matches the default zombieCallMax of 3: the second player hit falls inside the
        // cooldown, and the hit after 20 more ticks adds only one, the last untargeted zombie left
        // in range.
        assertEquals("3, then 4 of 6", Example.zombieCall());
    }

    @Test
    void zombieWithAlliesIsPushedTowardItsTarget() {
        // The three zombies at x = 10 to 12 each get -0.03 on x toward the player at 0, while the
        // lone one at -10 has no allies and stays still.
        assertEquals("[(-0.030, 0.000, 0.000), (-0.030, 0.000, 0.000), (-0.030, 0.000, 0.000), " + STILL + "]", Example.zombiePush());
    }

    @Test
    void skeletonKeepsBetweenItsDistances() {
        // At 2 blocks the skeleton backs away (+0.05), at 6 it stays within its band, and at 20 it
        // closes in (-0.05).
        assertEquals("[(0.050, 0.000, 0.000), " + STILL + ", (-0.050, 0.000, 0.000)]", Example.skeletons());
    }

    @Test
    void spiderSlowsOnlyAHitThatLands() {
        // The live player takes the hit and gets 60 ticks of slowness at level 0, while the dead
        // one reports false and has no slowness.
        assertEquals("[true 60 ticks at level 0, false null]", Example.spiderHits());
    }

    @Test
    void spiderSpeedsUpBelowTheLightThreshold() {
        // Light 4 is not below the threshold, so the spider gets no push; at light 3 it gets -0.04
        // toward the player.
        assertEquals("light 4 [" + STILL + "], light 3 [(-0.040, 0.000, 0.000)]", Example.spiderLight());
    }

    @Test
    void endermanTeleportsBehindItsTargetWhenTheDrawAllows() {
        // Six draws from the seeded random: results near (0, 0, -2.5) land behind the player, who
        // faces +z, and the others are ordinary long teleports.
        assertEquals("[(-0.180, 0.415, -2.835), (13.307, 0.415, -25.059), (0.880, 1.894, -1.626), (0.828, 0.319, -2.762), "
            + "(-23.750, 0.319, 14.552), (-53.043, 0.319, 31.299)]", Example.endermanTeleports());
    }

    @Test
    void endermanCountsANearPlayerAsStaring() {
        // At 5 blocks beside the player the enderman counts as stared at, at 10 beside it does
        // not, and at 10 ahead it is in the player's view.
        assertEquals("[true, false, true]", Example.endermanStare());
    }

    @Test
    void noTargetNotEnhancedOrDisabledLeavesMobsAlone() {
        Example.newWorld();
        class_1613 skeleton = Example.world.spawn(class_1613::new, 2, 0);
        Example.world.tick();
        assertEquals(STILL, skeleton.method_18798().toString());
        skeleton.method_5980(Example.player);
        // With the mod disabled, the skeleton at 2 blocks must stay still, and only the enderman
        // straight ahead counts as stared at.
        GroupEnhancedConfig.INSTANCE.enabled = false;
        Example.world.tick();
        assertEquals(STILL, skeleton.method_18798().toString());
        assertEquals("[false, false, true]", Example.endermanStare());
        GroupEnhancedConfig.INSTANCE.enabled = true;
        // An unenhanced spider still lands its hit but leaves no slowness.
        GroupEnhancedConfig.INSTANCE.enhancedChance = 0;
        assertEquals("[true null, false null]", Example.spiderHits());
    }
}
