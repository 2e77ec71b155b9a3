// Stand-in for Forge's AutomaticEventSubscriber (not served here): finds @Mod.EventBusSubscriber classes and registers them.
package net.minecraftforge.fml.javafmlmod;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

public final class AutomaticEventSubscriber {
    /**
     * Takes already loaded classes and the side as arguments, where Forge's inject reads the mod
     * file's scan data and the running side.
     */
    public static List<Class<?>> inject(String modid, Dist dist, List<Class<?>> classes) {
        List<Class<?>> registered = new ArrayList<>();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || (!sub.modid().isEmpty() && !sub.modid().equals(modid)) || !Arrays.asList(sub.value()).contains(dist)) continue;
            sub.bus().bus().register(c);
            registered.add(c);
        }
        return registered;
    }

    /**
     * Has no Forge counterpart: it lists the classes under a package from directories or jars,
     * sorted by name and not initialised.
     */
    public static List<Class<?>> scan(String packageName) {
        String path = packageName.replace('.', '/');
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<String> names = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader.getResources(path))) {
                if (url.getProtocol().equals("file")) walk(new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8)), packageName, names);
                else if (url.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(path + "/") && n.endsWith(".class"))
                            .forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
                }
            }
            List<Class<?>> classes = new ArrayList<>();
            for (String n : names.stream().sorted().toList()) classes.add(Class.forName(n, false, loader));
            return classes;
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot scan " + packageName, e);
        }
    }

    private static void walk(File dir, String pkg, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) walk(f, pkg + "." + f.getName(), names);
            else if (f.getName().endsWith(".class")) names.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
        }
    }
}
