package miner.client.bot.tasks.handler;

import a.a.a.g.g.DataB;
import a.a.a.g.g.ConfigA;
import a.a.a.g.g.EventC;
import a.a.a.g.g.CacheD;
import a.a.a.g.g.SyncF;
import a.a.a.g.g.LoadE;

import net.minecraft.class_2350;

/**
 * Lookup tables that map enum ordinals to switch case indices.
 */
class TaskSwitchMaps {
    /**
     * Despite its name, this table holds ConfigA ordinals; it is filled after
     * taskKindOrdinals and directionOrdinals.
     */
    static final int[] shopStepOrdinals;
    /**
     * Holds class_2350 ordinals, one case number for each of the six constants listed in the
     * initialiser.
     */
    static final int[] directionOrdinals;
    /**
     * This table holds EventC ordinals.
     */
    static final int[] eventStepOrdinals;
    /**
     * This table holds CacheD ordinals.
     */
    static final int[] cacheStepOrdinals;
    /**
     * This table holds SyncF ordinals.
     */
    static final int[] syncStepOrdinals;
    /**
     * This table holds DataB ordinals.
     */
    static final int[] dataActionOrdinals;
    /**
     * Holds LoadE ordinals, from NONE as 1 through BUYOBI as 11.
     */
    static final int[] taskKindOrdinals;

