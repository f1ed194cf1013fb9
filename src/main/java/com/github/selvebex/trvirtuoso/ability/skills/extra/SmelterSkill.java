/*
 * Defines an extra skill that, on a key press by a player, converts one item of the held stack
 * into a fixed output item, consumes the input, adds a mastery point and gives the product to the
 * player. A roll against the Smelter config decides whether the output count is one or two, and a
 * few single-item inputs add eight on top. Each recipe branch repeats the same steps: shrink the
 * held stack by one, call addMasteryPoint, build a new output stack, then hand it to method_7270
 * and, when that returns false, to method_7328. Non-player entities and unmatched held items
 * produce nothing.
 */
package com.github.selvebex.trvirtuoso.ability.skills.extra;

import com.github.selvebex.trvirtuoso.config.skill.VExtraConfig;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class SmelterSkill extends Skill {

    /**
     * Read from ConfigRegistry when the class initializes; doubleChance, mpAcquirement and
     * epRequirement are the fields used here.
     */
    public static final VExtraConfig.Smelter CONFIG= ConfigRegistry.getConfig(VExtraConfig.class).Smelter;
    public SmelterSkill(){
        super(SkillType.EXTRA);
    }

    // Smelts one of the held item into its product; single-item inputs marked +8 yield nine times as much
    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity,int key_number, int mode){
        if(entity instanceof class_1657 player){
            class_1799 smeltingItem=player.method_6047();
            // roll is method_43048(100) plus one, computed on every press even when no branch
            // matches.
            int roll=entity.method_59922().method_43048(100)+1;
            int outputCount=1;
            // Doubling needs roll strictly above doubleChance, so a larger doubleChance makes
            // doubles rarer; with doubleChance 75, a roll of 76 or more gives 2, while a roll of
            // 75 gives 1.
            if (roll>CONFIG.doubleChance){
                outputCount=2;
            }
            // The conditions are independent ifs, but each item constant appears in only one of
            // them, so one press runs at most one branch.
            if(smeltingItem.method_31574(class_1802.field_8599)||smeltingItem.method_31574(class_1802.field_29020)||smeltingItem.method_31574(class_1802.field_33400)){
                smeltingItem.method_7934(1);
                addMasteryPoint(instance,entity);
                // A fresh output stack is built in every branch, and its count is set afterwards
                // to outputCount.
                class_1799 stack=new class_1799(class_1802.field_8620);
                stack.method_7939(outputCount);
                // The same stack object goes to method_7328 only when method_7270 returns false;
                // the false argument is passed unchanged in every branch.
                if(!player.method_7270(stack)){
                    player.method_7328(stack,false);
                }
            }
            // This single input gives outputCount+8 of the output, which is 9 normally or 10 on a
            // doubled roll. The other groups give 1 or 2.
            if(smeltingItem.method_31574(class_1802.field_33505)){
                smeltingItem.method_7934(1);
                addMasteryPoint(instance,entity);
                class_1799 stack=new class_1799(class_1802.field_8620);
                // Eight is added after the roll, so doubling still adds only one item here, not
                // nine.
                stack.method_7939(outputCount+8);
                if(!player.method_7270(stack)){
                    player.method_7328(stack,false);
                }
            }
            // Four inputs share the field_8695 output; the next branch is the single-input
            // counterpart that adds eight.
            if(smeltingItem.method_31574(class_1802.field_8775)||smeltingItem.method_31574(class_1802.field_29019)||smeltingItem.method_31574(class_1802.field_23140)||smeltingItem.method_31574(class_1802.field_33402)){
                smeltingItem.method_7934(1);
                addMasteryPoint(instance,entity);
                class_1799 stack=new class_1799(class_1802.field_8695);
                stack.method_7939(outputCount);
                if(!player.method_7270(stack)){
                    player.method_7328(stack,false);
                }
            }
            // Mirrors the field_33505 branch: one input, field_8695 output, outputCount+8.
            if(smeltingItem.method_31574(class_1802.field_33507)){
                smeltingItem.method_7934(1);
                addMasteryPoint(instance,entity);
                class_1799 stack=new class_1799(class_1802.field_8695);
                stack.method_7939(outputCount+8);
                if(!player.method_7270(stack)){
                    player.method_7328(stack,false);
                }
            }
            // The remaining two-input and one-input branches follow the same shape with plain
            // outputCount, each mapping to its own output constant.
            if(smeltingItem.method_31574(class_1802.field_8476)||smeltingItem.method_31574(class_1802.field_29212)){
                smeltingItem.method_7934(1);
                addMasteryPoint(instance,entity);
                class_1799 stack=new class_1799(class_1802.field_8713);
                stack.method_7939(outputCount);
                if(!player.method_7270(stack)){
                    player.method_7328(stack,false);
                }
            }
            if(smeltingItem.method_31574(class_1802.field_8787)||smeltingItem.method_31574(class_1802.field_29022)){
                smeltingItem.method_7934(1);
                addMasteryPoint(instance,entity);
                class_1799 stack=new class_1799(class_1802.field_8477);
                stack.method_7939(outputCount);
                if(!player.method_7270(stack)){
                    player.method_7328(stack,false);
                }
            }
            // Three inputs map to field_27022, and the field_33506 branch below gives the same
            // output with eight added.
            if(smeltingItem.method_31574(class_1802.field_27018)||smeltingItem.method_31574(class_1802.field_29211)||smeltingItem.method_31574(class_1802.field_33401)){
                smeltingItem.method_7934(1);
                addMasteryPoint(instance,entity);
                class_1799 stack=new class_1799(class_1802.field_27022);
                stack.method_7939(outputCount);
                if(!player.method_7270(stack)){
                    player.method_7328(stack,false);
                }
            }
            if(smeltingItem.method_31574(class_1802.field_33506)){
                smeltingItem.method_7934(1);
                addMasteryPoint(instance,entity);
                class_1799 stack=new class_1799(class_1802.field_27022);
                stack.method_7939(outputCount+8);
                if(!player.method_7270(stack)){
                    player.method_7328(stack,false);
                }
            }
            if(smeltingItem.method_31574(class_1802.field_8837)||smeltingItem.method_31574(class_1802.field_29216)){
                smeltingItem.method_7934(1);
                addMasteryPoint(instance,entity);
                class_1799 stack=new class_1799(class_1802.field_8687);
                stack.method_7939(outputCount);
                if(!player.method_7270(stack)){
                    player.method_7328(stack,false);
                }
            }
            // Only one input maps to field_8155, and it has no +8 variant.
            if(smeltingItem.method_31574(class_1802.field_8702)){
                smeltingItem.method_7934(1);
                addMasteryPoint(instance,entity);
                class_1799 stack=new class_1799(class_1802.field_8155);
                stack.method_7939(outputCount);
                if(!player.method_7270(stack)){
                    player.method_7328(stack,false);
                }
            }
            if(smeltingItem.method_31574(class_1802.field_8809)||smeltingItem.method_31574(class_1802.field_29021)){
                smeltingItem.method_7934(1);
                addMasteryPoint(instance,entity);
                class_1799 stack=new class_1799(class_1802.field_8759);
                stack.method_7939(outputCount);
                if(!player.method_7270(stack)){
                    player.method_7328(stack,false);
                }
            }
            if(smeltingItem.method_31574(class_1802.field_8604)||smeltingItem.method_31574(class_1802.field_29023)){
                smeltingItem.method_7934(1);
                addMasteryPoint(instance,entity);
                class_1799 stack=new class_1799(class_1802.field_8725);
                stack.method_7939(outputCount);
                if(!player.method_7270(stack)){
                    player.method_7328(stack,false);
                }
            }
            // Last branch: field_22019 becomes field_22021 at the normal outputCount.
            if(smeltingItem.method_31574(class_1802.field_22019)){
                smeltingItem.method_7934(1);
                addMasteryPoint(instance,entity);
                class_1799 stack=new class_1799(class_1802.field_22021);
                stack.method_7939(outputCount);
                if(!player.method_7270(stack)){
                    player.method_7328(stack,false);
                }
            }
        }
    }
    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        // The magicule cost of acquiring the skill comes directly from the Smelter config.
        return CONFIG.mpAcquirement;
    }
    @Override
    public boolean canLearnSkill(ManasSkillInstance instance, class_1309 entity) {
        // Learnable only when base max magicule is strictly above epRequirement; equal values
        // fail.
        return EnergyHelper.getBaseMaxMagicule(entity)>CONFIG.epRequirement;
    }
}
