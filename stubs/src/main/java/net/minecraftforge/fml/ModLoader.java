// Stand-in for Forge's mod loading.
package net.minecraftforge.fml;

import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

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
            for (URL root : java.util.Collections.list(loader.getResources(prefix))) {
                List<Path> files;
                try (var walk = Files.walk(Path.of(root.toURI()))) {
                    files = walk.filter(p -> p.toString().endsWith(".class")).toList();
                }
                for (Path file : files) {
                    if (!new String(Files.readAllBytes(file), "ISO-8859-1").contains("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) continue;
                    String name = prefix + Path.of(root.toURI()).relativize(file).toString().replace('\\', '/');
                    Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), true, loader);
                    Mod.EventBusSubscriber sub = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (sub.bus() != Mod.EventBusSubscriber.Bus.MOD || !Arrays.asList(sub.value()).contains(Dist.CLIENT) || !sub.modid().equals(modId)) continue;
                    for (Method method : type.getDeclaredMethods()) {
                        if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0] == FMLClientSetupEvent.class) {
                            method.invoke(null, new FMLClientSetupEvent());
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
