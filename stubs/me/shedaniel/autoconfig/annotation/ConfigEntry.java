// Stand-in for Cloth Config's AutoConfig @ConfigEntry: the bounds of an int entry on the config screen.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConfigEntry {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface BoundedDiscrete {
        long min() default 0;

        long max();
    }
}
