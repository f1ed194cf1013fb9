// Stand-in for the mod loader's part (Fabric Loader's Knot / NeoForge's ModLauncher): the class loader that applies the mixins.
package standin.loader;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Child-first class loader meant to be the JVM's system class loader
 * ({@code -Djava.system.class.loader=standin.loader.MixinClassLoader}): it reads every class from the parent's
 * class path, runs it through the Mixin transformer and defines it itself, so the mixins in
 * {@code trvirtuoso.mixins.json} are applied. Mixin is started on the first class it defines.
 */
public class MixinClassLoader extends ClassLoader {

    private static final String MIXIN_CONFIG = "trvirtuoso.mixins.json";

    private static final String[] PARENT_FIRST = {
        "java.", "javax.", "jdk.", "sun.", "com.sun.",
        "org.spongepowered.", "org.objectweb.asm.", "com.llamalad7.mixinextras.", "org.slf4j.",
        "standin.loader.",
    };

    static {
        registerAsParallelCapable();
    }

    private final Object startLock = new Object();
    private boolean starting;
    private boolean started;

    public MixinClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (isParentFirst(name)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> type = findLoadedClass(name);
            if (type == null) {
                byte[] bytes = readClass(name);
                if (bytes == null) {
                    return super.loadClass(name, resolve);
                }
                IMixinTransformer transformer = transformer();
                if (transformer != null) {
                    bytes = transformer.transformClassBytes(name, name, bytes);
                }
                type = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(type);
            }
            return type;
        }
    }

    private static boolean isParentFirst(String name) {
        for (String prefix : PARENT_FIRST) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private byte[] readClass(String name) throws ClassNotFoundException {
        String path = name.replace('.', '/') + ".class";
        URL url = getParent().getResource(path);
        if (url == null) {
            return null;
        }
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    /** Starts Mixin once; returns null for the classes the start-up itself loads through this loader. */
    private IMixinTransformer transformer() {
        synchronized (startLock) {
            if (starting) {
                return null;
            }
            if (!started) {
                starting = true;
                try {
                    startMixin();
                } finally {
                    starting = false;
                    started = true;
                }
            }
        }
        IMixinTransformer transformer = StandInMixinService.getTransformer();
        if (transformer == null) {
            throw new IllegalStateException("Mixin did not start: no transformer was offered to StandInMixinService");
        }
        return transformer;
    }

    private static void startMixin() {
        MixinBootstrap.init();
        MixinExtrasBootstrap.init();
        Mixins.addConfiguration(MIXIN_CONFIG);
        // Always the server side here; the real loaders pick the side from the environment they
        // run in.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.SERVER);
        try {
            // Package-private: the launchers Mixin ships with call it from inside org.spongepowered.
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Mixin could not move to the DEFAULT phase", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mixin could not move to the DEFAULT phase", e);
        }
    }
}
