// Stand-in for Minecraft 1.20.1's StatusEffectInstance (class_1293); a duration of -1 is infinite.
package net.minecraft;

public record class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
    public class_1293(class_1291 effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true, true);
    }

    @Override
    public String toString() { return duration + " ticks at level " + amplifier; }
}
