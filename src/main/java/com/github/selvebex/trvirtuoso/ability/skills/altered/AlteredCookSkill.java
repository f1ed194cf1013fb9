/*
 * Holds a single class_2960 constant, built from "trvirtuoso" and "alt_cook", and has no behavior
 * of its own.
 */
package com.github.selvebex.trvirtuoso.ability.skills.altered;

import net.minecraft.class_2960;

public class AlteredCookSkill {
    public static final class_2960 ALTERED_COOK=class_2960.method_60655("trvirtuoso","alt_cook");
}
