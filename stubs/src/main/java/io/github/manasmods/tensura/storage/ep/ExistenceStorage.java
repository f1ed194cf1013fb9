// Stand-in for Tensura's ExistenceStorage: the existence data of one entity (its substitute).
package io.github.manasmods.tensura.storage.ep;

import io.github.manasmods.manascore.race.api.ManasRace;

import net.minecraft.class_1309;

import java.util.UUID;

public class ExistenceStorage implements IExistence {
    private final class_1309 entity;
    private double magicule;
    private double aura;
    private double baseMaxMagicule;
    private double baseMaxAura;
    private double spiritualHealth;
    private UUID temporaryOwner;
    private ManasRace race;

    public ExistenceStorage(class_1309 entity) {
        this.entity = entity;
    }

    public class_1309 getSubstitute() {
        return entity;
    }

    @Override
    public double getMagicule() {
        return magicule;
    }

    @Override
    public void setMagicule(double magicule) {
        this.magicule = magicule;
    }

    @Override
    public double getAura() {
        return aura;
    }

    @Override
    public void setAura(double aura) {
        this.aura = aura;
    }

    @Override
    public double getBaseMaxMagicule() {
        return baseMaxMagicule;
    }

    @Override
    public void setBaseMaxMagicule(double value) {
        this.baseMaxMagicule = value;
    }

    @Override
    public double getBaseMaxAura() {
        return baseMaxAura;
    }

    @Override
    public void setBaseMaxAura(double value) {
        this.baseMaxAura = value;
    }

    @Override
    public double getEP() {
        return magicule + aura;
    }

    @Override
    public double getSpiritualHealth() {
        return spiritualHealth;
    }

    @Override
    public void setSpiritualHealth(double spiritualHealth) {
        this.spiritualHealth = spiritualHealth;
    }

    @Override
    public UUID getTemporaryOwner() {
        return temporaryOwner;
    }

    @Override
    public void setTemporaryOwner(UUID owner) {
        this.temporaryOwner = owner;
    }

    @Override
    public ManasRace getRace() {
        return race;
    }

    @Override
    public void setRace(ManasRace race) {
        this.race = race;
    }
}
