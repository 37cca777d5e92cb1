// Stand-in for Forge's transforming class loader: it defines the game's, the host mod's and this mod's classes
// itself, each through Mixin's transformer, so that the mixins of the mod's config reach their targets as they
// load. Set as the JVM's system class loader (-Djava.system.class.loader=host.HostClassLoader).
package host;

import java.io.IOException;
import java.io.InputStream;
import java.util.stream.Stream;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class HostClassLoader extends ClassLoader {
    private static final String MIXINS = "io.github.calrevio.shulkerifiedvaultstations.mixin.";
    private IMixinTransformer transformer;

    public HostClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.startsWith(MIXINS) || Stream.of("net.minecraft", "iskallia.", "io.github.calrevio.", "host.Start").noneMatch(name::startsWith)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = transform(name);
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            return loaded;
        }
    }

    private synchronized byte[] transform(String name) throws ClassNotFoundException {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            if (transformer == null) {
                transformer = HostMixinService.start();
            }
            return transformer.transformClassBytes(name, name, in.readAllBytes());
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
