// The example does the host's part: Knot has started the mod before main runs. It opens the config screen
// as Mod Menu does, then spawns, ticks and hits mobs in seeded server worlds and prints what came back.
package example;

import com.example.group_enhanced.GroupEnhanced;
import com.example.group_enhanced.GroupEnhancedConfig;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.util.List;
import java.util.function.BiFunction;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.fabricmc.loader.impl.Knot;
import net.minecraft.*;

public class Example {
    public static class_1937 world;
    public static class_1657 player;

    public static void main(String[] args) throws Exception {
        class_2960 id = new class_2960(GroupEnhanced.MOD_ID, "mob_enhance");
        System.out.println(String.join("\n", id + " registered: " + (class_7923.field_41174.get(id) == GroupEnhanced.MOB_ENHANCE),
            "config file: " + Knot.getConfigDir().resolve("group_enhanced.json5"), "config screen: " + screen(),
            "enhanced on spawn: " + spawn(), "creepers explode at tick: " + creepers(),
            "zombies that target the player: " + zombieCall(), "zombie velocity: " + zombiePush(),
            "skeleton velocity: " + skeletons(), "players hit by a spider: " + spiderHits(),
            "spider velocity: " + spiderLight(), "enderman teleports to: " + endermanTeleports(),
            "enderman counts as staring: " + endermanStare()));
    }

    public static void newWorld() {
        world = new class_1937(false, 1);
        player = world.spawn(class_1657::new, 0, 0);
    }

    static void tick(int times) { for (int i = 0; i < times; i++) world.tick(); }

    /** Saves zombieCallMax set past its bound, then saves it back. */
    public static String screen() throws ReflectiveOperationException {
        ModMenuApi modMenu = Knot.getEntrypoints("modmenu", ModMenuApi.class).get(0);
        ClothConfigScreen screen = (ClothConfigScreen) modMenu.getModConfigScreenFactory().create(new class_437());
        String entries = screen.entries.toString();
        Object before = screen.entries.get(5).value;
        screen.entries.get(5).set(99);
        screen.save();
        entries += ", zombieCallMax set to 99 and saved: " + GroupEnhancedConfig.INSTANCE.zombieCallMax;
        screen.entries.get(5).set(before);
        screen.save();
        return entries;
    }

    /** Last, zombies in a client world and loaded from a save: constructed, not spawned. */
    public static String spawn() {
        newWorld();
        return Stream.of(world.spawn(class_1642::new, 0, 0), world.spawn(class_1613::new, 0, 0), world.spawn(class_1628::new, 0, 0),
            world.spawn(class_1560::new, 0, 0), world.spawn(class_1548::new, 0, 0), world.spawn(class_1308::new, 0, 0),
            new class_1937(true, 1).spawn(class_1642::new, 0, 0), new class_1642(new class_1299<>(), world))
            .map(mob -> mob.getClass().getSimpleName() + " " + mob.method_6059(GroupEnhanced.MOB_ENHANCE)).toList().toString();
    }

    /** One creeper's target is the player, the other's a mob. */
    public static String creepers() {
        newWorld();
        List<class_1548> creepers = Stream.of(2, -2).map(x -> world.spawn(class_1548::new, x, 0)).toList();
        creepers.get(0).method_5980(player);
        creepers.get(1).method_5980(world.spawn(class_1308::new, 0, 0));
        return creepers.stream().map(creeper -> {
            while (creeper.method_5805()) world.tick();
            return world.method_8510();
        }).toList().toString();
    }

    /** Zombies 1 to 25 blocks from the one hit, the first targeting it: a hit by a non-living entity, two by
     * the player, one more after the cooldown. */
    public static String zombieCall() {
        newWorld();
        class_1642 hit = world.spawn(class_1642::new, 0, 5);
        List<class_1642> zombies = Stream.of(6, 7, 8, 9, 10, 30).map(z -> world.spawn(class_1642::new, 0, z)).toList();
        zombies.get(0).method_5980(hit);
        tick(20);
        hit.method_5643(new class_1282(world.spawn(class_1297::new, 0, 0)), 1);
        hit.method_5643(new class_1282(player), 1);
        hit.method_5643(new class_1282(player), 1);
        long first = zombies.stream().filter(z -> z.method_5968() == player).count();
        tick(20);
        hit.method_5643(new class_1282(player), 1);
        return first + ", then " + zombies.stream().filter(z -> z.method_5968() == player).count() + " of 6";
    }

    /** Spawns mobs at these x, all targeting the player, and ticks once: their velocities. */
    static <T extends class_1308> String velocities(BiFunction<class_1299<T>, class_1937, T> kind, int... xs) {
        List<T> mobs = IntStream.of(xs).mapToObj(x -> world.spawn(kind, x, 0)).toList();
        mobs.forEach(mob -> mob.method_5980(player));
        world.tick();
        return mobs.stream().map(class_1297::method_18798).toList().toString();
    }

    /** Three zombies side by side, and one alone. */
    public static String zombiePush() {
        newWorld();
        return velocities(class_1642::new, 10, 11, 12, -10);
    }

    public static String skeletons() {
        newWorld();
        return velocities(class_1613::new, 2, 6, 20);
    }

    /** Whether the hit on a live and a dead player landed, and the slowness left. */
    public static String spiderHits() {
        newWorld();
        class_1628 spider = world.spawn(class_1628::new, 1, 0);
        class_1657 dead = world.spawn(class_1657::new, 0, 0);
        dead.method_5643(new class_1282(null), 20);
        return Stream.of(player, dead).map(p -> p.method_5643(new class_1282(spider), 2) + " " + p.method_6112(class_1294.field_5909))
            .toList().toString();
    }

    public static String spiderLight() {
        newWorld();
        world.light = 4;
        String dim = "light 4 " + velocities(class_1628::new, 10);
        world.light = 3;
        return dim + ", light 3 " + velocities(class_1628::new, 10);
    }

    /** Behind the player is near (0, 0, -2.5); the original teleport goes up to 32 blocks away. */
    public static String endermanTeleports() {
        newWorld();
        class_1560 enderman = world.spawn(class_1560::new, 20, 20);
        enderman.method_5980(player);
        return Stream.generate(() -> enderman.method_7029() ? enderman.method_19538() : null).limit(6).toList().toString();
    }

    /** Endermen 5 and 10 blocks beside the player, and 10 blocks ahead. */
    public static String endermanStare() {
        newWorld();
        return Stream.of(world.spawn(class_1560::new, 5, 0), world.spawn(class_1560::new, 10, 0), world.spawn(class_1560::new, 0, 10))
            .map(enderman -> enderman.method_7026(player)).toList().toString();
    }
}
