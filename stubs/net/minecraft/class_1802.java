// Stand-in for the game (Items): a distinct item for each constant the mod names, id "minecraft:<name>" (item_<n> where the name is unsure).
package net.minecraft;

/**
 * Items here carry only an identity and an id, while the game's also carry settings such as stack
 * size and durability.
 */
public final class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8288 = register("totem_of_undying");
    public static final class_1792 field_8287 = register("experience_bottle");
    public static final class_1792 field_8634 = register("ender_pearl");
    public static final class_1792 field_8071 = register("golden_carrot");
    public static final class_1792 field_8281 = register("obsidian");
    public static final class_1792 field_8606 = register("bone");
    public static final class_1792 field_8436 = register("splash_potion");
    public static final class_1792 field_8091 = register("wooden_sword");
    public static final class_1792 field_8528 = register("stone_sword");
    public static final class_1792 field_8371 = register("iron_sword");
    public static final class_1792 field_8845 = register("golden_sword");
    public static final class_1792 field_8802 = register("diamond_sword");
    public static final class_1792 field_22022 = register("netherite_sword");
    /**
     * From here on each id is item_ plus the field's number, so ids and the names built from them
     * by method_63680 do not match the game's.
     */
    public static final class_1792 field_8581 = register("item_8581");
    public static final class_1792 field_20399 = register("item_20399");
    public static final class_1792 field_20391 = register("item_20391");
    public static final class_1792 field_20412 = register("item_20412");
    public static final class_1792 field_28866 = register("item_28866");
    public static final class_1792 field_29025 = register("item_29025");
    public static final class_1792 field_20407 = register("item_20407");
    public static final class_1792 field_20401 = register("item_20401");
    public static final class_1792 field_20394 = register("item_20394");
    public static final class_1792 field_27021 = register("item_27021");
    public static final class_1792 field_27020 = register("item_27020");
    public static final class_1792 field_28043 = register("item_28043");
    public static final class_1792 field_28042 = register("item_28042");
    public static final class_1792 field_8110 = register("item_8110");
    public static final class_1792 field_8145 = register("item_8145");
    public static final class_1792 field_8831 = register("item_8831");
    public static final class_1792 field_8270 = register("item_8270");
    public static final class_1792 field_8460 = register("item_8460");
    public static final class_1792 field_28655 = register("item_28655");
    public static final class_1792 field_8328 = register("item_8328");
    public static final class_1792 field_23843 = register("item_23843");
    public static final class_1792 field_22000 = register("item_22000");
    public static final class_1792 field_29024 = register("item_29024");
    public static final class_1792 field_8713 = register("item_8713");
    public static final class_1792 field_33400 = register("item_33400");
    public static final class_1792 field_33401 = register("item_33401");
    public static final class_1792 field_8786 = register("item_8786");
    public static final class_1792 field_8276 = register("item_8276");
    public static final class_1792 field_19060 = register("item_19060");

    private class_1802() {}

    /** Stand-in helper: a new item registered as "minecraft:<path>" (e.g. a pickaxe for a test). */
    public static class_1792 register(String path) {
        return class_7923.field_41178.register(class_2960.method_60655("minecraft", path), new class_1792());
    }
}
