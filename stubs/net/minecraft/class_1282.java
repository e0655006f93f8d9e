// Stand-in for Minecraft 1.20.1's DamageSource (class_1282): who attacked.
package net.minecraft;

public record class_1282(class_1297 attacker) {
    public class_1297 method_5529() { return attacker; }
}
