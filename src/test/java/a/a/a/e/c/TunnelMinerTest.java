package a.a.a.e.c;

import a.a.a.a.ConfigA;
import a.a.a.g.g.BuyXpStep;
import host.Main;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2636;
import net.minecraft.class_2669;
import net.minecraft.class_310;
import net.minecraft.class_636;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.Game;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class TunnelMinerTest {
    private class_310 mc;
    private TunnelMiner miner;

    /**
     * The argument to Game.fresh is the player's y, so the player starts at y -20; base picks the
     * world with or without a base.
     */
    private void start(boolean base) throws Exception {
        mc = Game.fresh(-20);
        Main.tunnelWorld(mc, base);
        Main.startMod();
        miner = ConfigA.instance.getModule(TunnelMiner.class);
        miner.toggle();
    }

    /**
     * The module comes from the shared ConfigA.instance, so it is switched off after every test.
     */
    @AfterEach
    void stop() {
        if (miner != null && miner.isEnabled()) miner.toggle();
    }

    @Test
    void minesForwardAndTurnsAwayFromTheLavaAhead() throws Exception {
        start(false);
        assertSame(class_2350.field_11035, miner.facing, "starts south, the way the player looks");
        for (int i = 0; i < 3; i++) Main.step(mc);
        // Keys are read through the game's key bindings, forward first and then attack.
        assertEquals(List.of(mc.field_1690.field_1894, mc.field_1690.field_1886), mc.keysRead, "the game reads forward and attack");
        assertFalse(mc.field_1761.selectedSlotSyncs.isEmpty());

        assertSame(class_2350.field_11034, miner.facing, "lava ahead: it turns left, to the east");
        // Yaw 270 faces east; turning is gradual, so the test steps up to 100 times until the yaw
        // is within 0.5 degrees.
        for (int i = 0; i < 100 && Math.abs(mc.field_1724.method_36454() - 270f) > 0.5f; i++) Main.step(mc);
        assertEquals(270f, mc.field_1724.method_36454(), 0.5f);
        assertTrue(miner.isEnabled());
    }

    @Test
    void belowTheFloorItDigsUpThenTowersOnObsidianWithinTheFiveSecondPhase() throws Exception {
        mc = Game.fresh(-62);
        Main.tunnelWorld(mc, false);
        mc.field_1724.method_5814(0.5, -62, 0.5);
        // Slot 1 holds the block the tower phase places; the test expects that slot to be selected
        // while towering.
        mc.field_1724.method_31548().method_5447(1, new class_1799(class_1802.field_8281));
        Main.startMod();
        miner = ConfigA.instance.getModule(TunnelMiner.class);
        miner.toggle();
        boolean dugUp = false;
        boolean towered = false;
        for (int tick = 0; tick < 200 && !towered; tick++) { // 10 s: 5 s digging up, then at most 5 s of tower phase
            // Pitch and slot are sampled before the step, keysRead after it.
            float pitch = mc.field_1724.method_36455();
            int slot = mc.field_1724.method_31548().field_7545;
            Main.step(mc);
            dugUp |= pitch == -90f && mc.keysRead.contains(mc.field_1690.field_1886);
            // Pitch -90 looks up and 90 looks down; the use key must be read while towering.
            towered = dugUp && pitch == 90f && slot == 1 && mc.keysRead.contains(mc.field_1690.field_1904);
        }
        assertTrue(dugUp, "the game reads attack while the miner looks up");
        assertTrue(towered, "then use, with the obsidian slot selected, looking down");
    }

    @Test
    void disconnectsWithAReasonOnABaseASpawnerAlertOrALostTotem() throws Exception {
        start(true);
        mc.tick();
        assertEquals(1, mc.field_1724.field_3944.disconnects.size(), "35 chests below y=0");
        assertFalse(miner.isEnabled());

        start(false);
        // A spawner block entity at (3,20,3) counts only while alertEnabled is on.
        mc.field_1687.addBlockEntity(new class_2636(new class_2338(3, 20, 3)));
        mc.tick();
        assertTrue(mc.field_1724.field_3944.disconnects.isEmpty(), "a spawner without the alert is ignored");
        miner.alertEnabled.setValue(true);
        mc.tick();
        assertEquals(1, mc.field_1724.field_3944.disconnects.size());
        assertFalse(miner.isEnabled());
        // Reset the alert so it cannot affect the next check.
        miner.alertEnabled.setValue(false);

        start(false);
        // Ten piston block entities below y=0 also count as a base.
        for (int i = 0; i < 10; i++) mc.field_1687.addBlockEntity(new class_2669(new class_2338(i, -40, 0)));
        mc.tick();
        assertEquals(1, mc.field_1724.field_3944.disconnects.size(), "10 pistons below y=0");
        assertFalse(miner.isEnabled());

        start(false);
        // A first tick with the totem still in the offhand, so the second tick sees it gone.
        mc.tick();
        mc.field_1724.method_31548().method_5447(class_1661.OFF_HAND_SLOT, class_1799.field_8037);
        mc.tick();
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
        miner = ConfigA.instance.getModule(TunnelMiner.class);
        miner.toggle();
        // Enabling moves the totem with two pickup clicks: container slot 40 (hotbar slot 4), then
        // 45, the player container's offhand slot.
        assertEquals(new class_636.Click(0, 40, 0, class_1713.field_7790), mc.field_1761.clicks.get(0));
        assertEquals(new class_636.Click(0, 45, 0, class_1713.field_7790), mc.field_1761.clicks.get(1));
        assertSame(class_1802.field_8288, mc.field_1724.method_6079().method_7909());
        assertTrue(miner.isEnabled());
        mc.tick();
        inventory.method_5447(class_1661.OFF_HAND_SLOT, class_1799.field_8037);
        // Switched off while the offhand is empty; the next tick must neither turn it on nor
        // disconnect.
        miner.toggle();
        mc.tick();
        assertFalse(miner.isEnabled(), "switched off with its totem out, it stays off");
        assertTrue(mc.field_1724.field_3944.disconnects.isEmpty(), "and nothing turns it back on");

        miner.toggle();
        assertEquals(1, mc.field_1724.field_3944.disconnects.size(), "no totem anywhere");
        assertFalse(miner.isEnabled());
    }

    @Test
    void aWornPickaxeWithoutExperienceBottlesSendsItShopping() throws Exception {
        start(false);
        class_1799 pickaxe = mc.field_1724.method_31548().method_5438(0);
        // Damage 96 of 100 counts as worn; with no experience bottles the miner sends one shop
        // command within five ticks.
        pickaxe.maxDamage = 100;
        pickaxe.damage = 96;
        for (int i = 0; i < 5; i++) mc.tick();
        assertEquals(1, mc.field_1724.field_3944.commands.size(), "the shop command");
        assertTrue(miner.isEnabled());

        class_1661 inventory = mc.field_1724.method_31548();
        // Filling slots 1 to 35, with a totem in slot 4, leaves no free slot.
        for (int i = 1; i < 36; i++) inventory.method_5447(i, new class_1799(i == 4 ? class_1802.field_8288 : class_1802.field_8110));
        miner.buyXpStep = BuyXpStep.DROPITEMS; // a full inventory at the drop step
        mc.tick();
        // Throw clicks use field_7795; 35 filled slots minus the totem's leaves 34, and slot 40 is
        // kept.
        List<Integer> thrown = mc.field_1761.clicks.stream().filter(c -> c.action() == class_1713.field_7795).map(class_636.Click::slot).toList();
        assertEquals(34, thrown.size(), "the junk is thrown out");
        assertFalse(thrown.contains(40), "the spare totem is kept");
    }
}
