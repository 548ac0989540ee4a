// Stand-in for the game's launcher: a child-first class loader that passes every game and mod class through the Mixin
// transformer, then loads the mod as Forge does: the @Mod class of META-INF/mods.toml and its client event subscribers.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.*;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class MixinLoader extends ClassLoader {
    private static final List<String> PARENT_FIRST = List.of("java.", "javax.", "jdk.", "sun.", "org.junit.", "org.opentest4j.",
            "org.apiguardian.", "org.spongepowered.", "org.objectweb.asm.", "com.google.", "host.");
    public static final MixinLoader INSTANCE = new MixinLoader();
    private final IMixinTransformer transformer;
    private MixinLoader() {
        super(MixinLoader.class.getClassLoader());
        MixinHost.loader = this;
        try {
            Path modsToml = Path.of(getResource("META-INF/mods.toml").toURI());
            Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(modsToml));
            // Only the first modId in mods.toml is used, whereas Forge loads every mod that the
            // file declares.
            modId.find();
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Mixins.addConfiguration(modId.group(1) + ".mixins.json");
            MixinHost.phases.accept(MixinEnvironment.Phase.DEFAULT);
            transformer = ((MixinHost) MixinService.getService()).createTransformer();
            loadMod(modId.group(1), modsToml.getParent().getParent());
        } catch (Exception e) { throw new IllegalStateException("the mod did not load", e); }
    }
    private void loadMod(String modId, Path root) throws Exception {
        List<Path> classFiles;
        try (Stream<Path> files = Files.walk(root)) { classFiles = files.filter(file -> file.toString().endsWith(".class")).toList(); }
        Object eventBus = Class.forName("net.minecraftforge.common.MinecraftForge", true, this).getField("EVENT_BUS").get(null);
        for (Path file : classFiles) {
            ClassNode node = new ClassNode();
            new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
            for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                List<Object> values = annotation.values == null ? List.of() : annotation.values;
                if (annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod;") && values.contains(modId)) {
                    // No lifecycle events are posted after construction, whereas Forge goes on to
                    // fire its setup events on the mod's event bus.
                    Class.forName(node.name.replace('/', '.'), true, this).getConstructor().newInstance();
                } else if (annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;") && (!values.contains("modid") || values.contains(modId)) && forClient(values)) {
                    // Every matching subscriber goes on MinecraftForge.EVENT_BUS and the bus
                    // attribute is ignored, whereas Forge registers bus = MOD subscribers on the
                    // mod's own event bus.
                    eventBus.getClass().getMethod("register", Object.class).invoke(eventBus, Class.forName(node.name.replace('/', '.'), true, this));
                }
            }
        }
    }
    private static boolean forClient(List<Object> values) {
        int dists = values.indexOf("value");
        return dists < 0 || ((List<?>) values.get(dists + 1)).stream().anyMatch(dist -> ((String[]) dist)[1].equals("CLIENT"));
    }
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (PARENT_FIRST.stream().anyMatch(name::startsWith)) { return super.loadClass(name, resolve); }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes;
                try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                    bytes = transformer.transformClassBytes(name, name, in == null ? null : in.readAllBytes());
                } catch (IOException e) { throw new ClassNotFoundException(name, e); }
                if (bytes == null) { throw new ClassNotFoundException(name); }
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            return loaded;
        }
    }
    public static void main(String[] args) throws Exception {
        Class.forName("example.Example", true, INSTANCE).getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
