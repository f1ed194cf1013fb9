/*
 * Runs the addon's startup from one static entry point. It logs a start message, calls each
 * registry's init in a fixed sequence, wires the event bus last, then logs completion. No state is
 * kept between calls.
 */
package com.github.selvebex.trvirtuoso;

import com.github.selvebex.trvirtuoso.handlers.EventBusHandler;
import com.github.selvebex.trvirtuoso.registry.VConfigs;
import com.github.selvebex.trvirtuoso.registry.VirtuosoItems;
import com.github.selvebex.trvirtuoso.registry.VirtuosoMobEffects;
import com.github.selvebex.trvirtuoso.registry.races.VirtuosoRaces;
import com.github.selvebex.trvirtuoso.registry.skills.VExtraSkills;
import com.github.selvebex.trvirtuoso.registry.skills.VIntrinsicSkills;
import com.github.selvebex.trvirtuoso.registry.skills.VUniqueSkills;
import com.github.selvebex.trvirtuoso.tabs.VirtuosoTabs;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TensuraVirtuoso {
    public static final String MOD_ID = "trvirtuoso";
    /**
     * Logger named by MOD_ID, used for the start and finish messages.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static void init(){
        LOGGER.info("Tensura Virtuoso Addon is being loaded!");
        // The completion message logs only if none of these calls throws.
        VConfigs.init();
        VirtuosoMobEffects.init();
        VirtuosoTabs.init();
        VirtuosoItems.init();
        VIntrinsicSkills.init();
        VExtraSkills.init();
        VUniqueSkills.init();
        VirtuosoRaces.init();
        // Bus setup runs after every registry init above.
        EventBusHandler.busInit();
        LOGGER.info("Tensura Virtuoso Addon has been loaded!");
    }
}
