package a.a.a.e.c;

import a.a.a.a.ConfigA;
import client.core.feature.event.impl.FrameListener;
import client.core.feature.event.impl.FrameEvent;
import a.a.a.c.c.NumberSetting;
import a.a.a.c.c.BooleanSetting;
import a.a.a.c.c.Setting;
import a.a.a.c.c.EnumSetting;
import a.a.a.e.BaseModule;
import client.core.feature.module.Category;
import mod.main.client.util.WorldUtil;
import mod.client.core.util.movement.BlockCenterer;
import mod.client.core.util.movement.RotationHandler;
import a.a.a.g.g.BuyPearlStep;
import a.a.a.g.g.BuyCarrotStep;
import a.a.a.g.g.AutoMendStep;
import a.a.a.g.g.BuyObsidianStep;
import a.a.a.g.g.TaskKind;
import a.a.a.g.g.BuyXpStep;
import a.a.b.g.SlotSync;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_241;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2627;
import net.minecraft.class_2636;
import net.minecraft.class_2661;
import net.minecraft.class_2669;
import net.minecraft.class_2818;
import net.minecraft.class_3965;
import net.minecraft.class_4050;
import net.minecraft.class_476;
import net.minecraft.class_490;
import net.minecraft.class_7923;

public class TunnelMiner extends BaseModule implements FrameListener {
    private static final int minY = -59;
    private static final long viewDelayMs = 5000L;

    // items thrown out of the inventory when it is full
    private static final class_1792[] droppableItems = {
        class_1802.field_20391, class_1802.field_20412, class_1802.field_28866,
        class_1802.field_29025, class_1802.field_20407, class_1802.field_20401,
        class_1802.field_20394, class_1802.field_27021, class_1802.field_27020,
        class_1802.field_28043, class_1802.field_28042, class_1802.field_8110, class_1802.field_8145,
        class_1802.field_8831, class_1802.field_8270, class_1802.field_8460, class_1802.field_28655,
        class_1802.field_8328, class_1802.field_23843, class_1802.field_22000,
        class_1802.field_29024, class_1802.field_20399, class_1802.field_8713,
        class_1802.field_33400, class_1802.field_33401, class_1802.field_8786,
        class_1802.field_8276, class_1802.field_19060
    };

    public final EnumSetting<TunnelMode> tunnelMode = new EnumSetting<>(
            decode(19023, -13763),
            TunnelMode.AMETHYST, TunnelMode.class);

    public final BooleanSetting alertEnabled = new BooleanSetting(decode(19032, -30803), false);

    private final NumberSetting obiSlot    = new NumberSetting(decode(19026, 27730), 2.0, 1.0, 9.0, 1.0);
    private final NumberSetting pearlSlot  = new NumberSetting(decode(19029, 2416), 3.0, 1.0, 9.0, 1.0);
    private final NumberSetting xpSlot    = new NumberSetting(decode(19035, 4047),  4.0, 1.0, 9.0, 1.0);
    private final NumberSetting carrotSlot   = new NumberSetting(decode(19038, -7845), 5.0, 1.0, 9.0, 1.0);
    private final BooleanSetting randomDelay = new BooleanSetting(decode(19034, -31065), true);
    private final NumberSetting randomRange  = new NumberSetting(decode(19019, 17385), 3.0, 0.0, 10.0, 1.0);

    private int randomizeDelay(int baseTicks) {
        if (!randomDelay.getValue()) return baseTicks;
        int jitter = (int) (Math.random() * randomRange.getValue().doubleValue() * 2.0) - randomRange.getValue().intValue();
        return Math.max(1, baseTicks + jitter);
    }

    public BlockCenterer navigator;
    public RotationHandler rotator;
    public class_2350 facing;
    public TaskKind state = TaskKind.NONE;
    public TaskKind savedState = TaskKind.NONE;
    boolean paused = false;

    BuyXpStep buyXpStep = BuyXpStep.NONE;
	int buyXpWait = 0;
    BuyPearlStep buyPearlStep = BuyPearlStep.NONE;
	int buyPearlWait = 0;
    BuyObsidianStep buyObsidianStep = BuyObsidianStep.NONE;
	int buyObsidianWait = 0;
    BuyCarrotStep buyCarrotStep =BuyCarrotStep.NONE;
	int buyCarrotWait = 0;
    int delayTicks = 0;
    int stuckTicks = 0;
    class_2338 lastPos;

    int chestCount = 0;
    int trappedChestCount = 0;
    int dropperCount = 0;
    int dispenserCount = 0;
    int shulkerCount = 0;
    int pistonCount;
    boolean spawnerFound;
    boolean pearlPending = true;
    boolean jumpPressed;

    private boolean isHoldingTarget() {
        if (mc.field_1724 == null) return false;
        return class_7923.field_41178.method_10221(mc.field_1724.method_6047().method_7909())
            .toString().contains(decode(19027, -23379));
    }

    private void scanForBase() {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        chestCount = 0; trappedChestCount = 0; dropperCount = 0; dispenserCount = 0; shulkerCount = 0; pistonCount = 0;
        spawnerFound = false;

        WorldUtil.getNearbyChunks().forEach((class_2818 chunk) -> {
            for (class_2338 pos : chunk.method_12021()) {
                class_2586 be = mc.field_1687.method_8321(pos);
                if (be == null) continue;

                if (be instanceof class_2636) spawnerFound = true;

                // only blocks at or below y=0 are counted
                if (be.method_11016().method_10264() > 0) continue;

                switch (be) {
                    case class_2595 chest -> chestCount++;
                    case class_2627 box -> shulkerCount++;
                    case class_2669 piston -> pistonCount++;
                    default -> {}
                }
            }
        });

        int alertTier = 0;
        String reason = "";

        if (chestCount >= 35) {
            alertTier = 1;
            reason = decode(19031, 21182);
        } else if (shulkerCount >= 35) {
            alertTier = 1;
            reason = decode(19021, -27379);
        } else if (pistonCount >= 10) {
            alertTier = 1;
            reason = decode(19021, -27379);
        } else if (spawnerFound && alertEnabled.getValue()) {
            alertTier = 1;
            reason = decode(19017, 14485);
        }

        if (alertTier != 0) {
            disconnect(decode(19037, 5003) + reason);
        }
    }

    private static int hotbarToSlot(int hotbarIndex) {
        return hotbarIndex < 9 ? 36 + hotbarIndex : hotbarIndex;
    }

