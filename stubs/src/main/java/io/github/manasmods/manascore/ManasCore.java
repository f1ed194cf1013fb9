// Stand-in for ManasCore's own start-up: submits its skill and race registries, so entries added later register at once.
package io.github.manasmods.manascore;

import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

public class ManasCore {
    public static void init() {
        SkillRegistry.SKILLS.register();
        RaceRegistry.RACES.register();
    }
}
