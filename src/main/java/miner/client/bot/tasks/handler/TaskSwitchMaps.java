/*
 * Builds seven int tables, once, when the class is loaded. Each table turns an enum constant into
 * a fixed case number for switch statements: one table each for TaskKind, class_2350,
 * BuyCarrotStep, BuyObsidianStep, BuyPearlStep, BuyXpStep and AutoMendStep. Each table is sized
 * from its enum's values() and indexed by ordinal(), so a caller reads table[constant.ordinal()]
 * and switches on the stored number rather than on the ordinal itself. Case numbers start at 1 and
 * follow the order in which the constants are written here, and a slot that is never written holds
 * 0. Every write is guarded on its own, so a constant named here but missing from the enum at run
 * time leaves its slot at 0 and does not stop class loading.
 */
package miner.client.bot.tasks.handler;

import a.a.a.g.g.AutoMendStep;
import a.a.a.g.g.BuyCarrotStep;
import a.a.a.g.g.BuyObsidianStep;
import a.a.a.g.g.BuyPearlStep;
import a.a.a.g.g.BuyXpStep;
import a.a.a.g.g.TaskKind;

import net.minecraft.class_2350;

/**
 * Lookup tables that map enum ordinals to switch case indices.
 */
class TaskSwitchMaps {
    /**
     * This table holds BuyCarrotStep ordinals; it is filled after
     * taskKindOrdinals and directionOrdinals.
     */
    static final int[] buyCarrotStepOrdinals;
    /**
     * Holds case numbers 1 to 6 for the six class_2350 constants written in the static block, in
     * the order written. Its length comes from class_2350.values(), so a constant of that type not
     * named here maps to 0.
     */
    static final int[] directionOrdinals;
    /**
     * Uses the same 1-to-16 sequence as the carrot table, but slots 4 and 6 go to CLICKGEAR and
     * CLICKOBI instead of CLICKFOOD and CLICKCARROT. Because each switch reads only its own table,
     * equal numbers in different tables never clash.
     */
    static final int[] buyObsidianStepOrdinals;
    /**
     * Follows the same 1-to-16 layout as the obsidian table, with CLICKPEARL in place of CLICKOBI
     * at case 6.
     */
    static final int[] buyPearlStepOrdinals;
    /**
     * Follows the same 1-to-16 layout as the obsidian table, with CLICKXP in place of CLICKOBI at
     * case 6.
     */
    static final int[] buyXpStepOrdinals;
    /**
     * Holds seven entries, ENSURE through RESET, numbered 1 to 7 in the order written.
     */
    static final int[] autoMendStepOrdinals;
    /**
     * Holds eleven TaskKind entries numbered 1 to 11, starting with NONE; this table is the first
     * one the static block builds.
     */
    static final int[] taskKindOrdinals;

