package a.a.a.e.c;

import a.a.a.a.ConfigA;
import host.Main;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2636;
import net.minecraft.class_310;
import net.minecraft.class_636;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.Game;

import static org.junit.jupiter.api.Assertions.*;

class SlotRTest {
    private class_310 mc;
    private SlotR miner;

    private void start(boolean base) throws Exception {
        mc = Game.fresh(-20);
        Main.tunnelWorld(mc, base);
        Main.startMod();
        miner = ConfigA.instance.getModule(SlotR.class);
        miner.toggle();
    }

    /** The miner does its work in a task that the next tick runs. */
    private void tick2() {
        mc.tick();
        mc.tick();
    }

    @AfterEach
    void stop() {
        if (miner != null && miner.isEnabled()) miner.toggle();
    }

    @Test
    void minesForwardAndTurnsAwayFromTheLavaAhead() throws Exception {
        start(false);
        assertSame(class_2350.field_11035, miner.facing, "starts south, the way the player looks");
        for (int i = 0; i < 3; i++) mc.tick();
        assertTrue(mc.field_1690.field_1894.method_1434(), "forward held");
        assertTrue(mc.field_1690.field_1886.method_1434(), "attack held");
        assertFalse(mc.field_1761.selectedSlotSyncs.isEmpty());

        for (int i = 0; i < 400 && miner.facing == class_2350.field_11035; i++) mc.tick();
        assertSame(class_2350.field_11034, miner.facing, "lava ahead: it turns left, to the east");
        for (int i = 0; i < 400 && Math.abs(mc.field_1724.method_36454() - 270f) > 0.5f; i++) mc.tick();
        assertEquals(270f, mc.field_1724.method_36454(), 0.5f);
        assertTrue(miner.isEnabled());
    }

    @Test
    void disconnectsWithAReasonOnABaseASpawnerAlertOrALostTotem() throws Exception {
        start(true);
        tick2();
        assertEquals(1, mc.field_1724.field_3944.disconnects.size(), "35 chests below y=0");
        assertFalse(miner.isEnabled());

        start(false);
        mc.field_1687.addBlockEntity(new class_2636(new class_2338(3, 20, 3)));
        tick2();
        assertTrue(mc.field_1724.field_3944.disconnects.isEmpty(), "a spawner without the alert is ignored");
        miner.alertEnabled.setValue(true);
        tick2();
        assertEquals(1, mc.field_1724.field_3944.disconnects.size());
        assertFalse(miner.isEnabled());
        miner.alertEnabled.setValue(false);

        start(false);
        tick2();
        mc.field_1724.method_31548().method_5447(class_1661.OFF_HAND_SLOT, class_1799.field_8037);
        tick2();
        assertEquals(1, mc.field_1724.field_3944.disconnects.size(), "totem gone");
        assertFalse(miner.isEnabled());
    }

    @Test
    void takesTheTotemIntoTheOffhandOrRefusesToStartWithoutOne() throws Exception {
        mc = Game.fresh(-20);
        Main.tunnelWorld(mc, false);
        class_1661 inventory = mc.field_1724.method_31548();
        inventory.method_5447(class_1661.OFF_HAND_SLOT, class_1799.field_8037);
        inventory.method_5447(4, new class_1799(class_1802.field_8288));
        Main.startMod();
        miner = ConfigA.instance.getModule(SlotR.class);
        miner.toggle();
        assertEquals(new class_636.Click(0, 40, 0, class_1713.field_7790), mc.field_1761.clicks.get(0));
        assertEquals(new class_636.Click(0, 45, 0, class_1713.field_7790), mc.field_1761.clicks.get(1));
        assertSame(class_1802.field_8288, mc.field_1724.method_6079().method_7909());
        assertTrue(miner.isEnabled());
        miner.toggle();

        inventory.method_5447(class_1661.OFF_HAND_SLOT, class_1799.field_8037);
        miner.toggle();
        assertEquals(1, mc.field_1724.field_3944.disconnects.size(), "no totem anywhere");
        assertFalse(miner.isEnabled());
    }

    @Test
    void aWornPickaxeWithoutExperienceBottlesSendsItShopping() throws Exception {
        start(false);
        class_1799 pickaxe = mc.field_1724.method_31548().method_5438(0);
        pickaxe.maxDamage = 100;
        pickaxe.damage = 96;
        for (int i = 0; i < 5; i++) mc.tick();
        assertEquals(1, mc.field_1724.field_3944.commands.size(), "the shop command");
        assertTrue(miner.isEnabled());
    }
}
