// Stand-in for Tensura's existence storage interface: an entity's energies, spiritual health, race and temporary owner.
package io.github.manasmods.tensura.storage.ep;

import io.github.manasmods.manascore.race.api.ManasRace;

import java.util.UUID;

public interface IExistence {
    double getMagicule();

    void setMagicule(double magicule);

    double getAura();

    void setAura(double aura);

    double getBaseMaxMagicule();

    void setBaseMaxMagicule(double value);

    double getBaseMaxAura();

    void setBaseMaxAura(double value);

    double getEP();

    double getSpiritualHealth();

    void setSpiritualHealth(double spiritualHealth);

    UUID getTemporaryOwner();

    void setTemporaryOwner(UUID owner);

    ManasRace getRace();

    void setRace(ManasRace race);
}
