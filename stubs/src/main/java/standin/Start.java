// Stand-in for the game's start (Fabric Loader or NeoForge): sets up the stand-in libraries and Tensura, calls the mod's
// entrypoints as the chosen loader does, and prints what the mod registered. Run with standin.loader.MixinClassLoader as the
// system class loader so the mod's mixins are applied.
package standin;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import io.github.manasmods.manascore.ManasCore;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.tensura.Tensura;
import io.github.manasmods.tensura.event.TensuraSkillEvents;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class Start {
    public static final String MOD_ID = "trvirtuoso";

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : "fabric");
        printRegistrations(System.out);
    }

    public static void start(String loader) throws Exception {
        ManasCore.init();
        Tensura.init();
        switch (loader) {
            case "fabric" -> startFabric();
            case "neoforge" -> startNeoForge();
            default -> throw new IllegalArgumentException("Unknown loader '" + loader + "': fabric or neoforge");
        }
    }

    /**
     * Fabric calls the entrypoints that fabric.mod.json names: main, then client.
     */
    private static void startFabric() throws Exception {
        JsonObject entrypoints;
        try (InputStream in = resource("fabric.mod.json")) {
            entrypoints = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Fabric also accepts an entrypoint written as an object with a value and an adapter; here
        // each entry must be a plain class-name string.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) construct(name.getAsString())).onInitialize();
        // Fabric runs client entrypoints only on the physical client; here they always run, right
        // after the main ones.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) construct(name.getAsString())).onInitializeClient();
    }

    /**
     * NeoForge constructs the class annotated with @Mod for the mod id of neoforge.mods.toml.
     */
    private static void startNeoForge() throws Exception {
        String modId;
        try (InputStream in = resource("META-INF/neoforge.mods.toml")) {
            List<UnmodifiableConfig> mods = TomlFormat.instance().createParser().parse(in).get("mods");
            // Only the first [[mods]] entry is read, whereas NeoForge handles every mod the file
            // lists.
            modId = mods.get(0).get("modId");
        }
        Path root = Path.of(Start.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = modAnnotated(Files.readAllBytes(file), modId);
                if (name != null) construct(name);
            }
        }
    }

    /**
     * The class name when the class file carries @Mod(modId), read without loading the class.
     */
    private static String modAnnotated(byte[] bytes, String modId) {
        String[] found = new String[1];
        ClassReader reader = new ClassReader(bytes);
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (!descriptor.equals("Lnet/neoforged/fml/common/Mod;")) return null;
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String name, Object value) {
                        if (modId.equals(value)) found[0] = reader.getClassName().replace('/', '.');
                    }
                };
            }
        }, ClassReader.SKIP_CODE);
        return found[0];
    }

    private static Object construct(String className) throws ReflectiveOperationException {
        // Only a public no-argument constructor is used; NeoForge can also pass the mod event bus,
        // mod container or dist to a @Mod constructor.
        return Class.forName(className, true, Start.class.getClassLoader()).getConstructor().newInstance();
    }

    private static InputStream resource(String name) {
        return Start.class.getClassLoader().getResourceAsStream(name);
    }

    public static void printRegistrations(PrintStream out) {
        out.println("Registered by " + MOD_ID + ":");
        for (Map.Entry<class_5321<?>, class_2378<?>> registry : class_2378.all().entrySet()) {
            List<String> ids = registry.getValue().entries().keySet().stream()
                    .filter(id -> id.method_12836().equals(MOD_ID)).map(class_2960::toString).toList();
            if (!ids.isEmpty()) out.println("  " + registry.getKey().id() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        class_2378.of(class_7924.field_44688).entries().forEach((id, tab) -> {
            if (id.method_12836().equals(MOD_ID)) {
                out.println("Tab " + id + ": title " + tab.getTitle() + ", icon " + itemId(tab.getIcon().getItem()) + ", entries "
                        + tab.getEntries().stream().map(Start::itemId).toList());
            }
        });
        out.println("Config files written: " + ConfigRegistry.getWrittenFiles());
        out.println("Event listeners: SKILL_MASTERY " + SkillEvents.SKILL_MASTERY.listenerCount()
                + ", SKILL_LEARNING " + TensuraSkillEvents.SKILL_LEARNING.listenerCount());
    }

    private static String itemId(class_1792 item) {
        return String.valueOf(class_2378.of(class_7924.field_41197).getId(item));
    }
}
