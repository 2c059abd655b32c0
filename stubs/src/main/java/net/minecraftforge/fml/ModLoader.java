// Stand-in for Forge's mod loading (the real FML cannot be had here): loadMod constructs a @Mod class with a
// FMLJavaModLoadingContext, then fires FMLClientSetupEvent to the static @SubscribeEvent methods of its
// package's client mod-bus @Mod.EventBusSubscriber classes. Only classes whose bytes name that annotation are loaded.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";

    public static Object loadMod(Class<?> modClass) {
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) throw new IllegalArgumentException(modClass + " is not annotated @Mod");
        try {
            Object instance;
            try {
                instance = modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext());
            } catch (NoSuchMethodException e) {
                instance = modClass.getConstructor().newInstance();
            }
            ClassLoader loader = modClass.getClassLoader();
            FMLClientSetupEvent event = new FMLClientSetupEvent();
            for (String name : listResources(loader, modClass.getPackageName().replace('.', '/') + "/")) {
                if (!name.endsWith(".class")) continue;
                try (InputStream in = loader.getResourceAsStream(name)) {
                    if (!new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).contains(SUBSCRIBER)) continue;
                }
                Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), true, loader);
                Mod.EventBusSubscriber sub = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub == null || sub.bus() != Mod.EventBusSubscriber.Bus.MOD || !Arrays.asList(sub.value()).contains(Dist.CLIENT)
                        || !sub.modid().isEmpty() && !sub.modid().equals(mod.value())) continue;
                for (Method method : type.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
                            && method.getParameterCount() == 1 && method.getParameterTypes()[0].isAssignableFrom(FMLClientSetupEvent.class)) {
                        method.setAccessible(true);
                        method.invoke(null, event);
                    }
                }
            }
            return instance;
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            if (e.getCause() instanceof Error r) throw r;
            throw new IllegalStateException("Loading " + mod.value() + " failed", e.getCause());
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("Loading " + mod.value() + " failed", e);
        }
    }

    /** Names of all resources under prefix (ending in '/') in the loader's directories and jars, sorted. */
    public static Set<String> listResources(ClassLoader loader, String prefix) throws IOException {
        Set<String> names = new TreeSet<>();
        for (Enumeration<URL> urls = loader.getResources(prefix); urls.hasMoreElements(); ) {
            URL url = urls.nextElement();
            if (url.getProtocol().equals("jar")) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(prefix) && !n.endsWith("/")).forEach(names::add);
                }
            } else if (url.getProtocol().equals("file")) {
                try {
                    Path root = Path.of(url.toURI());
                    try (Stream<Path> files = Files.walk(root)) {
                        files.filter(Files::isRegularFile).forEach(p -> names.add(prefix + root.relativize(p).toString().replace('\\', '/')));
                    }
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }
            }
        }
        return names;
    }
}
