// Stand-in for Minecraft's DamageSource (class_1282): a damage type, the attacker, the direct source, and Tensura's added accessors.
package net.minecraft;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;

public class class_1282 {
    private final class_2960 type;
    private final class_1297 source;
    private final class_1297 attacker;
    private ManasSkillInstance abilityInstance;
    private float resistanceBypassLevel;
    private boolean dodgeBypass;

    public class_1282(class_2960 type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public class_2960 getType() {
        return type;
    }

    public class_1297 method_5526() {
        return source;
    }

    public class_1297 method_5529() {
        return attacker;
    }

    public ManasSkillInstance tensura$getAbilityInstance() {
        return abilityInstance;
    }

    public float tensura$getResistanceBypassLevel() {
        return resistanceBypassLevel;
    }

    public boolean tensura$isDodgeBypass() {
        return dodgeBypass;
    }

    public class_1282 setAbilityInstance(ManasSkillInstance abilityInstance) {
        this.abilityInstance = abilityInstance;
        return this;
    }

    public class_1282 setResistanceBypassLevel(float resistanceBypassLevel) {
        this.resistanceBypassLevel = resistanceBypassLevel;
        return this;
    }

    public class_1282 setDodgeBypass(boolean dodgeBypass) {
        this.dodgeBypass = dodgeBypass;
        return this;
    }
}
