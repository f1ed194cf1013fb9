/*
 * Registers four config objects with ManasCore's ConfigRegistry: the unique, extra and intrinsic
 * skill configs and the scholar race config.
 */
package com.github.selvebex.trvirtuoso.registry;

import com.github.selvebex.trvirtuoso.config.race.VScholarConfig;
import com.github.selvebex.trvirtuoso.config.skill.VExtraConfig;
import com.github.selvebex.trvirtuoso.config.skill.VIntrinsicConfig;
import com.github.selvebex.trvirtuoso.config.skill.VUniqueConfig;

import io.github.manasmods.manascore.config.ConfigRegistry;

public class VConfigs {
    /**
     * Each call builds new config instances and hands them to the registry in the order listed.
     */
    public static void init() {
        ConfigRegistry.registerConfig(new VUniqueConfig());
        ConfigRegistry.registerConfig(new VExtraConfig());
        ConfigRegistry.registerConfig(new VIntrinsicConfig());
        ConfigRegistry.registerConfig(new VScholarConfig());
    }
}
