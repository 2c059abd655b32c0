// Stand-in for Forge's mod loading: constructs a @Mod class, then runs its client setup subscribers.
package net.minecraftforge.fml;

import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
    public static Object loadMod(Class<?> modClass) {
        String modId = modClass.getAnnotation(Mod.class).value();
        try {
            Object mod = modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext());
            ClassLoader loader = modClass.getClassLoader();
            String prefix = modClass.getPackageName().replace('.', '/') + "/";
            for (URL url : Collections.list(loader.getResources(prefix))) {
                Path root = Path.of(url.toURI());
                try (var walk = Files.walk(root)) {
                    for (Path file : walk.filter(p -> p.toString().endsWith(".class")).toList()) {
                        // Only classes whose bytes name the annotation are loaded, so never a mixin.
                        if (!new String(Files.readAllBytes(file), "ISO-8859-1").contains("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) continue;
                        String name = (prefix + root.relativize(file)).replace('\\', '/').replace('/', '.');
                        Class<?> type = Class.forName(name.substring(0, name.length() - 6), true, loader);
                        Mod.EventBusSubscriber sub = type.getAnnotation(Mod.EventBusSubscriber.class);
                        // A subscriber that keeps the default empty modid is skipped here, whereas
                        // Forge fills in the mod's own id.
                        if (sub.bus() != Mod.EventBusSubscriber.Bus.MOD || !Arrays.asList(sub.value()).contains(Dist.CLIENT) || !sub.modid().equals(modId)) continue;
                        for (Method method : type.getDeclaredMethods()) {
                            // Only client setup handlers run, each called directly, while Forge
                            // registers every subscribed handler on its bus.
                            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0] == FMLClientSetupEvent.class) method.invoke(null, new FMLClientSetupEvent());
                        }
                    }
                }
            }
            return mod;
        } catch (Exception e) {
            throw new IllegalStateException("Loading " + modId + " failed", e);
        }
    }
}
