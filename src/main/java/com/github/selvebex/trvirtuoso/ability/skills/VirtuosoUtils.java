/*
 * Declares an empty class that has no fields or methods.
 */
package com.github.selvebex.trvirtuoso.ability.skills;

public class VirtuosoUtils {
}
