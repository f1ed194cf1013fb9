/*
 * Registers the scholar-line race types into RaceRegistry.RACES under the "trvirtuoso" namespace.
 * Every field is a static initializer that calls register, so the registrations happen when the
 * class is first initialized. init() has an empty body and lets a caller trigger that
 * initialization at a chosen point. The generic register keeps each field typed to its concrete
 * race class rather than to ManasRace.
 */
package com.github.selvebex.trvirtuoso.registry.races;

import com.github.selvebex.trvirtuoso.race.scholar_line.ScholarRace;
import com.github.selvebex.trvirtuoso.race.scholar_line.hermit.ApostleRace;
import com.github.selvebex.trvirtuoso.race.scholar_line.hermit.DiscipleRace;
import com.github.selvebex.trvirtuoso.race.scholar_line.hermit.HermitRace;
import com.github.selvebex.trvirtuoso.race.scholar_line.hermit.JedidiahRace;
import com.github.selvebex.trvirtuoso.race.scholar_line.hermit.SorcererRace;
import com.github.selvebex.trvirtuoso.race.scholar_line.wanderer.ContractorRace;
import com.github.selvebex.trvirtuoso.race.scholar_line.wanderer.EnforcerRace;
import com.github.selvebex.trvirtuoso.race.scholar_line.wanderer.MyrddinRace;
import com.github.selvebex.trvirtuoso.race.scholar_line.wanderer.TricksterRace;
import com.github.selvebex.trvirtuoso.race.scholar_line.wanderer.WandererRace;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.impl.RaceRegistry;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public class VirtuosoRaces {
    // Scholar line
    public static final RegistrySupplier<ScholarRace> SCHOLAR = register("scholar", ScholarRace::new);

    /**
     * Registration follows field order: the scholar base comes first, then the races from the
     * hermit package, then those from the wanderer package.
     */
    public static final RegistrySupplier<HermitRace> HERMIT = register("hermit", HermitRace::new);
    public static final RegistrySupplier<SorcererRace> SORCERER = register("sorcerer", SorcererRace::new);
    public static final RegistrySupplier<ApostleRace> APOSTLE = register("apostle", ApostleRace::new);
    public static final RegistrySupplier<DiscipleRace> DISCIPLE = register("disciple", DiscipleRace::new);
    public static final RegistrySupplier<JedidiahRace> JEDIDIAH = register("jedidiah", JedidiahRace::new);

    public static final RegistrySupplier<WandererRace> WANDERER = register("wanderer", WandererRace::new);
    public static final RegistrySupplier<ContractorRace> CONTRACTOR = register("contractor", ContractorRace::new);
    public static final RegistrySupplier<TricksterRace> TRICKSTER = register("trickster", TricksterRace::new);
    public static final RegistrySupplier<EnforcerRace> ENFORCER = register("enforcer", EnforcerRace::new);
    public static final RegistrySupplier<MyrddinRace> MYRDDIN = register("myrddin", MyrddinRace::new);

    /**
     * Builds the id from the "trvirtuoso" namespace and the given path, so "myrddin" becomes
     * trvirtuoso:myrddin. It returns the supplier typed as E, which keeps each field's concrete
     * race type.
     */
    private static <E extends ManasRace> RegistrySupplier<E> register(String id, Supplier<E> supplier) {
        return RaceRegistry.RACES.register(class_2960.method_60655("trvirtuoso", id), supplier);
    }

    /**
     * The body is empty, but invoking it still forces class initialization, and that runs every
     * register call above before init() returns.
     */
    public static void init() {
    }
}
