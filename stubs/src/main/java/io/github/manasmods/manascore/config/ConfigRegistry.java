// Stand-in for ManasCore's ConfigRegistry: reads config/<file>.toml into a config's fields, or writes it with the defaults and comments
// (night-config TOML). The game directory is the working directory unless the system property "gameDir" names another.
package io.github.manasmods.manascore.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigRegistry {
    private static final Map<Class<?>, ManasConfig> CONFIGS = new LinkedHashMap<>();
    private static final List<Path> WRITTEN = new ArrayList<>();

    public static Path getConfigDir() {
        return Path.of(System.getProperty("gameDir", ".")).resolve("config");
    }

    public static void registerConfig(ManasConfig config) {
        Path file = getConfigDir().resolve(config.getFileName() + ".toml");
        try {
            if (Files.exists(file)) {
                read(TomlFormat.instance().createParser().parse(file, FileNotFoundAction.THROW_ERROR), config);
            } else {
                CommentedConfig toml = CommentedConfig.of(LinkedHashMap::new, TomlFormat.instance());
                write(toml, config);
                Files.createDirectories(file.getParent());
                TomlFormat.instance().createWriter().write(toml, file, WritingMode.REPLACE);
                WRITTEN.add(file);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load config " + file, e);
        }
        CONFIGS.put(config.getClass(), config);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ManasConfig> T getConfig(Class<T> type) {
        return (T) CONFIGS.get(type);
    }

    public static List<Path> getWrittenFiles() {
        return List.copyOf(WRITTEN);
    }

    private static List<Field> fields(Object config) {
        List<Field> fields = new ArrayList<>();
        for (Field field : config.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) fields.add(field);
        }
        return fields;
    }

    private static void write(CommentedConfig toml, Object config) throws IllegalAccessException {
        for (Field field : fields(config)) {
            Object value = field.get(config);
            if (value instanceof ManasSubConfig sub) {
                CommentedConfig table = toml.createSubConfig();
                write(table, sub);
                value = table;
            } else if (value instanceof Float number) {
                value = number.doubleValue();
            }
            toml.set(field.getName(), value);
            Comment comment = field.getAnnotation(Comment.class);
            if (comment != null) toml.setComment(field.getName(), " " + comment.value());
        }
    }

    private static void read(UnmodifiableConfig toml, Object config) throws IllegalAccessException {
        for (Field field : fields(config)) {
            Object value = toml.get(field.getName());
            if (value == null) continue;
            Class<?> type = field.getType();
            if (ManasSubConfig.class.isAssignableFrom(type)) read((UnmodifiableConfig) value, field.get(config));
            else if (type == double.class) field.setDouble(config, ((Number) value).doubleValue());
            else if (type == float.class) field.setFloat(config, ((Number) value).floatValue());
            else if (type == int.class) field.setInt(config, ((Number) value).intValue());
            else if (type == List.class) field.set(config, new ArrayList<>((List<?>) value));
            else field.set(config, value);
        }
    }
}
