// Stand-in for Minecraft's MutableText (class_5250): a translatable text whose string form shows key, arguments and style.
package net.minecraft;

import java.util.Arrays;

public class class_5250 implements class_2561 {
    private final String key;
    private final Object[] args;
    private class_2583 style = class_2583.field_24360;

    public class_5250(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String getKey() {
        return key;
    }

    public Object[] getArgs() {
        return args;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        return method_10862(style.method_10977(formatting));
    }

    @Override
    public String toString() {
        // Minecraft's MutableText prints in its own form; this stub prints key, then arguments in
        // brackets if any, then colour in braces, e.g. a.b[1]{RED}.
        return key + (args.length > 0 ? Arrays.toString(args) : "") + (style.color() != null ? "{" + style.color() + "}" : "");
    }
}
