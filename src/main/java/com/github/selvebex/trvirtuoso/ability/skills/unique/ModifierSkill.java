/*
 * Implements a unique skill whose mode 0 is a named enchant mode and whose modes 1 to 3 each run a
 * replicated sub-skill kept in a sub-slot. A sneaking press on modes 1 to 3 either copies one of
 * the targeted entity's three ability slots into this skill, or removes the sub-skill at that mode
 * when nothing is targeted. A normal press forwards to the sub-skill and moves the sub-skill's
 * cooldown onto this skill's own mode. getModeName, onPressed and getSubModeOffset all map mode m
 * to sub-slot index m-1.
 */
package com.github.selvebex.trvirtuoso.ability.skills.unique;

import com.github.selvebex.trvirtuoso.config.skill.VUniqueConfig;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.subclass.ISubAbilityModeHolder;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ability.AbilitySlot;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import java.util.List;
import java.util.Objects;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class ModifierSkill extends Skill implements ISubAbilityModeHolder {
    public static final VUniqueConfig.Modifier CONFIG = ConfigRegistry.getConfig(VUniqueConfig.class).Modifier;

    public ModifierSkill() {
        super(Skill.SkillType.UNIQUE);
    }

    @Override
    public @Nullable class_2960 getSkillIcon() {
        return class_2960.method_60655("trvirtuoso","textures/skill/unique/modifier.png");
    }

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance manasSkillInstance) {
        return CONFIG.mpAcquirement;
    }
    @Override
    public class_2561 getModeName(ManasSkillInstance instance, int mode) {
        // Mode 0 has a fixed name, and onPressed does nothing for it.
        if (mode == 0)
            return class_2561.method_43471("trvirtuoso.skill.mode.modifier.enchant");
        else {
            List<AbilitySlot> slots = ISubAbilityModeHolder.getSubSlots(instance);
            if (slots.isEmpty()) {
                return super.getModeName(instance, mode);
            } else {
                // With an offset of 1, mode 2 reads sub-slot index 1.
                int index = mode - this.getSubModeOffset(instance);
                if (index >= 0 && index < slots.size()) {
                    AbilitySlot slot = slots.get(index);
                    if (slot.getSkill() instanceof TensuraSkill skill) {
                        ManasSkillInstance subInstance = instance.getSubInstances().get(slot.getSkill());
                        // A sub-skill whose mode id is "default" shows the skill's name instead of
                        // a mode name.
                        return Objects.equals(skill.getModeId(subInstance, slot.getMode()), "default")
                                ? skill.getName()
                                : skill.getModeName(subInstance, slot.getMode());
                    } else {
                        return slot.getSkill().getName();
                    }
                } else {
                    return super.getModeName(instance, mode);
                }
            }
        }
    }

    @Override
    public int getModes(ManasSkillInstance manasSkillInstance) {
        // One enchant mode plus three sub-slot modes.
        return 4;
    }

    @Override
    public int nextMode(class_1309 livingEntity, ManasSkillInstance manasSkillInstance, int mode, boolean reverse) {
        // Cycles through all four modes, wrapping 3→0 forward and 0→3 in reverse.
        if (reverse) {
            return mode == 0 ? 3 : mode - 1;
        } else {
            return mode == 3 ? 0 : mode + 1;
        }
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 living, int keycode, int mode) {
        if (mode != 0)
        {
            // A press goes to the sub-skill when method_5715 is false; otherwise it replicates or
            // removes.
            if (!living.method_5715())
            {
                List<AbilitySlot> slots = ISubAbilityModeHolder.getSubSlots(instance);
                if (!slots.isEmpty())
                {
                    // This uses mode-1 directly rather than getSubModeOffset, so the two only
                    // agree while the offset stays 1.
                    int index = mode - 1;
                    if (index >= 0 && index < slots.size())
                    {
                        AbilitySlot slot = slots.get(index);
                        ManasSkillInstance subInstance = instance.getSubInstances().get(slot.getSkill());
                        subInstance.onPressed(living, keycode, slot.getMode());
                        subInstance.addHeldAttributeModifiers(living, slot.getMode());
                        // The sub-skill's fresh cooldown is copied onto this mode, keeping the
                        // longer of the two, and then reset to 0. The cooldown therefore belongs
                        // to this holder's mode rather than to the sub-skill.
                        instance.setCoolDown(Math.max(subInstance.getCoolDown(slot.getMode()),
                                instance.getCoolDown(mode)), mode);
                        subInstance.setCoolDown(0, slot.getMode());
                    }
                }
            } else {

                class_1309 target = ObjectSelectionHelper.getTargetingEntity(living, 10,false);
                if (target != null)
                {
                    // Picks one of the target's slots 1 to 3 at random, using method_43048(3) plus
                    // one.
                    int slotNumber = target.method_59922().method_43048(3)+1;
                    var replicatedSkill = TensuraStorages.getAbilityFrom(target).getAbilitySlot(slotNumber).getSkill();
                    int replicatedMode = TensuraStorages.getAbilityFrom(target).getAbilitySlot(slotNumber).getMode();
                    replicateMode(instance, living, replicatedSkill, replicatedMode, mode);
                    living.method_43496(class_2561.method_43471("trvirtuoso.mode.add"));
                } else {
                    // With no target, a sneaking press removes the sub-skill stored for this mode.
                    List<AbilitySlot> slots = ISubAbilityModeHolder.getSubSlots(instance);
                    if (!slots.isEmpty())
                    {
                        int index = mode - 1;
                        if (index >= 0 && index < slots.size())
                        {
                            AbilitySlot slot = slots.get(index);
                            ManasSkillInstance subInstance = instance.getSubInstances().get(slot.getSkill());
                            this.removeSubSkill(instance, living, subInstance.getSkill(), slot.getMode());
                            living.method_43496(class_2561.method_43471("trvirtuoso.mode.remove"));
                        }
                    }
                }
            }
        }
    }
    public int getSubModeOffset(ManasSkillInstance instance) {
        // Sub-skill modes start right after the enchant mode.
        return 1;
    }

    /**
     * When learnSubSkill fails, a player gets a failure message and sound, and nothing else
     * changes.
     */
    private void replicateMode(ManasSkillInstance instance, class_1309 livingEntity, ManasSkill skill, int modeTarget, int modeUser)
    {

        if (!this.learnSubSkill(instance, livingEntity, skill, modeTarget, 100))
        {
            if (livingEntity instanceof class_1657 player) {
                player.method_7353(class_2561.method_43469("tensura.ability.activation_failed.plunder", skill.getChatDisplayName(false)).method_27692(class_124.field_1061), true);
                player.method_17356(TensuraSoundEvents.GENERIC_CAST_FAIL.get(), class_3419.field_15248, 1.0F, 1.0F);
            }
        } else {

            if (skill instanceof TensuraSkill tensuraSkill)
            {
                // The cost is read through this skill's instance and divided by 1000, so a cost of
                // 20000 gives 20 points. Mastery rises by points plus the default increment.
                double points = tensuraSkill.getAcquiringMagiculeCost(instance)/1000;
                this.addMasteryPoint(instance,livingEntity,(int) (points + getDefaultMasteryIncrement(instance, livingEntity,0)));
                // The cooldown is repCooldown times points, at least 1. With repCooldown 2 and 20
                // points it is 40, and a cost of 300 gives (int)0.6=0, raised to 1.
                instance.setCoolDown(Math.max((int) (CONFIG.repCooldown * points),1), modeUser);
            }
            else
                instance.addMasteryPoint(livingEntity);

            livingEntity.method_37908().method_43128(null, livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 2.0F, 1.0F);
        }
    }


}