    private int findPickaxeSlot() {
        if (mc.field_1724 == null) return -1;
        for (int i = 0; i < 9; i++) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(i);
            String id = class_7923.field_41178.method_10221(stack.method_7909()).toString();
            if (id.contains(decode(19036, 9840))) {
                return i;
            }
        }
        return -1;
    }

    private int actionCooldown = 0;

    public boolean ensureXpSlot() {
        if (mc.field_1724 == null || mc.field_1761 == null) return false;
        if (isXpInOffhand()) return true;
        if (!isPickaxeLow()) return false;
        int targetHotbar = xpSlot.getValue().intValue() - 1;
        if (mc.field_1724.method_31548().method_5438(targetHotbar).method_7909() == class_1802.field_8287) return true;

        int sourceIdx = -1;
        for (int i = 0; i < 36; i++) {
            if (mc.field_1724.method_31548().method_5438(i).method_7909() == class_1802.field_8287) {
                sourceIdx = i;
                break;
            }
        }

        if (sourceIdx == -1) {
            state = TaskKind.BUYXP;
            return false;
        }

        if (!(mc.field_1755 instanceof class_490)) {
            mc.execute(() -> mc.method_1507(new class_490(mc.field_1724)));
            return false;
        }

        int sid = mc.field_1724.field_7498.field_7763;
        int sourceSlot = hotbarToSlot(sourceIdx);
        int destSlot = hotbarToSlot(targetHotbar);

        mc.field_1761.method_2906(sid, sourceSlot, 0, class_1713.field_7790, mc.field_1724);
        mc.field_1761.method_2906(sid, destSlot, 0, class_1713.field_7790, mc.field_1724);
        mc.field_1761.method_2906(sid, sourceSlot, 0, class_1713.field_7790, mc.field_1724);

        reopenInventory = true;
        return false;
    }

    private boolean reopenInventory = false;

    public boolean ensurePearlSlot() {
        if (mc.field_1724 == null || mc.field_1761 == null) return false;
        int targetHotbar = pearlSlot.getValue().intValue() - 1;
        if (mc.field_1724.method_31548().method_5438(targetHotbar).method_7909() == class_1802.field_8634) return true;

        int sourceIdx = -1;
        for (int i = 0; i < 36; i++) {
            if (mc.field_1724.method_31548().method_5438(i).method_7909() == class_1802.field_8634) {
                sourceIdx = i;
                break;
            }
        }

        if (sourceIdx == -1) {
            state = TaskKind.BUYPEARL;
            return false;
        }

        if (!(mc.field_1755 instanceof class_490)) {
            mc.execute(() -> mc.method_1507(new class_490(mc.field_1724)));
            return false;
        }

        int sid = mc.field_1724.field_7498.field_7763;
        int sourceSlot = hotbarToSlot(sourceIdx);
        int destSlot = hotbarToSlot(targetHotbar);

        mc.field_1761.method_2906(sid, sourceSlot, 0, class_1713.field_7790, mc.field_1724);
        mc.field_1761.method_2906(sid, destSlot, 0, class_1713.field_7790, mc.field_1724);
        mc.field_1761.method_2906(sid, sourceSlot, 0, class_1713.field_7790, mc.field_1724);

        reopenInventory = true;
        return false;
    }

    public boolean ensureCarrotSlot() {
        if (mc.field_1724 == null || mc.field_1761 == null) return false;
        int targetHotbar = carrotSlot.getValue().intValue() - 1;
        if (mc.field_1724.method_31548().method_5438(targetHotbar).method_7909() == class_1802.field_8071) return true;

        int sourceIdx = -1;
        for (int i = 0; i < 36; i++) {
            if (mc.field_1724.method_31548().method_5438(i).method_7909() == class_1802.field_8071) {
                sourceIdx = i;
                break;
            }
        }

        if (sourceIdx == -1) {
            state = TaskKind.BUYCARROT;
            return false;
        }

        if (!(mc.field_1755 instanceof class_490)) {
            mc.execute(() -> mc.method_1507(new class_490(mc.field_1724)));
            return false;
        }

        int sid = mc.field_1724.field_7498.field_7763;
        int sourceSlot = hotbarToSlot(sourceIdx);
        int destSlot = hotbarToSlot(targetHotbar);

        mc.field_1761.method_2906(sid, sourceSlot, 0, class_1713.field_7790, mc.field_1724);
        mc.field_1761.method_2906(sid, destSlot, 0, class_1713.field_7790, mc.field_1724);
        mc.field_1761.method_2906(sid, sourceSlot, 0, class_1713.field_7790, mc.field_1724);

        reopenInventory = true;
        return false;
    }

    public boolean ensureObiSlot() {
        if (mc.field_1724 == null || mc.field_1761 == null) return false;
        int targetHotbar = obiSlot.getValue().intValue() - 1;
        if (mc.field_1724.method_31548().method_5438(targetHotbar).method_7909() == class_1802.field_8281) return true;

        int sourceIdx = -1;
        for (int i = 0; i < 36; i++) {
            if (mc.field_1724.method_31548().method_5438(i).method_7909() == class_1802.field_8281) {
                sourceIdx = i;
                break;
            }
        }

        if (sourceIdx == -1) {
            state = TaskKind.BUYOBI;
            return false;
        }

        if (!(mc.field_1755 instanceof class_490)) {
            mc.execute(() -> mc.method_1507(new class_490(mc.field_1724)));
            return false;
        }

        int sid = mc.field_1724.field_7498.field_7763;
        int sourceSlot = hotbarToSlot(sourceIdx);
        int destSlot = hotbarToSlot(targetHotbar);

        mc.field_1761.method_2906(sid, sourceSlot, 0, class_1713.field_7790, mc.field_1724);
        mc.field_1761.method_2906(sid, destSlot, 0, class_1713.field_7790, mc.field_1724);
        mc.field_1761.method_2906(sid, sourceSlot, 0, class_1713.field_7790, mc.field_1724);

        reopenInventory = true;
        return false;
    }

    private AutoMendStep mendStep = AutoMendStep.ENSURE;

    public void handleMend() {
        switch (mendStep) {
            case ENSURE -> {
                if (!ensureXpSlot()) return;
                mendStep = AutoMendStep.ROTATE_DOWN;
            }
            case ROTATE_DOWN -> {
                if (Math.abs(mc.field_1724.method_36455() - 90.0F) > 0.05) {
                    if (!paused) {
                        rotator.startRotation(mc.field_1724.method_36454(), 90.0F, () -> {
                            mc.field_1724.method_31548().field_7545 = xpSlot.getValue().intValue() - 1;
                            SlotSync.syncSelectedSlot();
                            mendStep = AutoMendStep.OFFHAND_XP;
                        });
                    }
                } else {
                    mendStep = AutoMendStep.OFFHAND_XP;
                }
            }
            case OFFHAND_XP -> {
                if (isXpInOffhand()) {
                    mendStep = AutoMendStep.THROW_XP;
                    return;
                }
                int sid = mc.field_1724.field_7498.field_7763;
                int offhandSlot = 45;
                actionCooldown = 40;
                mc.field_1761.method_2906(sid, hotbarToSlot(xpSlot.getValue().intValue() - 1), 0, class_1713.field_7790, mc.field_1724);
                mc.field_1761.method_2906(sid, offhandSlot, 0, class_1713.field_7790, mc.field_1724);
                if (mc.field_1724.field_7512.method_34255().method_7909() == class_1802.field_8288) {
                    mc.field_1761.method_2906(sid, hotbarToSlot(xpSlot.getValue().intValue() - 1), 0, class_1713.field_7790, mc.field_1724);
                }
                mendStep = AutoMendStep.THROW_XP;
            }
            case THROW_XP -> {
                if (!isXpInOffhand()) {
                    mendStep = AutoMendStep.REOFFHAND_TOTEM;
                    return;
                }
                if (isOffhandEmpty()) {
                    mendStep = AutoMendStep.REOFFHAND_TOTEM;
                    return;
                }
                actionCooldown = 40;
                setUseKey(true);
                mc.field_1724.method_31548().field_7545 = findPickaxeSlot();
                SlotSync.syncSelectedSlot();
            }
            case REOFFHAND_TOTEM -> {
                setUseKey(false);
                if (!isTotemInOffhand()) {
                    swapTotemToOffhand(findTotemSlot());
                    actionCooldown = 40;
                    return;
                }
                mendStep = AutoMendStep.ROTATE_BACK;
            }
            case ROTATE_BACK -> {
                class_241 rotation = getRotation(facing);
                if (!paused) {
                    rotator.startRotation(rotation.field_1343, rotation.field_1342, () -> {
                        mc.field_1724.method_31548().field_7545 = findPickaxeSlot();
                        SlotSync.syncSelectedSlot();
                        mendStep = AutoMendStep.RESET;
                    });
                }
            }
            case RESET -> {
                mendStep = AutoMendStep.ENSURE;
                state = savedState;
                savedState = TaskKind.NONE;
            }
        }
    }

    public void tickBuyXp() {
        String[] flags = MinerFlags.getFlags();
        if (flags == null) {
            // without flags the shop command is sent again and the menu click is queued
            mc.method_1562().method_45730(decode(19030, 14165));
            buyXpWait = 0; delayTicks = randomizeDelay(7);
            buyXpStep = BuyXpStep.CLICKGEAR;
            return;
        }
        switch (buyXpStep) {
            case NONE -> {
                buyXpStep = BuyXpStep.OPENSHOP;
            }
            case OPENSHOP -> {
                mc.method_1562().method_45730(decode(19030, 14165));
                buyXpWait = 0; delayTicks = randomizeDelay(7);
                buyXpStep = BuyXpStep.WAIT1;
            }
            case WAIT1 -> {
                if (buyXpWait < delayTicks) { buyXpWait++; break; }
                buyXpStep = BuyXpStep.CLICKGEAR;
            }
            case CLICKGEAR -> {
                var screen = mc.field_1755;
                if (screen instanceof class_476 container) {
                    var screenHandler = container.method_17577();
                    if (!screenHandler.method_7611(11).method_7677().method_31574(class_1802.field_20399)) {
                        buyXpStep = BuyXpStep.NONE;
                        break;
                    }
                    mc.field_1761.method_2906(screenHandler.field_7763, 13, 0, class_1713.field_7790, mc.field_1724);
                    buyXpStep = BuyXpStep.WAIT2;
                    buyXpWait = 0; delayTicks = randomizeDelay(7);
                } else {
                    buyXpStep = BuyXpStep.NONE;
                }
            }
            case WAIT2 -> {
                if (buyXpWait < delayTicks) { buyXpWait++; break; }
                buyXpStep = BuyXpStep.CLICKXP;
            }
            case CLICKXP -> {
                var screen = mc.field_1755;
                if (screen instanceof class_476 container) {
                    var screenHandler = container.method_17577();
                    if (!screenHandler.method_7611(16).method_7677().method_31574(class_1802.field_8287)) {
                        buyXpStep = BuyXpStep.NONE;
                        break;
                    }
                    mc.field_1761.method_2906(screenHandler.field_7763, 16, 0, class_1713.field_7790, mc.field_1724);
                    buyXpStep = BuyXpStep.WAIT3;
                    buyXpWait = 0; delayTicks = randomizeDelay(7);
                } else {
                    buyXpStep = BuyXpStep.NONE;
                }
            }
            case WAIT3 -> {
                if (buyXpWait < delayTicks) { buyXpWait++; break; }
                buyXpStep = BuyXpStep.CLICKSTACK;
            }
            case CLICKSTACK -> {
                var screen = mc.field_1755;
                if (screen instanceof class_476 container) {
                    var screenHandler = container.method_17577();
                    if (!screenHandler.method_7611(17).method_7677().method_31574(class_1802.field_8581)) {
                        buyXpStep = BuyXpStep.NONE;
                        break;
                    }
                    mc.field_1761.method_2906(screenHandler.field_7763, 17, 0, class_1713.field_7790, mc.field_1724);
                    buyXpStep = BuyXpStep.WAIT4;
                    buyXpWait = 0; delayTicks = randomizeDelay(7);
                } else {
                    buyXpStep = BuyXpStep.NONE;
                }
            }
            case WAIT4 -> {
                if (buyXpWait < delayTicks) { buyXpWait++; break; }
                buyXpStep = BuyXpStep.DROPITEMS;
            }
            case DROPITEMS -> {
                if (isInventoryFull()) dumpItems();
                buyXpStep = BuyXpStep.WAIT5;
                buyXpWait = 0; delayTicks = randomizeDelay(7);
            }
            case WAIT5 -> {
                if (buyXpWait < delayTicks) { buyXpWait++; break; }
                buyXpStep = BuyXpStep.BUY;
            }
            case BUY -> {
                var screen = mc.field_1755;
                if (screen instanceof class_476 container) {
                    var screenHandler = container.method_17577();
                    if (!screenHandler.method_7611(23).method_7681()) {
                        buyXpStep = BuyXpStep.NONE;
                        break;
                    }
                    mc.field_1761.method_2906(screenHandler.field_7763, 23, 0, class_1713.field_7790, mc.field_1724);
                    buyXpStep = BuyXpStep.WAIT6;
                    buyXpWait = 0; delayTicks = randomizeDelay(7);
                } else {
                    buyXpStep = BuyXpStep.NONE;
                }
            }
            case WAIT6 -> {
                if (buyXpWait < delayTicks) { buyXpWait++; break; }
                buyXpStep = BuyXpStep.CLOSE;
            }
            case CLOSE -> {
                if (mc.field_1755 != null) { mc.execute(() -> mc.field_1755.method_25419()); }
                buyXpStep = BuyXpStep.WAIT7;
                buyXpWait = 0; delayTicks = randomizeDelay(7);
            }
            case WAIT7 -> {
                if (buyXpWait < delayTicks) { buyXpWait++; break; }
                buyXpStep = BuyXpStep.RESET;
            }
            case RESET -> {
                buyXpStep = BuyXpStep.NONE;
                buyXpWait = 0;
                state = TaskKind.AUTOMEND;
            }
        }
    }

    public void tickBuyPearl() {
        switch (buyPearlStep) {
            case NONE -> {
                buyPearlStep = BuyPearlStep.OPENSHOP;
            }
            case OPENSHOP -> {
                mc.method_1562().method_45730(decode(19016, -19216));
                buyPearlWait = 0; delayTicks = randomizeDelay(7);
                buyPearlStep = BuyPearlStep.WAIT1;
            }
            case WAIT1 -> {
                if (buyPearlWait < delayTicks) { buyPearlWait++; break; }
                buyPearlStep = BuyPearlStep.CLICKGEAR;
            }
            case CLICKGEAR -> {
                var screen = mc.field_1755;
                if (screen instanceof class_476 container) {
                    var screenHandler = container.method_17577();
                    if (!screenHandler.method_7611(11).method_7677().method_31574(class_1802.field_20399)) {
                        buyPearlStep = BuyPearlStep.NONE;
                        break;
                    }
                    mc.field_1761.method_2906(screenHandler.field_7763, 13, 0, class_1713.field_7790, mc.field_1724);
                    buyPearlStep = BuyPearlStep.WAIT2;
                    buyPearlWait = 0; delayTicks = randomizeDelay(7);
                } else {
                    buyPearlStep = BuyPearlStep.NONE;
                }
            }
            case WAIT2 -> {
                if (buyPearlWait < delayTicks) { buyPearlWait++; break; }
                buyPearlStep = BuyPearlStep.CLICKPEARL;
            }
            case CLICKPEARL -> {
                var screen = mc.field_1755;
                if (screen instanceof class_476 container) {
                    var screenHandler = container.method_17577();
                    if (!screenHandler.method_7611(16).method_7677().method_31574(class_1802.field_8287)) {
                        buyPearlStep = BuyPearlStep.NONE;
                        break;
                    }
                    mc.field_1761.method_2906(screenHandler.field_7763, 14, 0, class_1713.field_7790, mc.field_1724);
                    buyPearlStep = BuyPearlStep.WAIT3;
                    buyPearlWait = 0; delayTicks = randomizeDelay(7);
                } else {
                    buyPearlStep = BuyPearlStep.NONE;
                }
            }
            case WAIT3 -> {
                if (buyPearlWait < delayTicks) { buyPearlWait++; break; }
                buyPearlStep = BuyPearlStep.CLICKSTACK;
            }
            case CLICKSTACK -> {
                var screen = mc.field_1755;
                if (screen instanceof class_476 container) {
                    var screenHandler = container.method_17577();
                    if (!screenHandler.method_7611(17).method_7677().method_31574(class_1802.field_8581)) {
                        buyPearlStep = BuyPearlStep.NONE;
                        break;
                    }
                    mc.field_1761.method_2906(screenHandler.field_7763, 17, 0, class_1713.field_7790, mc.field_1724);
                    buyPearlStep = BuyPearlStep.WAIT4;
                    buyPearlWait = 0; delayTicks = randomizeDelay(7);
                } else {
                    buyPearlStep = BuyPearlStep.NONE;
                }
            }
            case WAIT4 -> {
                if (buyPearlWait < delayTicks) { buyPearlWait++; break; }
                buyPearlStep = BuyPearlStep.DROPITEMS;
            }
            case DROPITEMS -> {
                if (isInventoryFull()) dumpItems();
                buyPearlStep = BuyPearlStep.WAIT5;
                buyPearlWait = 0; delayTicks = randomizeDelay(7);
            }
            case WAIT5 -> {
                if (buyPearlWait < delayTicks) { buyPearlWait++; break; }
                buyPearlStep = BuyPearlStep.BUY;
            }
            case BUY -> {
                var screen = mc.field_1755;
                if (screen instanceof class_476 container) {
                    var screenHandler = container.method_17577();
                    if (!screenHandler.method_7611(23).method_7681()) {
                        buyPearlStep = BuyPearlStep.NONE;
                        break;
                    }
                    mc.field_1761.method_2906(screenHandler.field_7763, 23, 0, class_1713.field_7790, mc.field_1724);
                    buyPearlStep = BuyPearlStep.WAIT6;
                    buyPearlWait = 0; delayTicks = randomizeDelay(7);
                } else {
                    buyPearlStep = BuyPearlStep.NONE;
                }
            }
            case WAIT6 -> {
                if (buyPearlWait < delayTicks) { buyPearlWait++; break; }
                buyPearlStep = BuyPearlStep.CLOSE;
            }
            case CLOSE -> {
                if (mc.field_1755 != null) { mc.execute(() -> mc.field_1755.method_25419()); }
                buyPearlStep = BuyPearlStep.WAIT7;
                buyPearlWait = 0; delayTicks = randomizeDelay(7);
            }
            case WAIT7 -> {
                if (buyPearlWait < delayTicks) { buyPearlWait++; break; }
                buyPearlStep = BuyPearlStep.RESET;
            }
            case RESET -> {
                buyPearlStep = BuyPearlStep.NONE;
                buyPearlWait = 0;
                state = TaskKind.PEARL;
            }
        }
    }

    public void tickBuyObsidian() {
        switch (buyObsidianStep) {
            case NONE -> {
                buyObsidianStep = BuyObsidianStep.OPENSHOP;
            }
            case OPENSHOP -> {
                mc.method_1562().method_45730(decode(19030, 14165));
                buyObsidianWait = 0; delayTicks = randomizeDelay(7);
                buyObsidianStep = BuyObsidianStep.WAIT1;
            }
            case WAIT1 -> {
                if (buyObsidianWait < delayTicks) { buyObsidianWait++; break; }
                buyObsidianStep = BuyObsidianStep.CLICKGEAR;
            }
            case CLICKGEAR -> {
                var screen = mc.field_1755;
                if (screen instanceof class_476 container) {
                    var screenHandler = container.method_17577();
                    if (!screenHandler.method_7611(11).method_7677().method_31574(class_1802.field_20399)) {
                        buyObsidianStep = BuyObsidianStep.NONE;
                        break;
                    }
                    mc.field_1761.method_2906(screenHandler.field_7763, 13, 0, class_1713.field_7790, mc.field_1724);
                    buyObsidianStep = BuyObsidianStep.WAIT2;
                    buyObsidianWait = 0; delayTicks = randomizeDelay(7);
                } else {
                    buyObsidianStep = BuyObsidianStep.NONE;
                }
            }
            case WAIT2 -> {
                if (buyObsidianWait < delayTicks) { buyObsidianWait++; break; }
                buyObsidianStep = BuyObsidianStep.CLICKOBI;
            }
            case CLICKOBI -> {
                var screen = mc.field_1755;
                if (screen instanceof class_476 container) {
                    var screenHandler = container.method_17577();
                    if (!screenHandler.method_7611(16).method_7677().method_31574(class_1802.field_8287)) {
                        buyObsidianStep = BuyObsidianStep.NONE;
                        break;
                    }
                    mc.field_1761.method_2906(screenHandler.field_7763, 9, 0, class_1713.field_7790, mc.field_1724);
                    buyObsidianStep = BuyObsidianStep.WAIT3;
                    buyObsidianWait = 0; delayTicks = randomizeDelay(7);
                } else {
                    buyObsidianStep = BuyObsidianStep.NONE;
                }
            }
            case WAIT3 -> {
                if (buyObsidianWait < delayTicks) { buyObsidianWait++; break; }
                buyObsidianStep = BuyObsidianStep.CLICKSTACK;
            }
            case CLICKSTACK -> {
                var screen = mc.field_1755;
                if (screen instanceof class_476 container) {
                    var screenHandler = container.method_17577();
                    if (!screenHandler.method_7611(17).method_7677().method_31574(class_1802.field_8581)) {
                        buyObsidianStep = BuyObsidianStep.NONE;
                        break;
                    }
                    mc.field_1761.method_2906(screenHandler.field_7763, 17, 0, class_1713.field_7790, mc.field_1724);
                    buyObsidianStep = BuyObsidianStep.WAIT4;
                    buyObsidianWait = 0; delayTicks = randomizeDelay(7);
                } else {
                    buyObsidianStep = BuyObsidianStep.NONE;
                }
            }
            case WAIT4 -> {
                if (buyObsidianWait < delayTicks) { buyObsidianWait++; break; }
                buyObsidianStep = BuyObsidianStep.DROPITEMS;
            }
            case DROPITEMS -> {
                if (isInventoryFull()) dumpItems();
                buyObsidianStep = BuyObsidianStep.WAIT5;
                buyObsidianWait = 0; delayTicks = randomizeDelay(7);
            }
            case WAIT5 -> {
                if (buyObsidianWait < delayTicks) { buyObsidianWait++; break; }
                buyObsidianStep = BuyObsidianStep.BUY;
            }
            case BUY -> {
                var screen = mc.field_1755;
                if (screen instanceof class_476 container) {
                    var screenHandler = container.method_17577();
                    if (!screenHandler.method_7611(23).method_7681()) {
                        buyObsidianStep = BuyObsidianStep.NONE;
                        break;
                    }
                    mc.field_1761.method_2906(screenHandler.field_7763, 23, 0, class_1713.field_7790, mc.field_1724);
                    buyObsidianStep = BuyObsidianStep.WAIT6;
                    buyObsidianWait = 0; delayTicks = randomizeDelay(7);
                } else {
                    buyObsidianStep = BuyObsidianStep.NONE;
                }
            }
            case WAIT6 -> {
                if (buyObsidianWait < delayTicks) { buyObsidianWait++; break; }
                buyObsidianStep = BuyObsidianStep.CLOSE;
            }
            case CLOSE -> {
                if (mc.field_1755 != null) { mc.execute(() -> mc.field_1755.method_25419()); }
                buyObsidianStep = BuyObsidianStep.WAIT7;
                buyObsidianWait = 0; delayTicks = randomizeDelay(7);
            }
            case WAIT7 -> {
                if (buyObsidianWait < delayTicks) { buyObsidianWait++; break; }
                buyObsidianStep = BuyObsidianStep.RESET;
            }
            case RESET -> {
                buyObsidianStep = BuyObsidianStep.NONE;
                buyObsidianWait = 0;
                state = TaskKind.MINING;
            }
        }
    }

    public void tickBuyCarrot() {
        switch (buyCarrotStep) {
            case NONE -> {
                buyCarrotStep = BuyCarrotStep.OPENSHOP;
            }
            case OPENSHOP -> {
                mc.method_1562().method_45730(decode(19030, 14165));
                buyCarrotWait = 0; delayTicks = randomizeDelay(7);
                buyCarrotStep = BuyCarrotStep.WAIT1;
            }
            case WAIT1 -> {
                if (buyCarrotWait < delayTicks) { buyCarrotWait++; break; }
                buyCarrotStep = BuyCarrotStep.CLICKFOOD;
            }
            case CLICKFOOD -> {
                var screen = mc.field_1755;
                if (screen instanceof class_476 container) {
                    var screenHandler = container.method_17577();
                    if (!screenHandler.method_7611(11).method_7677().method_31574(class_1802.field_20399)) {
                        buyCarrotStep = BuyCarrotStep.NONE;
                        break;
                    }
                    mc.field_1761.method_2906(screenHandler.field_7763, 14, 0, class_1713.field_7790, mc.field_1724);
                    buyCarrotStep = BuyCarrotStep.WAIT2;
                    buyCarrotWait = 0; delayTicks = randomizeDelay(7);
                } else {
                    buyCarrotStep = BuyCarrotStep.NONE;
                }
            }
            case WAIT2 -> {
                if (buyCarrotWait < delayTicks) { buyCarrotWait++; break; }
                buyCarrotStep = BuyCarrotStep.CLICKCARROT;
            }
            case CLICKCARROT -> {
                var screen = mc.field_1755;
                if (screen instanceof class_476 container) {
                    var screenHandler = container.method_17577();
                    if (!screenHandler.method_7611(16).method_7677().method_31574(class_1802.field_8071)) {
                        buyCarrotStep = BuyCarrotStep.NONE;
                        break;
                    }
                    mc.field_1761.method_2906(screenHandler.field_7763, 16, 0, class_1713.field_7790, mc.field_1724);
                    buyCarrotStep = BuyCarrotStep.WAIT3;
                    buyCarrotWait = 0; delayTicks = randomizeDelay(7);
                } else {
                    buyCarrotStep = BuyCarrotStep.NONE;
                }
            }
            case WAIT3 -> {
                if (buyCarrotWait < delayTicks) { buyCarrotWait++; break; }
                buyCarrotStep = BuyCarrotStep.CLICKSTACK;
            }
            case CLICKSTACK -> {
                var screen = mc.field_1755;
                if (screen instanceof class_476 container) {
                    var screenHandler = container.method_17577();
                    if (!screenHandler.method_7611(17).method_7677().method_31574(class_1802.field_8581)) {
                        buyCarrotStep = BuyCarrotStep.NONE;
                        break;
                    }
                    mc.field_1761.method_2906(screenHandler.field_7763, 17, 0, class_1713.field_7790, mc.field_1724);
                    buyCarrotStep = BuyCarrotStep.WAIT4;
                    buyCarrotWait = 0; delayTicks = randomizeDelay(7);
                } else {
                    buyCarrotStep = BuyCarrotStep.NONE;
                }
            }
            case WAIT4 -> {
                if (buyCarrotWait < delayTicks) { buyCarrotWait++; break; }
                buyCarrotStep = BuyCarrotStep.DROPITEMS;
            }
            case DROPITEMS -> {
                if (isInventoryFull()) dumpItems();
                buyCarrotStep = BuyCarrotStep.WAIT5;
                buyCarrotWait = 0; delayTicks = randomizeDelay(7);
            }
            case WAIT5 -> {
                if (buyCarrotWait < delayTicks) { buyCarrotWait++; break; }
                buyCarrotStep = BuyCarrotStep.BUY;
            }
            case BUY -> {
                var screen = mc.field_1755;
                if (screen instanceof class_476 container) {
                    var screenHandler = container.method_17577();
                    if (!screenHandler.method_7611(23).method_7681()) {
                        buyCarrotStep = BuyCarrotStep.NONE;
                        break;
                    }
                    mc.field_1761.method_2906(screenHandler.field_7763, 23, 0, class_1713.field_7790, mc.field_1724);
                    buyCarrotStep = BuyCarrotStep.WAIT6;
                    buyCarrotWait = 0; delayTicks = randomizeDelay(7);
                } else {
                    buyCarrotStep = BuyCarrotStep.NONE;
                }
            }
            case WAIT6 -> {
                if (buyCarrotWait < delayTicks) { buyCarrotWait++; break; }
                buyCarrotStep = BuyCarrotStep.CLOSE;
            }
            case CLOSE -> {
                if (mc.field_1755 != null) { mc.execute(() -> mc.field_1755.method_25419()); }
                buyCarrotStep = BuyCarrotStep.WAIT7;
                buyCarrotWait = 0; delayTicks = randomizeDelay(7);
            }
            case WAIT7 -> {
                if (buyCarrotWait < delayTicks) { buyCarrotWait++; break; }
                buyCarrotStep = BuyCarrotStep.RESET;
            }
            case RESET -> {
                buyCarrotStep = BuyCarrotStep.NONE;
                buyCarrotWait = 0;
                state = TaskKind.AUTOEAT;
            }
        }
    }

    public TunnelMiner() {
        super(decode(19024, -17932), decode(19033, -13280), Category.EXT);
        addSettings(new Setting[]{});
    }

    public static TunnelMiner getInstance() {
        return ConfigA.instance.getModule(TunnelMiner.class);
    }

    @Override
    public void onEnable() {
        super.onEnable();
        eventBus.register(FrameListener.class, this);

        state = TaskKind.NONE;
        savedState = TaskKind.NONE;
        paused = false;
        viewMode = ViewMode.DIG;
        viewStartMs = 0L;
        viewWaiting = false;
        actionCooldown = 0;
        stuckTicks = 0;
        lastPos = null;
        digSpot = null;
        yRecoveryTowerStarted = false;
        yRecoverySpot = null;
        mendStep = AutoMendStep.ENSURE;
        buyXpStep = BuyXpStep.NONE; buyXpWait = 0;
        buyPearlStep = BuyPearlStep.NONE; buyPearlWait = 0;
        buyObsidianStep = BuyObsidianStep.NONE; buyObsidianWait = 0;
        buyCarrotStep = BuyCarrotStep.NONE; buyCarrotWait = 0;
        returnPending = false;
        pearlPending = true;

        if (mc != null) {
            rotator = new RotationHandler(mc);
            navigator = new BlockCenterer(mc);
        }

        if (!isHoldingTarget()) {
            int idx = findPickaxeSlot();
            if (idx == -1) {
                disconnect(decode(19028, -31095));
                return;
            } else {
                mc.field_1724.method_31548().field_7545 = idx;
                SlotSync.syncSelectedSlot();
            }
        }

        if (!isTotemInOffhand()) {
            int totemSlot = findTotemSlot();
            if (totemSlot == -1) {
                disconnect(decode(19022, -4000));
                return;
            } else {
                swapTotemToOffhand(findTotemSlot());
            }
        }

        facing = getFacing();
        class_241 targetRot = getRotation(facing);
        if (!paused) {
            rotator.startRotation(targetRot.field_1343, targetRot.field_1342, () -> {
                navigator.updateTarget();
                state = TaskKind.MINING;
            });
        }
    }

    private void disconnect(String message) {
        if (mc.field_1724 != null) {
            toggle();
            mc.field_1724.field_3944.method_52781(
                new class_2661(class_2561.method_43470(decode(19039, -13049) + message))
            );
        }
    }

    private boolean isPathBlocked(class_2350 dir, int forwardOffset) {
        if (mc.field_1724 == null || mc.field_1687 == null || dir == null) return false;

        class_2338 playerPos = mc.field_1724.method_24515();
        int baseY = playerPos.method_10264();

        int yBottom = baseY - 1;
        int yTop;
        switch (tunnelMode.getValue().ordinal()) {
            case 0 -> yTop = baseY + 1;
            case 1 -> yTop = baseY + 2;
            default -> yTop = baseY + 3;
        }
        int range = 5 + forwardOffset;
        int step = (tunnelMode.getValue() == TunnelMode.AMETHYST) ? 2 : 1;
        for (int y = yBottom; y <= yTop; y++) {
		int widthMax = (y >= baseY) ? step : 0;
            for (int w = -widthMax; w <= widthMax; w++) {
                for (int i = 1; i <= range; i++) {
				class_2338 pos = playerPos.method_10079(dir, i);
				class_2338 posWithOffset;
				if (dir != class_2350.field_11043 && dir != class_2350.field_11035) {
					posWithOffset = new class_2338(pos.method_10263(), y, pos.method_10260() + w);
				} else {
					posWithOffset = new class_2338(pos.method_10263() + w, y, pos.method_10260());
				}
				class_2248 block = mc.field_1687.method_8320(posWithOffset).method_26204();
				if (isHazard(block)) return true;
				if (y < baseY && block == class_2246.field_10124 && w == 0) {
					class_2338 fallFrom = posWithOffset.method_10074();
					while (mc.field_1687.method_8320(fallFrom).method_26204() == class_2246.field_10124) {
						fallFrom = fallFrom.method_10074();
						if (fallFrom.method_10264() < -64) break;
					}
					if (isHazard(mc.field_1687.method_8320(fallFrom).method_26204())) return true;
				}
				if (isFallBlock(block) && y > baseY && w == 0) return true;
			}
		}
	}
        return false;
    }

    private boolean hasHazardAbove() {
        if (mc.field_1724 == null || mc.field_1687 == null) return false;
        class_2338 pos = mc.field_1724.method_24515();
        for (int i = 1; i <= 4; i++) {
            if (isHazard(mc.field_1687.method_8320(pos.method_10086(i)).method_26204())) return true;
        }
        return false;
    }

    private boolean returnPending = false;
    private class_2350 previousFacing;

    public class_2350 turnLeft(class_2350 dir) {
        return switch (dir) {
            case field_11043 -> class_2350.field_11039;
            case field_11039 -> class_2350.field_11035;
            case field_11035 -> class_2350.field_11034;
            case field_11034 -> class_2350.field_11043;
            default -> dir;
        };
    }

    public class_2350 turnRight(class_2350 dir) {
        return switch (dir) {
            case field_11043 -> class_2350.field_11034;
            case field_11034 -> class_2350.field_11035;
            case field_11035 -> class_2350.field_11039;
            case field_11039 -> class_2350.field_11043;
            default -> dir;
        };
    }

    public void handlePearl() {
        if (!ensurePearlSlot()) return;

        if (pearlPending) {
            setUseKey(false);
            pearlPending = false;
            mc.field_1724.method_31548().field_7545 = findPickaxeSlot();
            SlotSync.syncSelectedSlot();
            rotator.startRotation(mc.field_1724.method_36454(), 0.0F, () -> state = TaskKind.MINING);
        }

        class_2338 pos = mc.field_1724.method_24515();
        class_2350 dir = facing;

        class_2338 ahead = pos.method_10079(dir, 1);
        class_2338 twoAheadUp = ahead.method_10084().method_10093(dir);
        class_2338 above = ahead.method_10086(3);

        if (mc.field_1687.method_8320(ahead).method_26204() != class_2246.field_10124
                && mc.field_1687.method_8320(above).method_26204() != class_2246.field_10124) {
            mc.field_1690.field_1894.method_23481(false);
            setAttackKey(true);

            if (mc.field_1687.method_8320(twoAheadUp).method_26204() == class_2246.field_10124 && !paused) {
                rotator.startRotation(mc.field_1724.method_36454(), 11.0F, () -> {
                    mc.field_1724.method_31548().field_7545 = pearlSlot.getValue().intValue() - 1;
                    SlotSync.syncSelectedSlot();
                    setUseKey(true);
                    pearlPending = true;
                });
            }
        } else if (mc.field_1690 != null) {
            mc.field_1690.field_1894.method_23481(true);
            setAttackKey(true);
        }

        if (isPathBlocked(facing, 0)) {
            if (!isPathBlocked(turnLeft(facing), 5)) {
                facing = turnLeft(facing);
                class_241 rot = getRotation(facing);
                if (!paused) rotator.startRotation(rot.field_1343, rot.field_1342, () -> navigator.updateTarget());
            } else if (!isPathBlocked(turnRight(facing), 5)) {
                facing = turnRight(facing);
                class_241 rot = getRotation(facing);
                if (!paused) rotator.startRotation(rot.field_1343, rot.field_1342, () -> navigator.updateTarget());
            } else {
                navigator.updateTarget();
                state = TaskKind.GOABOVEHAZARD;
            }
        }

        class_2338 floor = mc.field_1724.method_24515().method_10093(facing);
        class_2338 feetSpace = floor.method_10084();
        class_2338 headSpace = feetSpace.method_10084();
        class_2338 aboveHead = mc.field_1724.method_24515().method_10086(2);

        if (mc.field_1687.method_8320(floor).method_26204() != class_2246.field_10124 &&
            mc.field_1687.method_8320(feetSpace).method_26204() == class_2246.field_10124 &&
            mc.field_1687.method_8320(headSpace).method_26204() == class_2246.field_10124 &&
            mc.field_1687.method_8320(aboveHead).method_26204() == class_2246.field_10124) {
            mc.field_1690.field_1903.method_23481(true);
            jumpPressed = true;
        }
    }

    public void handleMining() {
        if (paused) { releaseKeys(); return; }
        if (mc.field_1724 != null && mc.field_1724.method_24515().method_10264() < minY) {
            navigator.updateTarget();
            state = TaskKind.YRECOVERY;
            yRecoverySpot = null;
            yRecoveryTowerStarted = false;
            viewMode = ViewMode.DIG;
            viewStartMs = System.currentTimeMillis();
            return;
        }

        mc.field_1724.method_31548().field_7545 = findPickaxeSlot();
        SlotSync.syncSelectedSlot();

        if (mc.field_1724 != null && tunnelMode.getValue() == TunnelMode.CRAWL &&
            mc.field_1724.method_18376() != class_4050.field_18079) {
            state = TaskKind.PEARL;
        }

        if (mc.field_1765.method_17783() == class_239.class_240.field_1333) {
            class_2338 currentPos = mc.field_1724.method_24515();
            if (currentPos.equals(lastPos)) {
                if (stuckTicks < 20) {
                    stuckTicks++;
                } else {
                    stuckTicks = 0;
                    if (!isPathBlocked(turnLeft(facing), 5)) {
                        previousFacing = facing;
                        facing = turnLeft(facing);
                        class_241 rot = getRotation(facing);
                        if (!paused) rotator.startRotation(rot.field_1343, rot.field_1342, () -> navigator.updateTarget());
                    } else if (!isPathBlocked(turnRight(facing), 5)) {
                        previousFacing = facing;
                        facing = turnRight(facing);
                        class_241 rot = getRotation(facing);
                        if (!paused) rotator.startRotation(rot.field_1343, rot.field_1342, () -> navigator.updateTarget());
                    } else {
                        navigator.updateTarget();
                        state = TaskKind.GOABOVEHAZARD;
                    }
                }
            } else {
                stuckTicks = 0;
                lastPos = currentPos;
            }
        } else {
            stuckTicks = 0;
            lastPos = mc.field_1724.method_24515();
        }

        class_2338 floor = mc.field_1724.method_24515().method_10093(facing);
        class_2338 feetSpace = floor.method_10084();
        class_2338 headSpace = feetSpace.method_10084();
        class_2338 aboveHead = mc.field_1724.method_24515().method_10086(2);

        if (mc.field_1687.method_8320(floor).method_26204() != class_2246.field_10124 &&
            mc.field_1687.method_8320(feetSpace).method_26204() == class_2246.field_10124 &&
            mc.field_1687.method_8320(headSpace).method_26204() == class_2246.field_10124 &&
            mc.field_1687.method_8320(aboveHead).method_26204() == class_2246.field_10124) {
            mc.field_1690.field_1903.method_23481(true);
            jumpPressed = true;
        }

        if (returnPending) {
            if (!isPathBlocked(previousFacing, 0)) {
                facing = previousFacing;
                class_241 rot = getRotation(facing);
                returnPending = false;
                if (!paused) rotator.startRotation(rot.field_1343, rot.field_1342, () -> navigator.updateTarget());
            }
        }

        if (mc.field_1690 != null) {
            mc.field_1690.field_1894.method_23481(true);
            if (tunnelMode.getValue() == TunnelMode.STANDING) {
                if (mc.field_1765 instanceof class_3965 hit) {
                    setAttackKey(hit.method_17777().method_10264() >= mc.field_1724.method_24515().method_10264());
                }
            } else {
                setAttackKey(true);
            }
        }

        if (isPathBlocked(facing, 0)) {
            if (!isPathBlocked(turnLeft(facing), 5)) {
                returnPending = true;
                previousFacing = facing;
                facing = turnLeft(facing);
                class_241 rot = getRotation(facing);
                if (!paused) rotator.startRotation(rot.field_1343, rot.field_1342, () -> navigator.updateTarget());
            } else if (!isPathBlocked(turnRight(facing), 5)) {
                returnPending = true;
                previousFacing = facing;
                facing = turnRight(facing);
                class_241 rot = getRotation(facing);
                if (!paused) rotator.startRotation(rot.field_1343, rot.field_1342, () -> navigator.updateTarget());
            } else {
                navigator.updateTarget();
                state = TaskKind.GOABOVEHAZARD;
            }
        }
    }

    private class_2338 digSpot = null;
    private boolean viewWaiting = false;

    private void checkAbove(class_2338 spot) {
        for (int i = 1; i <= 3; i++) {
            mc.field_1687.method_8320(spot.method_10086(i));
        }
    }

    private long viewStartMs = 0L;
    private ViewMode viewMode = ViewMode.DIG;

    private boolean isViewExpired() {
        return System.currentTimeMillis() - viewStartMs >= viewDelayMs;
    }

    private void setView(ViewMode mode) {
        viewMode = mode;
        viewStartMs = System.currentTimeMillis();
        viewWaiting = false;
        setAttackKey(false);
        setUseKey(false);
        mc.field_1690.field_1903.method_23481(false);
    }

    private void resetView() {
        digSpot = null;
        viewWaiting = false;
        viewMode = ViewMode.DIG;
        viewStartMs = System.currentTimeMillis();
    }

    public void handleGoAbove() {
        if (!ensureObiSlot()) return;

        if (mc.field_1724 == null || mc.field_1687 == null) return;

        if (hasHazardAbove()) {
            disconnect(decode(19020, -30588));
            return;
        }

        if (digSpot == null) {
            digSpot = mc.field_1724.method_24515();
            checkAbove(digSpot);
            viewMode = ViewMode.DIG;
            viewStartMs = System.currentTimeMillis();
        }

        class_2338 checkBelow = mc.field_1724.method_24515().method_10074();
        if (mc.field_1687.method_8320(checkBelow).method_26204() != class_2246.field_10124 && !isPathBlocked(facing, 0)) {
            class_241 rot = getRotation(facing);
            if (!paused) {
                rotator.startRotation(rot.field_1343, rot.field_1342, () -> {
                    navigator.updateTarget();
                    mc.field_1724.method_31548().field_7545 = findPickaxeSlot();
                    SlotSync.syncSelectedSlot();
                    state = TaskKind.MINING;
                    resetView();
                });
            }
            setAttackKey(false);
            mc.field_1690.field_1903.method_23481(false);
            mc.field_1690.field_1904.method_23481(false);
            return;
        }

        if (paused) { setAttackKey(false); return; }

        switch (viewMode.ordinal()) {
            case 0 -> {
                mc.field_1690.field_1903.method_23481(false);
                mc.field_1690.field_1904.method_23481(false);

                if (!paused) {
                    rotator.startRotation(mc.field_1724.method_36454(), -90.0F, () -> {
                        mc.field_1724.method_31548().field_7545 = findPickaxeSlot();
                        SlotSync.syncSelectedSlot();
                        setAttackKey(true);
                    });
                }

                if (isViewExpired()) {
                    setAttackKey(false);
                    setView(ViewMode.TOWER);
                }
            }
            case 1 -> {
                setAttackKey(false);

                if (!viewWaiting && !paused) {
                    viewWaiting = true;
                    rotator.startRotation(mc.field_1724.method_36454(), 90.0F, () ->
                        mc.field_1724.method_31548().field_7545 = obiSlot.getValue().intValue() - 1);
                    SlotSync.syncSelectedSlot();
                }

                mc.field_1690.field_1903.method_23481(true);
                setUseKey(true);

                if (isViewExpired()) {
                    mc.field_1690.field_1903.method_23481(false);
                    setUseKey(false);
                    setView(ViewMode.DIG);
                }
            }
            default -> {}
        }
    }

    private class_2338 yRecoverySpot = null;
    private boolean yRecoveryTowerStarted = false;

    public void handleYRecovery() {
        if (!ensureObiSlot()) return;

        if (mc.field_1724 == null || mc.field_1687 == null) return;

        if (yRecoverySpot == null) {
            yRecoverySpot = mc.field_1724.method_24515();
            viewMode = ViewMode.DIG;
            viewStartMs = System.currentTimeMillis();
        }

        class_2338 pos = mc.field_1724.method_24515();
        class_2338 below = pos.method_10074();
        if (pos.method_10264() >= minY && mc.field_1687.method_8320(below).method_26204() != class_2246.field_10124) {
            class_241 rot = getRotation(facing);
            if (!paused) {
                rotator.startRotation(rot.field_1343, rot.field_1342, () -> {
                    navigator.updateTarget();
                    mc.field_1724.method_31548().field_7545 = findPickaxeSlot();
                    SlotSync.syncSelectedSlot();
                    state = TaskKind.MINING;
                    yRecoverySpot = null;
                    yRecoveryTowerStarted = false;
                    viewMode = ViewMode.DIG;
                    viewStartMs = System.currentTimeMillis();
                });
            }
            setAttackKey(false);
            mc.field_1690.field_1903.method_23481(false);
            mc.field_1690.field_1904.method_23481(false);
            return;
        }

        if (paused) { setAttackKey(false); return; }

        switch (viewMode.ordinal()) {
            case 0 -> {
                mc.field_1690.field_1903.method_23481(false);
                mc.field_1690.field_1904.method_23481(false);
                if (!paused) {
                    rotator.startRotation(mc.field_1724.method_36454(), -90.0F, () -> {
                        mc.field_1724.method_31548().field_7545 = findPickaxeSlot();
                        SlotSync.syncSelectedSlot();
                        setAttackKey(true);
                    });
                }
                if (isViewExpired()) {
                    setAttackKey(false);
                    setView(ViewMode.TOWER);
                }
            }
            case 1 -> {
                setAttackKey(false);
                if (!yRecoveryTowerStarted && !paused) {
                    yRecoveryTowerStarted = true;
                    rotator.startRotation(mc.field_1724.method_36454(), 90.0F, () ->
                        mc.field_1724.method_31548().field_7545 = obiSlot.getValue().intValue() - 1);
                    SlotSync.syncSelectedSlot();
                }
                mc.field_1690.field_1903.method_23481(true);
                mc.field_1690.field_1904.method_23481(true);
                if (isViewExpired()) {
                    mc.field_1690.field_1903.method_23481(false);
                    mc.field_1690.field_1904.method_23481(false);
                    yRecoveryTowerStarted = false;
                    setView(ViewMode.DIG);
                }
            }
            default -> {}
        }
    }

    private boolean isPickaxeLow() {
        if (mc.field_1724 == null) return false;
        class_1799 pick = mc.field_1724.method_6047();
        String id = class_7923.field_41178.method_10221(pick.method_7909()).toString();
        if (!id.contains(decode(19036, 9840))) return false;
        int max = pick.method_7936();
        int remaining = max - pick.method_7919();
        if (max <= 0) return false;
        return ((double) remaining / max) * 100.0 <= 5.0;
    }

    private boolean isHazard(class_2248 block) {
        return block == class_2246.field_10164 || block == class_2246.field_10382;
    }

    private boolean isFallBlock(class_2248 block) {
        return block == class_2246.field_10255;
    }

    private boolean isTotemInOffhand() {
        if (mc.field_1724 == null) return false;
        return mc.field_1724.method_6079().method_7909() == class_1802.field_8288;
    }

    private boolean isXpInOffhand() {
        if (mc.field_1724 == null) return false;
        return mc.field_1724.method_6079().method_7909() == class_1802.field_8287;
    }

    private boolean isOffhandEmpty() {
        if (mc.field_1724 == null) return false;
        return mc.field_1724.method_6079().method_7960();
    }

    private int findTotemSlot() {
        if (mc.field_1724 == null) return -1;
        for (int i = 0; i < 36; i++) {
            if (mc.field_1724.method_31548().method_5438(i).method_7909() == class_1802.field_8288) {
                return i;
            }
        }
        return -1;
    }

    private void swapTotemToOffhand(int slot) {
        if (mc.field_1724 == null) return;
        int sid = mc.field_1724.field_7498.field_7763;
        int containerSlot = hotbarToSlot(slot);
        int offhandSlot = 45;
        mc.field_1761.method_2906(sid, containerSlot, 0, class_1713.field_7790, mc.field_1724);
        mc.field_1761.method_2906(sid, offhandSlot, 0, class_1713.field_7790, mc.field_1724);
        if (mc.field_1724.field_7512.method_34255().method_7909() == class_1802.field_8288) {
            mc.field_1761.method_2906(sid, containerSlot, 0, class_1713.field_7790, mc.field_1724);
        }
    }

    public void handleEat() {
        if (!ensureCarrotSlot()) return;

        assert mc.field_1724 != null;
        if (mc.field_1724.method_31548().field_7545 != carrotSlot.getValue().intValue() - 1) {
            mc.field_1724.method_31548().field_7545 = carrotSlot.getValue().intValue() - 1;
            SlotSync.syncSelectedSlot();
        } else {
            if (mc.field_1724.method_7344().method_7586() > 6) {
                setUseKey(false);
                state = savedState;
                savedState = TaskKind.NONE;
            } else {
                setUseKey(true);
            }
        }
    }

    private boolean wasInGui = false;
    private int attackCooldown = 0;
    private int useCooldown = 0;

    @Override
    public void onTick() {
        super.onTick();
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        if (jumpPressed) {
            jumpPressed = false;
            mc.field_1690.field_1903.method_23481(false);
        }

        mc.execute(() -> {
        if (reopenInventory) {
            if (mc.field_1755 instanceof class_490) {
                mc.field_1755.method_25419();
            }
            reopenInventory = false;
        }
        scanForBase();

        if (actionCooldown > 0) actionCooldown--;

        boolean isSupplyTaskActive = state == TaskKind.AUTOMEND || state == TaskKind.AUTOEAT ||
                                state == TaskKind.BUYXP ||
                                state == TaskKind.BUYPEARL || state == TaskKind.BUYCARROT ||
                                state == TaskKind.BUYOBI;
        if (!isSupplyTaskActive) {
            if (actionCooldown <= 0 && !isTotemInOffhand()) {
                disconnect(decode(19025, 20256));
            }

            if (isPickaxeLow() && state != TaskKind.BUYXP) {
                savedState = state;
                state = TaskKind.AUTOMEND;
            }

            if (mc.field_1724.method_7344().method_7586() <= 6 && state != TaskKind.BUYCARROT) {
                savedState = state;
                state = TaskKind.AUTOEAT;
            }
        }

        switch (state) {
            case MINING -> handleMining();
            case GOABOVEHAZARD -> handleGoAbove();
            case YRECOVERY -> handleYRecovery();
            case PEARL -> handlePearl();
            case AUTOMEND -> handleMend();
            case AUTOEAT -> handleEat();
            case BUYXP -> tickBuyXp();
            case BUYPEARL -> tickBuyPearl();
            case BUYCARROT -> tickBuyCarrot();
            case BUYOBI -> tickBuyObsidian();
            default -> {}
        }

        if (navigator.isAiming()) navigator.aimTick();

        wasInGui = mc.field_1755 != null;
        });
    }

    private final int baseOffset = 0;

    private boolean isInventoryFull() {
        if (mc.field_1724 == null) return true;
        for (int i = 0; i < 36; i++) {
            if (mc.field_1724.method_31548().method_5438(i).method_7960()) return false;
        }
        return true;
    }

    private boolean dumpItems() {
        if (mc.field_1724 == null) return false;

        class_1703 handler = mc.field_1724.field_7512;
        int sid = handler.field_7763;
        boolean clicked = false;

        for (int i = 0; i < 36; i++) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(i);
            if (stack.method_7960()) continue;

            boolean isDroppable = false;
            for (class_1792 item : droppableItems) {
                if (stack.method_7909() == item) { isDroppable = true; break; }
            }
            if (!isDroppable) continue;

            int guiSlot;

            if (handler instanceof class_1707 container) {
                int rows = container.method_17388();
                if (i < 9) {
                    guiSlot = rows * 9 + 27 + i;
                } else {
                    guiSlot = rows * 9 + (i - 9);
                }
            } else {
                guiSlot = hotbarToSlot(i);
            }

            mc.field_1761.method_2906(sid, guiSlot, 1, class_1713.field_7795, mc.field_1724);
            clicked = true;
        }
        return clicked;
    }

    @Override
    public void onDisable() {
        super.onDisable();
        eventBus.unregister(FrameListener.class, this);
        if (mc.field_1690 != null) {
            mc.field_1690.field_1894.method_23481(false);
            setAttackKey(false);
            setUseKey(false);
            mc.field_1690.field_1903.method_23481(false);
        }
        state = TaskKind.NONE;
        savedState = TaskKind.NONE;
        paused = false;
        viewMode = ViewMode.DIG;
        viewStartMs = 0L;
        viewWaiting = false;
        digSpot = null;
        facing = null;
        yRecoveryTowerStarted = false;
        yRecoverySpot = null;
        actionCooldown = 0;
        wasInGui = false;
        attackCooldown = 0;
        useCooldown = 0;
    }

    private void setAttackKey(boolean press) {
        boolean inGui = mc.field_1755 != null;
        if (press) {
            if (attackCooldown > 0) {
                attackCooldown--;
                mc.field_1690.field_1886.method_23481(false);
                return;
            }
            if (wasInGui && !inGui) {
                mc.field_1690.field_1886.method_23481(false);
                attackCooldown = 1;
                return;
            }
            mc.field_1690.field_1886.method_23481(true);
        } else {
            attackCooldown = 0;
            mc.field_1690.field_1886.method_23481(false);
        }
    }

    private void setUseKey(boolean press) {
        boolean inGui = mc.field_1755 != null;
        if (press) {
            if (useCooldown > 0) {
                useCooldown--;
                mc.field_1690.field_1904.method_23481(false);
                return;
            }
            if (wasInGui && !inGui) {
                mc.field_1690.field_1904.method_23481(false);
                useCooldown = 1;
                return;
            }
            mc.field_1690.field_1904.method_23481(true);
        } else {
            useCooldown = 0;
            mc.field_1690.field_1904.method_23481(false);
        }
    }

    private void releaseKeys() {
        if (mc.field_1690 != null) {
            mc.field_1690.field_1894.method_23481(false);
            setUseKey(false);
            mc.field_1690.field_1903.method_23481(false);
            setAttackKey(false);
        }
    }

    public class_2350 getFacing() {
        class_1657 player = mc.field_1724;
        if (player == null) return class_2350.field_11043;
        float yaw = player.method_36454();
        float pitch = player.method_36455();

        if (pitch > 60.0f) return class_2350.field_11033;
        if (pitch < -60.0f) return class_2350.field_11036;

        float normalizedYaw = yaw % 360.0f;
        if (normalizedYaw < 0.0f) normalizedYaw += 360.0f;

        if (normalizedYaw >= 45.0f && normalizedYaw < 135.0f) {
            return class_2350.field_11039;
        } else if (normalizedYaw >= 135.0f && normalizedYaw < 225.0f) {
            return class_2350.field_11043;
        } else if (normalizedYaw >= 225.0f && normalizedYaw < 315.0f) {
            return class_2350.field_11034;
        } else {
            return class_2350.field_11035;
        }
    }

    public class_241 getRotation(class_2350 facing) {
        float yaw = 0.0F;
        float pitch = (tunnelMode.getValue() == TunnelMode.STANDING) ? 45.0F : 0.0F;

        switch (facing) {
            case field_11043 -> yaw = 180.0F;
            case field_11039 -> yaw = 90.0F;
            case field_11035 -> yaw = 0.0F;
            case field_11034 -> yaw = 270.0F;
            case field_11036 -> { yaw = 0.0F; pitch = -90.0F; }
            case field_11033 -> { yaw = 0.0F; pitch = 90.0F; }
            default -> {}
        }

        return new class_241(yaw, pitch);
    }

    private static final String[] stringTable;
    private static final String[] stringCache;

    @Override
    public void visit(FrameEvent event) {
        if (rotator.isActive()) {
            paused = true;
            rotator.updateRotation(true, false);
        } else {
            paused = false;
        }
    }

    static {
        String[] result = new String[23];
        int resultIdx = 0;
        String buffer = "";
        int bufferLength = "".length();
        int segmentLen = 12;
        int readOffset = -1;
        int blockKey = 84;
        boolean lastPart = false;

        if (bufferLength != 0) while (true) {
            readOffset++;
            char[] bytes = buffer.substring(readOffset, readOffset + segmentLen).toCharArray();
            int pos = 0;
            do {
                int keyMask;
                switch (pos % 7) {
                    case 0:
                        keyMask = 52;
                        break;
                    case 1:
                        keyMask = 98;
                        break;
                    case 2:
                        keyMask = 74;
                        break;
                    case 3:
                        keyMask = 5;
                        break;
                    case 4:
                        keyMask = 11;
                        break;
                    case 5:
                        keyMask = 23;
                        break;
                    default:
                        keyMask = 56;
                        break;
                }
                bytes[pos] = (char) (bytes[pos] ^ (blockKey ^ keyMask));
                pos++;
            } while (pos < bytes.length);

            result[resultIdx++] = new String(bytes).intern();
            readOffset += segmentLen;
            if (readOffset < bufferLength) {
                // the char after each segment holds the length of the next one
                segmentLen = buffer.charAt(readOffset);
                continue;
            }
            if (lastPart) {
                break;
            }
            buffer = "";
            bufferLength = "".length();
            segmentLen = 4;
            readOffset = -1;
            blockKey = 63;
            lastPart = true;
        }

        stringTable = result;
        stringCache = new String[23];
    }

    private static String decode(int id, int seed) {
        int index = (id ^ 0x4a5d) & 0xffff;
        if (stringTable[index] == null || stringTable[index].isEmpty()) return "";
        if (stringCache[index] == null) {
            char[] chars = stringTable[index].toCharArray();
            int base = switch (chars[0] & 0xff) {
                case 0 -> 15;
                case 1 -> 22;
                case 2 -> 222;
                case 3 -> 42;
                case 4 -> 83;
                case 5 -> 114;
                case 6 -> 101;
                case 7 -> 251;
                case 8 -> 212;
                case 9 -> 32;
                case 10 -> 189;
                case 11 -> 237;
                case 12 -> 215;
                case 13 -> 230;
                case 14 -> 176;
                case 15 -> 73;
                case 16 -> 132;
                case 17 -> 140;
                case 18 -> 200;
                case 19 -> 96;
                case 20 -> 254;
                case 21 -> 213;
                case 22 -> 19;
                case 23 -> 246;
                case 24 -> 70;
                case 25 -> 34;
                case 26 -> 35;
                case 27 -> 202;
                case 28 -> 82;
                case 29 -> 93;
                case 30 -> 109;
                case 31 -> 171;
                case 32 -> 89;
                case 33 -> 249;
                case 34 -> 180;
                case 35 -> 9;
                case 36 -> 65;
                case 37 -> 217;
                case 38 -> 28;
                case 39 -> 116;
                case 40 -> 163;
                case 41 -> 159;
                case 42 -> 29;
                case 43 -> 196;
                case 44 -> 67;
                case 45 -> 38;
                case 46 -> 236;
                case 47 -> 243;
                case 48 -> 248;
                case 49 -> 152;
                case 50 -> 194;
                case 51 -> 121;
                case 52 -> 27;
                case 53 -> 150;
                case 54 -> 220;
                case 55 -> 178;
                case 56 -> 184;
                case 57 -> 170;
                case 58 -> 91;
                case 59 -> 242;
                case 60 -> 136;
                case 61 -> 161;
                case 62 -> 45;
                case 63 -> 125;
                case 64 -> 193;
                case 65 -> 90;
                case 66 -> 24;
                case 67 -> 62;
                case 68 -> 122;
                case 69 -> 165;
                case 70 -> 141;
                case 71 -> 234;
                case 72 -> 188;
                case 73 -> 166;
                case 74 -> 78;
                case 75 -> 160;
                case 76 -> 21;
                case 77 -> 23;
                case 78 -> 57;
                case 79 -> 145;
                case 80 -> 240;
                case 81 -> 88;
                case 82 -> 16;
                case 83 -> 54;
                case 84 -> 127;
                case 85 -> 10;
                case 86 -> 199;
                case 87 -> 204;
                case 88 -> 247;
                case 89 -> 226;
                case 90 -> 58;
                case 91 -> 164;
                case 92 -> 138;
                case 93 -> 135;
                case 94 -> 97;
                case 95 -> 142;
                case 96 -> 203;
                case 97 -> 17;
                case 98 -> 99;
                case 99 -> 173;
                case 100 -> 225;
                case 101 -> 177;
                case 102 -> 244;
                case 103 -> 131;
                case 104 -> 205;
                case 105 -> 146;
                case 106 -> 87;
                case 107 -> 216;
                case 108 -> 79;
                case 109 -> 144;
                case 110 -> 41;
                case 111 -> 68;
                case 112 -> 55;
                case 113 -> 69;
                case 114 -> 201;
                case 115 -> 110;
                case 116 -> 182;
                case 117 -> 221;
                case 118 -> 139;
                case 119 -> 39;
                case 120 -> 49;
                case 121 -> 148;
                case 122 -> 12;
                case 123 -> 233;
                case 124 -> 14;
                case 125 -> 192;
                case 126 -> 74;
                case 127 -> 37;
                case 128 -> 59;
                case 129 -> 219;
                case 130 -> 137;
                case 131 -> 48;
                case 132 -> 102;
                case 133 -> 123;
                case 134 -> 119;
                case 135 -> 186;
                case 136 -> 111;
                case 137 -> 107;
                case 138 -> 92;
                case 139 -> 103;
                case 140 -> 26;
                case 141 -> 118;
                case 142 -> 85;
                case 143 -> 13;
                case 144 -> 250;
                case 145 -> 20;
                case 146 -> 4;
                case 147 -> 53;
                case 148 -> 117;
                case 149 -> 253;
                case 150 -> 2;
                case 151 -> 154;
                case 152 -> 174;
                case 153 -> 209;
                case 154 -> 175;
                case 155 -> 112;
                case 156 -> 214;
                case 157 -> 187;
                case 158 -> 98;
                case 159 -> 64;
                case 160 -> 151;
                case 161 -> 129;
                case 162 -> 5;
                case 163 -> 94;
                case 164 -> 106;
                case 165 -> 153;
                case 166 -> 156;
                case 167 -> 231;
                case 168 -> 31;
                case 169 -> 227;
                case 170 -> 0;
                case 171 -> 36;
                case 172 -> 208;
                case 173 -> 6;
                case 174 -> 108;
                case 175 -> 105;
                case 176 -> 126;
                case 177 -> 60;
                case 178 -> 134;
                case 179 -> 149;
                case 180 -> 190;
                case 181 -> 47;
                case 182 -> 84;
                case 183 -> 56;
                case 184 -> 120;
                case 185 -> 169;
                case 186 -> 40;
                case 187 -> 130;
                case 188 -> 1;
                case 189 -> 7;
                case 190 -> 63;
                case 191 -> 158;
                case 192 -> 77;
                case 193 -> 198;
                case 194 -> 133;
                case 195 -> 86;
                case 196 -> 179;
                case 197 -> 50;
                case 198 -> 104;
                case 199 -> 143;
                case 200 -> 239;
                case 201 -> 80;
                case 202 -> 229;
                case 203 -> 124;
                case 204 -> 232;
                case 205 -> 235;
                case 206 -> 218;
                case 207 -> 44;
                case 208 -> 18;
                case 209 -> 25;
                case 210 -> 206;
                case 211 -> 197;
                case 212 -> 211;
                case 213 -> 46;
                case 214 -> 3;
                case 215 -> 8;
                case 216 -> 162;
                case 217 -> 52;
                case 218 -> 228;
                case 219 -> 115;
                case 220 -> 210;
                case 221 -> 66;
                case 222 -> 223;
                case 223 -> 147;
                case 224 -> 168;
                case 225 -> 191;
                case 226 -> 95;
                case 227 -> 11;
                case 228 -> 128;
                case 229 -> 72;
                case 230 -> 255;
                case 231 -> 155;
                case 232 -> 167;
                case 233 -> 76;
                case 234 -> 241;
                case 235 -> 71;
                case 236 -> 33;
                case 237 -> 51;
                case 238 -> 181;
                case 239 -> 61;
                case 240 -> 185;
                case 241 -> 238;
                case 242 -> 252;
                case 243 -> 195;
                case 244 -> 224;
                case 245 -> 207;
                case 246 -> 113;
                case 247 -> 43;
                case 248 -> 81;
                case 249 -> 183;
                case 250 -> 172;
                case 251 -> 75;
                case 252 -> 245;
                case 253 -> 100;
                case 254 -> 157;
                default -> 30;
            };
            int evenKey = (seed & 0xff) - base;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xffff) >>> 8) - base;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            stringCache[index] = new String(chars).intern();
        }
        return stringCache[index];
    }
}
