// The example: does the host's part. Knot has started the mod before main runs; this prints what came back.
package example;

import com.example.group_enhanced.GroupEnhanced;
import com.example.group_enhanced.GroupEnhancedConfig;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class Example {
    public static void main(String[] args) {
        System.out.println("registered " + new class_2960(GroupEnhanced.MOD_ID, "mob_enhance") + ": "
            + (class_7923.field_41174.get(new class_2960(GroupEnhanced.MOD_ID, "mob_enhance")) == GroupEnhanced.MOB_ENHANCE));
        System.out.println("config " + FabricLoader.getInstance().getConfigDir().resolve("group_enhanced.json5")
            + ", enabled=" + GroupEnhancedConfig.INSTANCE.enabled);
    }
}
