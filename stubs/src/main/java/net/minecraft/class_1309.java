// Stand-in for Minecraft's LivingEntity (class_1309): health, attributes, effects, hands, and the game's hurt, heal and tick rules
// with ManasCore's effect and damage events and Tensura's healing and effect-removal hooks.
package net.minecraft;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.impl.SkillStorage;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final class_5131 attributes = new class_5131();
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final class_1799[] hands = {class_1799.EMPTY, class_1799.EMPTY};
    private float health;
    private int hurtCooldown;
    private float lastHurt;

    public class_1309(class_1937 world) {
        super(world);
        this.health = method_6063();
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.getInstance(attribute);
    }

    public float getHealth() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) method_5996(class_5134.field_23716).method_6194();
    }

    public boolean isDead() {
        return health <= 0;
    }

    public void heal(float amount) {
        // Unlike Minecraft, which heals only while health is above zero, this also heals a dead
        // entity unless SkillUtils.shouldCancelHealing cancels it.
        if (!SkillUtils.shouldCancelHealing(this)) method_6033(health + amount);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands[hand.ordinal()] = stack;
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.field_5810);
    }

    public void method_23667(class_1268 hand, boolean fromServer) {
    }

    public class_1304 method_32326(class_1799 stack) {
        // Always the main hand here, unlike Minecraft, which picks the slot from the item.
        return class_1304.MAINHAND;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect.value());
    }

    public class_1293 getEffect(class_6880<class_1291> effect) {
        return effects.get(effect.value());
    }

    public boolean method_6092(class_1293 effect) {
        return addEffect(effect, null);
    }

    /**
     * Asks the skills first (ManasCore's effect event); stored only if none refuses it, then applied.
     */
    public boolean addEffect(class_1293 effect, class_1297 source) {
        Changeable<class_1293> changeable = Changeable.of(effect);
        if (!SkillAPI.getSkillsFrom(this).onEffectAdded(source, changeable) || changeable.get() == null) return false;
        class_1291 type = changeable.get().method_5579().value();
        if (effects.containsKey(type)) type.method_5562(attributes);
        // A new instance replaces an existing one outright, whereas Minecraft keeps the stronger
        // or longer one through its upgrade rule.
        effects.put(type, changeable.get());
        type.method_5555(attributes, changeable.get().getAmplifier());
        return true;
    }

    public boolean method_6016(class_6880<class_1291> effect) {
        class_1293 removed = effects.remove(effect.value());
        if (removed == null) return false;
        onEffectRemoved(removed);
        return true;
    }

    private void onEffectRemoved(class_1293 removed) {
        class_1291 type = removed.method_5579().value();
        type.method_5562(attributes);
        if (type instanceof TensuraMobEffect tensuraEffect) tensuraEffect.onEffectRemoved(this, removed);
    }

    /**
     * The game's hurt rule: within 10 ticks of a hit a new hit counts only by what it exceeds the last one.
     * Then the target's onBeingDamaged, the attacker's onDamageEntity and the target's onTakenDamage run;
     * any of them answering false cancels the hit.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (isDead()) return false;
        float counted = amount;
        if (hurtCooldown > 0) {
            if (amount <= lastHurt) return false;
            counted = amount - lastHurt;
        }
        lastHurt = amount;
        hurtCooldown = 10;
        SkillStorage skills = SkillAPI.getSkillsFrom(this);
        if (!skills.onBeingDamaged(source, counted)) return false;
        Changeable<Float> changeable = Changeable.of(counted);
        if (source.method_5529() instanceof class_1309 attacker
                && !SkillAPI.getSkillsFrom(attacker).onDamageEntity(this, source, changeable)) return false;
        if (!skills.onTakenDamage(source, changeable)) return false;
        // No armor, enchantment or absorption reduction comes off the amount here, unlike
        // Minecraft.
        method_6033(health - changeable.get());
        if (isDead()) skills.onDeath(source);
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        if (hurtCooldown > 0) hurtCooldown--;
        for (class_1293 effect : List.copyOf(effects.values())) {
            if (!effect.tick(this) && effects.get(effect.method_5579().value()) == effect) {
                effects.remove(effect.method_5579().value());
                onEffectRemoved(effect);
            }
        }
        SkillAPI.getSkillsFrom(this).tick();
    }
}
