// Stand-in, not Forge: a mod's config values, read from and written to a TOML file with night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** Reads the file (written from the defaults when missing); a missing, mistyped or out-of-range value is set back to its default and saved. */
    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        try (CommentedFileConfig toml = CommentedFileConfig.of(file, TomlFormat.instance())) {
            toml.load();
            boolean corrected = false;
            for (ConfigValue<?> value : values) {
                corrected |= value.load(toml);
            }
            if (corrected) {
                toml.save();
            }
        }
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment = "";

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public Builder comment(String line) {
            comment = comment.isEmpty() ? line : comment + "\n" + line;
            return this;
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(new DoubleValue(), name, defaultValue, raw -> raw instanceof Number number && number.doubleValue() >= min && number.doubleValue() <= max ? number.doubleValue() : null);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(), name, defaultValue, raw -> raw instanceof Integer number && number >= min && number <= max ? number : null);
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(), name, defaultValue, raw -> raw instanceof Boolean bool ? bool : null);
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }

        private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue, Function<Object, T> reader) {
            value.path = new ArrayList<>(section);
            value.path.add(name);
            value.defaultValue = defaultValue;
            value.comment = comment;
            value.reader = reader;
            values.add(value);
            comment = "";
            return value;
        }
    }

    public static class ConfigValue<T> {
        List<String> path;
        T defaultValue;
        String comment;
        Function<Object, T> reader;
        private T value;

        public T get() {
            return value == null ? defaultValue : value;
        }

        public void set(T value) {
            // The value is kept in memory only: nothing here writes it to the file, and a later
            // load replaces it, while Forge's set writes it into the loaded config.
            this.value = value;
        }

        /** Takes this value from the file; true when it had to be set back to the default. */
        boolean load(CommentedConfig toml) {
            value = reader.apply(toml.get(path));
            if (!comment.isEmpty()) {
                toml.setComment(path, comment);
            }
            if (value != null) {
                return false;
            }
            value = defaultValue;
            toml.set(path, defaultValue);
            return true;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }
}
