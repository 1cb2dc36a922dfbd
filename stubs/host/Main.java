// Stand-in for the game and the Fabric loader together (the host example): it builds a small world, starts the mod
// found in fabric.mod.json, switches one module on (the in-game menu that would do it is not in these sources), ticks
// the client at the game's pace with three frames a tick and plays the server's side of the game (spawner, order and
// confirm screens), then prints what it saw.
package host;

import a.a.a.a.ConfigA;
import client.core.feature.module.Module;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2595;
import net.minecraft.class_2636;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_476;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

public final class Main {
    /** The spawner the player looks at in the bone-order world. */
    public static final class_2338 SPAWNER = new class_2338(0, 64, 2);

    public static void main(String[] args) throws Exception {
        String moduleClass = args.length > 0 ? args[0] : "a.a.a.e.c.TunnelMiner";
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 100;
        boolean base = args.length > 2 && args[2].equals("base");
        class_310 mc = class_310.method_1551();
        if (moduleClass.endsWith("AutoBoneOrder")) boneOrderWorld(mc); else tunnelWorld(mc, base);
        startMod();
        Module module = ConfigA.instance.getModule(Class.forName(moduleClass).asSubclass(Module.class));
        System.out.println("module " + module.getClass().getName() + " switched on");
        module.toggle();
        Server server = new Server();
        String last = "";
        for (int tick = 1; tick <= ticks; tick++) {
            step(mc);
            server.react(mc);
            String now = "keys read " + mc.keysRead + " screen " + (mc.field_1755 == null ? "none" : mc.field_1755.getClass().getSimpleName());
            if (!now.equals(last)) System.out.printf("tick %d: %s yaw %.1f pitch %.1f%n", tick, now, mc.field_1724.method_36454(), mc.field_1724.method_36455());
            last = now;
        }
        System.out.printf("after %d ticks: yaw %.1f pitch %.1f%n", ticks, mc.field_1724.method_36454(), mc.field_1724.method_36455());
        System.out.println("chat commands: " + mc.field_1724.field_3944.commands.size());
        mc.field_1724.field_3944.commands.forEach(command -> System.out.println("  /" + command));
        System.out.println("slot clicks: " + mc.field_1761.clicks.size());
        for (class_636.Click click : mc.field_1761.clicks) {
            System.out.println("  screen " + click.syncId() + " slot " + click.slot() + " button " + click.button() + " " + click.action());
        }
        System.out.println("selected-slot syncs: " + mc.field_1761.selectedSlotSyncs.size());
        mc.field_1724.field_3944.disconnects.forEach(d -> System.out.println("disconnected, reason: \"" + d.reason().getString() + "\""));
        System.out.println("bones in inventory: " + count(mc.field_1724.method_31548(), class_1802.field_8606));
        System.out.println("module still on: " + module.isEnabled());
    }

    /** One twentieth of a second of the game: a client tick, then three rendered frames (60 a second at 20 ticks). */
    public static void step(class_310 mc) throws InterruptedException {
        mc.tick();
        for (int frame = 0; frame < 3; frame++) mc.frame();
        // This uses exactly three frames and a fixed 50 ms sleep per tick; the game renders as
        // many frames as time allows.
        Thread.sleep(50);
    }

    /** Finds the client entry point in fabric.mod.json, as the loader does, and runs it. */
    public static void startMod() throws Exception {
        String json;
        try (InputStream in = Main.class.getResourceAsStream("/fabric.mod.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only the first string under "client" runs; the Fabric loader runs every client
        // entrypoint, object-form ones included.
        Matcher entry = Pattern.compile("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(json);
        if (!entry.find()) throw new IllegalStateException("no client entrypoint in fabric.mod.json");
        ((ClientModInitializer) Class.forName(entry.group(1)).getDeclaredConstructor().newInstance()).onInitializeClient();
    }

    /** A player at y=-20 facing south with a pickaxe and a totem; lava two blocks ahead; 35 chests below when base. */
    public static void tunnelWorld(class_310 mc, boolean base) {
        mc.field_1724 = new class_746();
        mc.field_1724.method_5814(0.5, -20, 0.5);
        mc.field_1687 = new class_638();
        mc.field_1724.method_31548().method_5447(0, new class_1799(class_1802.register("diamond_pickaxe")));
        mc.field_1724.method_31548().method_5447(class_1661.OFF_HAND_SLOT, new class_1799(class_1802.field_8288));
        mc.field_1687.method_8501(new class_2338(0, -20, 3), class_2246.field_10164.method_9564());
        for (int i = 0; base && i < 35; i++) mc.field_1687.addBlockEntity(new class_2595(new class_2338(i % 16, -40, i / 16)));
    }

    /** A player looking at a spawner, with an empty inventory. */
    public static void boneOrderWorld(class_310 mc) {
        mc.field_1724 = new class_746();
        mc.field_1724.method_5814(0.5, 64, 0.5);
        mc.field_1687 = new class_638();
        mc.field_1687.method_8501(SPAWNER, class_2246.field_10260.method_9564());
        mc.field_1687.addBlockEntity(new class_2636(SPAWNER));
        mc.field_1765 = new class_3965(new class_243(0.5, 64.5, 2), class_2350.field_11043, SPAWNER, false);
    }

    /** The server's side: opens the screens that the game would open in answer to what the player does. */
    public static final class Server {
        private int syncId = 1;
        private int commandsSeen;
        private int clicksSeen;
        private class_1707 order;
        private class_1707 delivery;
        private boolean deliveryOpened;

        public void react(class_310 mc) {
            var player = mc.field_1724;
            var commands = player.field_3944.commands;
            var clicks = mc.field_1761.clicks;
            if (commands.size() > commandsSeen) {
                commandsSeen = commands.size();
                order = open(mc, 3, class_1802.field_8606, 13);
            } else if (clicks.size() > clicksSeen && order != null && clicks.get(clicks.size() - 1).syncId() == order.field_7763) {
                order = null;
                delivery = open(mc, 3, null, 0);
            } else if (delivery != null && mc.field_1755 != null && player.field_7512 == delivery) {
                deliveryOpened = true;
            } else if (deliveryOpened && mc.field_1755 == null) {
                deliveryOpened = false;
                delivery = null;
                open(mc, 3, class_1802.field_8581, 15);
            } else if (mc.field_1755 == null && mc.field_1690.field_1904.method_1434()
                    && mc.field_1687.method_8320(SPAWNER).method_27852(class_2246.field_10260)) {
                class_1707 spawner = open(mc, 6, class_1802.field_8606, 0);
                spawner.method_7611(1).method_7673(new class_1799(class_1802.field_8606, 64));
            }
            clicksSeen = clicks.size();
        }

        private class_1707 open(class_310 mc, int rows, class_1792 item, int slot) {
            class_1277 chest = new class_1277(rows * 9);
            if (item != null) chest.method_5447(slot, new class_1799(item, 64));
            class_1707 handler = new class_1707(syncId++, mc.field_1724.method_31548(), chest, rows);
            mc.method_1507(new class_476(handler, mc.field_1724.method_31548(), class_2561.method_43470("")));
            return handler;
        }
    }

    private static int count(class_1661 inventory, class_1792 item) {
        int total = 0;
        for (class_1799 stack : inventory.field_7547) if (stack.method_7909() == item) total += stack.method_7947();
        return total;
    }
}
