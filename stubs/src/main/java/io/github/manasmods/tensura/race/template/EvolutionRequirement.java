// Stand-in for Tensura's evolution requirements: EP, awakening and holding an ability.
package io.github.manasmods.tensura.race.template;

import io.github.manasmods.manascore.skill.api.ManasSkill;

public interface EvolutionRequirement {
    record EPRequirement(double ep) implements EvolutionRequirement {
    }

    record AwakenRequirement() implements EvolutionRequirement {
    }

    record AbilityRequirement(ManasSkill skill, boolean learned) implements EvolutionRequirement {
    }
}
