/*
 * Contract for objects that can report a substitute class_1309 through getSubstitute.
 */
package com.github.selvebex.trvirtuoso.interfaces;

import net.minecraft.class_1309;

public interface VSubstituteOwner {
    class_1309 getSubstitute();
}
