// Stand-in for Minecraft's Items (class_1802): the vanilla items the mod names, registered under their ids.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8713 = register("coal");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_8759 = register("lapis_lazuli");
    public static final class_1792 field_8155 = register("quartz");
    public static final class_1792 field_8725 = register("redstone");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_8695 = register("gold_ingot");
    public static final class_1792 field_27022 = register("copper_ingot");
    public static final class_1792 field_22021 = register("netherite_scrap");
    public static final class_1792 field_33400 = register("raw_iron");
    public static final class_1792 field_33401 = register("raw_copper");
    public static final class_1792 field_33402 = register("raw_gold");
    public static final class_1792 field_33505 = register("raw_iron_block");
    public static final class_1792 field_33506 = register("raw_copper_block");
    public static final class_1792 field_33507 = register("raw_gold_block");
    /**
     * Block items such as this are plain items here with no block behind them, unlike Minecraft.
     */
    public static final class_1792 field_8476 = register("coal_ore");
    public static final class_1792 field_8599 = register("iron_ore");
    public static final class_1792 field_8775 = register("gold_ore");
    public static final class_1792 field_27018 = register("copper_ore");
    public static final class_1792 field_8604 = register("redstone_ore");
    public static final class_1792 field_8809 = register("lapis_ore");
    public static final class_1792 field_8787 = register("diamond_ore");
    public static final class_1792 field_8837 = register("emerald_ore");
    public static final class_1792 field_8702 = register("nether_quartz_ore");
    public static final class_1792 field_23140 = register("nether_gold_ore");
    public static final class_1792 field_22019 = register("ancient_debris");
    public static final class_1792 field_29212 = register("deepslate_coal_ore");
    public static final class_1792 field_29020 = register("deepslate_iron_ore");
    public static final class_1792 field_29019 = register("deepslate_gold_ore");
    public static final class_1792 field_29211 = register("deepslate_copper_ore");
    public static final class_1792 field_29023 = register("deepslate_redstone_ore");
    public static final class_1792 field_29021 = register("deepslate_lapis_ore");
    public static final class_1792 field_29022 = register("deepslate_diamond_ore");
    public static final class_1792 field_29216 = register("deepslate_emerald_ore");

    /**
     * Every item gets default settings here, so none is fireproof or in a tab; in Minecraft,
     * netherite scrap and ancient debris resist fire.
     */
    private static class_1792 register(String id) {
        return class_2378.of(class_7924.field_41197).register(class_2960.method_60654(id), new class_1792(new class_1792.class_1793()));
    }
}