    static {
        // Each table is indexed by an enum constant's ordinal() and holds a case number starting
        // at 1, so a slot left at the default 0 means the constant has no case and the switch
        // falls to its default branch. Sizing from values() at class initialisation means a
        // constant added later simply stays at 0 rather than overflowing the array.
        taskKindOrdinals = new int[LoadE.values().length];
        try {
            // The NoSuchFieldError catch lets initialisation continue if a constant named here is
            // missing from the enum loaded at run time; that one entry is skipped and the
            // remaining entries are still filled. Without it, one missing constant would fail this
            // class's static initialiser and every switch that reads these tables.
            TaskSwitchMaps.taskKindOrdinals[LoadE.NONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // Case numbers follow the order written here, not the enum's declaration order.
            // Reordering the constants in LoadE therefore leaves each case number unchanged,
            // for example MINING stays 2 wherever it sits.
            TaskSwitchMaps.taskKindOrdinals[LoadE.MINING.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.taskKindOrdinals[LoadE.GOABOVEHAZARD.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.taskKindOrdinals[LoadE.YRECOVERY.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.taskKindOrdinals[LoadE.PEARL.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.taskKindOrdinals[LoadE.AUTOMEND.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.taskKindOrdinals[LoadE.AUTOEAT.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.taskKindOrdinals[LoadE.BUYXP.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.taskKindOrdinals[LoadE.BUYPEARL.ordinal()] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.taskKindOrdinals[LoadE.BUYCARROT.ordinal()] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.taskKindOrdinals[LoadE.BUYOBI.ordinal()] = 11;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        // class_2350 comes from the game itself, so these entries guard against its constants
        // differing at run time in the same way as the bot's own enums.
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
            TaskSwitchMaps.directionOrdinals[class_2350.field_11033.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        // The three shop purchase tables share one numbering: NONE is 1, OPENSHOP is 2, each WAITn
        // sits between two actions, and RESET is 16. Only the fourth entry, the item click
        // (CLICKFOOD here), differs by name. All 16 cases cover the whole purchase sequence, from
        // opening the shop to closing it.
        shopStepOrdinals = new int[ConfigA.values().length];
        try {
            TaskSwitchMaps.shopStepOrdinals[ConfigA.NONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.shopStepOrdinals[ConfigA.OPENSHOP.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.shopStepOrdinals[ConfigA.WAIT1.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // In this table the fourth case is CLICKFOOD and the sixth is CLICKCARROT. In the
            // other shop tables, the fourth case is CLICKGEAR.
            TaskSwitchMaps.shopStepOrdinals[ConfigA.CLICKFOOD.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.shopStepOrdinals[ConfigA.WAIT2.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.shopStepOrdinals[ConfigA.CLICKCARROT.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.shopStepOrdinals[ConfigA.WAIT3.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.shopStepOrdinals[ConfigA.CLICKSTACK.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.shopStepOrdinals[ConfigA.WAIT4.ordinal()] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.shopStepOrdinals[ConfigA.DROPITEMS.ordinal()] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.shopStepOrdinals[ConfigA.WAIT5.ordinal()] = 11;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.shopStepOrdinals[ConfigA.BUY.ordinal()] = 12;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.shopStepOrdinals[ConfigA.WAIT6.ordinal()] = 13;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.shopStepOrdinals[ConfigA.CLOSE.ordinal()] = 14;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.shopStepOrdinals[ConfigA.WAIT7.ordinal()] = 15;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.shopStepOrdinals[ConfigA.RESET.ordinal()] = 16;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        // This uses the same 1 to 16 layout as the carrot table, with CLICKOBI as case 6.
        eventStepOrdinals = new int[EventC.values().length];
        try {
            TaskSwitchMaps.eventStepOrdinals[EventC.NONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.eventStepOrdinals[EventC.OPENSHOP.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.eventStepOrdinals[EventC.WAIT1.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.eventStepOrdinals[EventC.CLICKGEAR.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.eventStepOrdinals[EventC.WAIT2.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.eventStepOrdinals[EventC.CLICKOBI.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.eventStepOrdinals[EventC.WAIT3.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.eventStepOrdinals[EventC.CLICKSTACK.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.eventStepOrdinals[EventC.WAIT4.ordinal()] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.eventStepOrdinals[EventC.DROPITEMS.ordinal()] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.eventStepOrdinals[EventC.WAIT5.ordinal()] = 11;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.eventStepOrdinals[EventC.BUY.ordinal()] = 12;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.eventStepOrdinals[EventC.WAIT6.ordinal()] = 13;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.eventStepOrdinals[EventC.CLOSE.ordinal()] = 14;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.eventStepOrdinals[EventC.WAIT7.ordinal()] = 15;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.eventStepOrdinals[EventC.RESET.ordinal()] = 16;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        // This uses the same 1 to 16 layout, with CLICKPEARL as case 6.
        cacheStepOrdinals = new int[CacheD.values().length];
        try {
            TaskSwitchMaps.cacheStepOrdinals[CacheD.NONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.cacheStepOrdinals[CacheD.OPENSHOP.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.cacheStepOrdinals[CacheD.WAIT1.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.cacheStepOrdinals[CacheD.CLICKGEAR.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.cacheStepOrdinals[CacheD.WAIT2.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.cacheStepOrdinals[CacheD.CLICKPEARL.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.cacheStepOrdinals[CacheD.WAIT3.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.cacheStepOrdinals[CacheD.CLICKSTACK.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.cacheStepOrdinals[CacheD.WAIT4.ordinal()] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.cacheStepOrdinals[CacheD.DROPITEMS.ordinal()] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.cacheStepOrdinals[CacheD.WAIT5.ordinal()] = 11;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.cacheStepOrdinals[CacheD.BUY.ordinal()] = 12;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.cacheStepOrdinals[CacheD.WAIT6.ordinal()] = 13;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.cacheStepOrdinals[CacheD.CLOSE.ordinal()] = 14;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.cacheStepOrdinals[CacheD.WAIT7.ordinal()] = 15;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.cacheStepOrdinals[CacheD.RESET.ordinal()] = 16;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        // This uses the same 1 to 16 layout, with CLICKXP as case 6.
        syncStepOrdinals = new int[SyncF.values().length];
        try {
            TaskSwitchMaps.syncStepOrdinals[SyncF.NONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.syncStepOrdinals[SyncF.OPENSHOP.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.syncStepOrdinals[SyncF.WAIT1.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.syncStepOrdinals[SyncF.CLICKGEAR.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.syncStepOrdinals[SyncF.WAIT2.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.syncStepOrdinals[SyncF.CLICKXP.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.syncStepOrdinals[SyncF.WAIT3.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.syncStepOrdinals[SyncF.CLICKSTACK.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.syncStepOrdinals[SyncF.WAIT4.ordinal()] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.syncStepOrdinals[SyncF.DROPITEMS.ordinal()] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.syncStepOrdinals[SyncF.WAIT5.ordinal()] = 11;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.syncStepOrdinals[SyncF.BUY.ordinal()] = 12;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.syncStepOrdinals[SyncF.WAIT6.ordinal()] = 13;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.syncStepOrdinals[SyncF.CLOSE.ordinal()] = 14;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.syncStepOrdinals[SyncF.WAIT7.ordinal()] = 15;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.syncStepOrdinals[SyncF.RESET.ordinal()] = 16;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        // This table has no NONE entry and starts at ENSURE as 1. Any DataB constant not
        // listed here keeps 0 and so reaches the default branch.
        dataActionOrdinals = new int[DataB.values().length];
        try {
            TaskSwitchMaps.dataActionOrdinals[DataB.ENSURE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.dataActionOrdinals[DataB.ROTATE_DOWN.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.dataActionOrdinals[DataB.OFFHAND_XP.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.dataActionOrdinals[DataB.THROW_XP.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.dataActionOrdinals[DataB.REOFFHAND_TOTEM.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            TaskSwitchMaps.dataActionOrdinals[DataB.ROTATE_BACK.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // RESET is 7 here, unlike 16 in the shop tables. The numbers are only meaningful
            // inside the switch built on this one table.
            TaskSwitchMaps.dataActionOrdinals[DataB.RESET.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