    static {
        // Sizing the array from values().length makes every TaskKind ordinal a valid index.
        // Calling values() also makes sure TaskKind is initialized before its constants are read.
        // Example: if MINING's ordinal were 4, slot 4 receives 2 below, so
        // taskKindOrdinals[MINING.ordinal()] gives 2 wherever MINING sits in the enum's
        // declaration order.
        taskKindOrdinals = new int[TaskKind.values().length];
        // Each write sits in its own try so that a NoSuchFieldError, raised when the enum loaded
        // at run time has no constant of that name, skips only that one entry. The empty catch
        // leaves the slot at 0, and the writes after it still run, so the other entries are
        // filled.
        try {
            TaskSwitchMaps.taskKindOrdinals[TaskKind.NONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.taskKindOrdinals[TaskKind.MINING.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // GOABOVEHAZARD is case 3. If its slot ended up at 0 through the guard above, a switch
            // on this table would match none of the numbered cases for it.
            TaskSwitchMaps.taskKindOrdinals[TaskKind.GOABOVEHAZARD.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.taskKindOrdinals[TaskKind.YRECOVERY.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.taskKindOrdinals[TaskKind.PEARL.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.taskKindOrdinals[TaskKind.AUTOMEND.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.taskKindOrdinals[TaskKind.AUTOEAT.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.taskKindOrdinals[TaskKind.BUYXP.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.taskKindOrdinals[TaskKind.BUYPEARL.ordinal()] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.taskKindOrdinals[TaskKind.BUYCARROT.ordinal()] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // BUYOBI closes the TaskKind table at case 11. Any TaskKind constant beyond the eleven
            // written here keeps the default 0.
            TaskSwitchMaps.taskKindOrdinals[TaskKind.BUYOBI.ordinal()] = 11;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        // The class_2350 table is allocated before its six guarded writes because each write
        // indexes into it. The constants are referred to only by their field names as they stand,
        // and each named one gets a number from 1 to 6.
        directionOrdinals = new int[class_2350.values().length];
        try {
            TaskSwitchMaps.directionOrdinals[class_2350.field_11043.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.directionOrdinals[class_2350.field_11039.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.directionOrdinals[class_2350.field_11035.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.directionOrdinals[class_2350.field_11034.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.directionOrdinals[class_2350.field_11036.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // field_11033 receives 6, the last number in this table. Any other class_2350
            // constant, if one exists at run time, stays at 0.
            TaskSwitchMaps.directionOrdinals[class_2350.field_11033.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        // Numbers the carrot steps from NONE (1) to RESET (16) in the order written. For example,
        // the guarded writes below store 4 for CLICKFOOD and 6 for CLICKCARROT, while the WAIT
        // steps take the odd numbers 3 through 15 between them.
        buyCarrotStepOrdinals = new int[BuyCarrotStep.values().length];
        try {
            TaskSwitchMaps.buyCarrotStepOrdinals[BuyCarrotStep.NONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyCarrotStepOrdinals[BuyCarrotStep.OPENSHOP.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyCarrotStepOrdinals[BuyCarrotStep.WAIT1.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyCarrotStepOrdinals[BuyCarrotStep.CLICKFOOD.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyCarrotStepOrdinals[BuyCarrotStep.WAIT2.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyCarrotStepOrdinals[BuyCarrotStep.CLICKCARROT.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyCarrotStepOrdinals[BuyCarrotStep.WAIT3.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyCarrotStepOrdinals[BuyCarrotStep.CLICKSTACK.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyCarrotStepOrdinals[BuyCarrotStep.WAIT4.ordinal()] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyCarrotStepOrdinals[BuyCarrotStep.DROPITEMS.ordinal()] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyCarrotStepOrdinals[BuyCarrotStep.WAIT5.ordinal()] = 11;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // BUY takes 12. Its number depends only on its position in this list, not on BUY's
            // ordinal, so reordering BuyCarrotStep's constants does not change the case it
            // selects.
            TaskSwitchMaps.buyCarrotStepOrdinals[BuyCarrotStep.BUY.ordinal()] = 12;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyCarrotStepOrdinals[BuyCarrotStep.WAIT6.ordinal()] = 13;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyCarrotStepOrdinals[BuyCarrotStep.CLOSE.ordinal()] = 14;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyCarrotStepOrdinals[BuyCarrotStep.WAIT7.ordinal()] = 15;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // RESET takes the top number, 16. A BuyCarrotStep constant not listed above keeps 0,
            // which matches none of the numbered cases.
            TaskSwitchMaps.buyCarrotStepOrdinals[BuyCarrotStep.RESET.ordinal()] = 16;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        // The obsidian table is built the same way as the carrot table: it is sized from
        // BuyObsidianStep.values() and then filled with sixteen guarded writes from NONE (1) to
        // RESET (16).
        buyObsidianStepOrdinals = new int[BuyObsidianStep.values().length];
        try {
            TaskSwitchMaps.buyObsidianStepOrdinals[BuyObsidianStep.NONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyObsidianStepOrdinals[BuyObsidianStep.OPENSHOP.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyObsidianStepOrdinals[BuyObsidianStep.WAIT1.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyObsidianStepOrdinals[BuyObsidianStep.CLICKGEAR.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyObsidianStepOrdinals[BuyObsidianStep.WAIT2.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // CLICKOBI takes case 6, the same number CLICKCARROT has in the carrot table. The two
            // never meet because each table is indexed by its own enum's ordinals.
            TaskSwitchMaps.buyObsidianStepOrdinals[BuyObsidianStep.CLICKOBI.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyObsidianStepOrdinals[BuyObsidianStep.WAIT3.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyObsidianStepOrdinals[BuyObsidianStep.CLICKSTACK.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyObsidianStepOrdinals[BuyObsidianStep.WAIT4.ordinal()] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyObsidianStepOrdinals[BuyObsidianStep.DROPITEMS.ordinal()] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyObsidianStepOrdinals[BuyObsidianStep.WAIT5.ordinal()] = 11;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyObsidianStepOrdinals[BuyObsidianStep.BUY.ordinal()] = 12;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyObsidianStepOrdinals[BuyObsidianStep.WAIT6.ordinal()] = 13;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyObsidianStepOrdinals[BuyObsidianStep.CLOSE.ordinal()] = 14;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyObsidianStepOrdinals[BuyObsidianStep.WAIT7.ordinal()] = 15;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyObsidianStepOrdinals[BuyObsidianStep.RESET.ordinal()] = 16;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        // The pearl table is sized from BuyPearlStep.values() and filled with the same
        // sixteen-step numbering. A missing constant costs only its own slot.
        buyPearlStepOrdinals = new int[BuyPearlStep.values().length];
        try {
            TaskSwitchMaps.buyPearlStepOrdinals[BuyPearlStep.NONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyPearlStepOrdinals[BuyPearlStep.OPENSHOP.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyPearlStepOrdinals[BuyPearlStep.WAIT1.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyPearlStepOrdinals[BuyPearlStep.CLICKGEAR.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyPearlStepOrdinals[BuyPearlStep.WAIT2.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // CLICKPEARL takes case 6, between WAIT2 (5) and WAIT3 (7), matching the position of
            // the item click in the other shop-step tables.
            TaskSwitchMaps.buyPearlStepOrdinals[BuyPearlStep.CLICKPEARL.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyPearlStepOrdinals[BuyPearlStep.WAIT3.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyPearlStepOrdinals[BuyPearlStep.CLICKSTACK.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyPearlStepOrdinals[BuyPearlStep.WAIT4.ordinal()] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyPearlStepOrdinals[BuyPearlStep.DROPITEMS.ordinal()] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyPearlStepOrdinals[BuyPearlStep.WAIT5.ordinal()] = 11;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyPearlStepOrdinals[BuyPearlStep.BUY.ordinal()] = 12;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyPearlStepOrdinals[BuyPearlStep.WAIT6.ordinal()] = 13;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyPearlStepOrdinals[BuyPearlStep.CLOSE.ordinal()] = 14;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyPearlStepOrdinals[BuyPearlStep.WAIT7.ordinal()] = 15;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyPearlStepOrdinals[BuyPearlStep.RESET.ordinal()] = 16;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        // The XP table is sized from BuyXpStep.values() and numbered 1 to 16 like the other
        // shop-step tables. It is the last table with sixteen entries.
        buyXpStepOrdinals = new int[BuyXpStep.values().length];
        try {
            TaskSwitchMaps.buyXpStepOrdinals[BuyXpStep.NONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyXpStepOrdinals[BuyXpStep.OPENSHOP.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyXpStepOrdinals[BuyXpStep.WAIT1.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyXpStepOrdinals[BuyXpStep.CLICKGEAR.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyXpStepOrdinals[BuyXpStep.WAIT2.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // CLICKXP takes case 6. If BuyXpStep at run time had no CLICKXP, this slot would stay
            // 0 and the remaining writes would still run.
            TaskSwitchMaps.buyXpStepOrdinals[BuyXpStep.CLICKXP.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyXpStepOrdinals[BuyXpStep.WAIT3.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyXpStepOrdinals[BuyXpStep.CLICKSTACK.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyXpStepOrdinals[BuyXpStep.WAIT4.ordinal()] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyXpStepOrdinals[BuyXpStep.DROPITEMS.ordinal()] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyXpStepOrdinals[BuyXpStep.WAIT5.ordinal()] = 11;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyXpStepOrdinals[BuyXpStep.BUY.ordinal()] = 12;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyXpStepOrdinals[BuyXpStep.WAIT6.ordinal()] = 13;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyXpStepOrdinals[BuyXpStep.CLOSE.ordinal()] = 14;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyXpStepOrdinals[BuyXpStep.WAIT7.ordinal()] = 15;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.buyXpStepOrdinals[BuyXpStep.RESET.ordinal()] = 16;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        // The AutoMendStep table is the last one built and has seven entries. Numbering starts at
        // ENSURE because it is the first constant written, so ENSURE maps to 1 and RESET to 7.
        autoMendStepOrdinals = new int[AutoMendStep.values().length];
        try {
            TaskSwitchMaps.autoMendStepOrdinals[AutoMendStep.ENSURE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.autoMendStepOrdinals[AutoMendStep.ROTATE_DOWN.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.autoMendStepOrdinals[AutoMendStep.OFFHAND_XP.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // THROW_XP takes case 4, after OFFHAND_XP (3) and before REOFFHAND_TOTEM (5),
            // following the order of the writes rather than AutoMendStep's ordinals.
            TaskSwitchMaps.autoMendStepOrdinals[AutoMendStep.THROW_XP.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.autoMendStepOrdinals[AutoMendStep.REOFFHAND_TOTEM.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.autoMendStepOrdinals[AutoMendStep.ROTATE_BACK.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // RESET takes 7, the last write in the static block. Once this block finishes, every
            // table holds its final contents for the lifetime of the loaded class, since no code
            // shown here writes to them again.
            TaskSwitchMaps.autoMendStepOrdinals[AutoMendStep.RESET.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
