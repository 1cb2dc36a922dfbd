package mod.client.impl.module.automation;

import a.a.a.c.c.NumberSetting;
import a.a.a.c.c.StringSetting;
import a.a.a.c.c.Setting;
import mod.client.core.gui.setting.ItemSetting;
import a.a.a.e.BaseModule;
import client.core.feature.module.Category;

import java.util.Iterator;

import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3965;
import net.minecraft.class_433;
import net.minecraft.class_476;

public class AutoBoneOrder extends BaseModule {
    
    // Order text
    private final StringSetting orderText = new StringSetting(
        decryptString(-18009, -11582), 
        decryptString(-18013, 24557)
    );
    
    private final ItemSetting boneMatcher = new ItemSetting(
        decryptString(-18015, -24068), 
        class_1802.field_8606
    );
    
    // Delays
    private final NumberSetting delayConfig = new NumberSetting(
        decryptString(-18012, -19635),
        2.0, 1.0, 10.0, 1.0
    );
    private final NumberSetting timeoutConfig = new NumberSetting(
        decryptString(-18014, 20573),
        60.0, 20.0, 200.0, 5.0
    );
    
    // 状态机
    private BoneOrderState state = BoneOrderState.IDLE;
    
    private class_2338 spawnerPos;
    private int waitTicks = 0;
    private int timeoutTicks = 0;
    private int escapeCount = 0;
    private boolean orderGuiClicked = false;
    
    // 鼠标状态恢复
    private float savedYaw;
    private float savedPitch;
    private boolean useKeyPressed = false;

    public AutoBoneOrder() {
        super(
            decryptString(-18011, -18568),
            decryptString(-18016, 25875),
            Category.EXT
        );
        
        this.addSettings(new Setting[]{});
    }

    @Override
    public void onEnable() {
        // 检查是否在世界中
        if (mc.field_1724 == null || mc.field_1687 == null || mc.field_1761 == null) {
            toggle(); // 自动关闭
            return;
        }
        
        startCycle();
    }

    @Override
    public void onDisable() {
        state = BoneOrderState.IDLE;
        spawnerPos = null;
        waitTicks = 0;
        timeoutTicks = 0;
        escapeCount = 0;
        orderGuiClicked = false;
        if (useKeyPressed) {
            mc.field_1690.field_1904.method_23481(false);
            useKeyPressed = false;
        }
    }

    @Override
    public void onTick() {
        if (FlowGuard.keys() == null) {
            return;
        }
        
        if (mc.field_1724 == null || mc.field_1687 == null || mc.field_1761 == null) {
            toggle();
            return;
        }
        
        // 检测到 class_433 界面时关闭并重新开始
        if (mc.field_1755 instanceof class_433) {
            mc.field_1724.method_7346(); // 关闭当前界面
            startCycle(); // 重新开始
            return;
        }
        
        // 每 tick 强制恢复玩家视角
        mc.field_1724.method_36456(savedYaw);
        mc.field_1724.method_36457(savedPitch);
        
        if (waitTicks > 0) {
            waitTicks--;
            return;
        }
        
        // 松开之前按下的使用键
        if (useKeyPressed) {
            mc.field_1690.field_1904.method_23481(false);
            useKeyPressed = false;
        }
        
        switch (state) {
            case FINDING_SPAWNER -> tryOpenSpawner();
            case OPENING_SPAWNER -> openSpawner();
            case WAITING_SPAWNER_GUI -> waitForSpawnerGui();
            case LOOTING_BONES -> lootBones();
            case CLOSING_SPAWNER -> closeSpawner();
            case ORDER_COMMAND -> sendOrderMessage();
            case WAIT_ORDER_GUI -> waitForOrderGui();
            case SELECT_ORDER_ITEM -> selectOrderItem();
            case WAIT_DELIVERY_GUI -> waitForDeliveryGui();
            case DELIVERING_BONES -> finishDelivery();
            case WAIT_AFTER_DELIVERY_1 -> waitAfterDelivery();
            case CLOSING_DELIVERY -> closeGuiAfterDelivery();
            case WAIT_AFTER_CLOSE_DELIVERY -> startConfirmWait();
            case WAIT_CONFIRM_GUI -> waitForConfirmGui();
            case WAIT_CONFIRM_SETTLE -> waitForConfirmItem();
            case CLICK_CONFIRM_SLOT -> clickConfirmItem();
            case WAIT_AFTER_CONFIRM_1 -> waitAfterConfirmTwo();
            case WAIT_AFTER_CONFIRM_2 -> waitAfterConfirmThree();
            case WAIT_AFTER_CONFIRM_3 -> doubleEscape();
            case DOUBLE_ESCAPE -> closeScreens();
            case DOUBLE_RIGHTCLICK_FIRST -> rightClickSpawner();
            case DOUBLE_RIGHTCLICK_SECOND -> rightClickSpawnerAgain();
            case POST_CYCLE_DELAY -> restartCycle();
        }
    }

    private void startCycle() {
        state = BoneOrderState.FINDING_SPAWNER;
        spawnerPos = null;
        waitTicks = 0;
        timeoutTicks = timeoutConfig.getValue().intValue();
        escapeCount = 0;
        orderGuiClicked = false;
        
        // 保存玩家视角
        if (mc.field_1724 != null) {
            savedYaw = mc.field_1724.method_36454();
            savedPitch = mc.field_1724.method_36455();
        }
        if (useKeyPressed) {
            mc.field_1690.field_1904.method_23481(false);
        }
        useKeyPressed = false;
    }

    private void tryOpenSpawner() {
        if (!isSpawnerTargeted()) {
            toggle();
            return;
        }
        
        // 先设置状态和闲置ticks
        state = BoneOrderState.OPENING_SPAWNER;
        waitTicks = delayConfig.getValue().intValue();
    }
    
    private void openSpawner() {
        if (spawnerPos == null) {
            state = BoneOrderState.FINDING_SPAWNER;
            return;
        }
        
        // 按下使用键
        mc.field_1690.field_1904.method_23481(true);
        useKeyPressed = true;
        
        // 然后进入等待GUI打开阶段
        state = BoneOrderState.WAITING_SPAWNER_GUI;
        timeoutTicks = timeoutConfig.getValue().intValue();
        waitTicks = delayConfig.getValue().intValue();
    }
    
    private void waitForSpawnerGui() {
        if (mc.field_1755 instanceof class_476) {
            state = BoneOrderState.LOOTING_BONES;
            waitTicks = 0;
        } else {
            timeoutTicks--;
            if (timeoutTicks <= 0) {
                toggle();
            }
        }
    }

    private void lootBones() {
        if (!(mc.field_1755 instanceof class_476)) {
            toggle();
            return;
        }
        
        // 检查玩家物品栏是否已满
        if (isInventoryFull()) {
            state = BoneOrderState.CLOSING_SPAWNER;
            waitTicks = delayConfig.getValue().intValue();
            return;
        }
        
        int lootedCount = 0;
        for (int i = 0; i < mc.field_1724.field_7512.field_7761.size(); i++) {
            if (i < 36) {
                class_1799 stack = mc.field_1724.field_7512.method_7611(i).method_7677();
                if (!stack.method_7960() && stack.method_31574(class_1802.field_8606)) {
                    mc.field_1761.method_2906(
                        mc.field_1724.field_7512.field_7763, i, 0,
                        class_1713.field_7794, mc.field_1724
                    );
                    lootedCount++;
                    
                    // 每个tick最多拿3个物品
                    if (lootedCount >= 3) {
                        waitTicks = 1;
                        return;
                    }
                }
            }
        }
        
        if (lootedCount == 0) {
            state = BoneOrderState.CLOSING_SPAWNER;
            waitTicks = delayConfig.getValue().intValue();
        } else {
            waitTicks = 1;
        }
    }

    private void closeSpawner() {
        mc.field_1724.method_7346();
        
        state = BoneOrderState.ORDER_COMMAND;
        waitTicks = delayConfig.getValue().intValue() * 2;
    }

    private void sendOrderMessage() {
        String text = orderText.getValue();
        mc.field_1724.field_3944.method_45730(decryptString(-18010, -3359) + text);
        
        state = BoneOrderState.WAIT_ORDER_GUI;
        timeoutTicks = timeoutConfig.getValue().intValue();
        waitTicks = delayConfig.getValue().intValue();
    }

    private void waitForOrderGui() {
        if (mc.field_1755 instanceof class_476) {
            state = BoneOrderState.SELECT_ORDER_ITEM;
            waitTicks = delayConfig.getValue().intValue();
        } else {
            timeoutTicks--;
            if (timeoutTicks <= 0) {
                toggle();
            }
        }
    }

    private void selectOrderItem() {
        if (!(mc.field_1755 instanceof class_476)) {
            toggle();
            return;
        }
        
        boolean clicked = false;
        for (int i = 0; i < mc.field_1724.field_7512.field_7761.size(); i++) {
            class_1799 stack = mc.field_1724.field_7512.method_7611(i).method_7677();
            if (!stack.method_7960() && stack.method_31574(boneMatcher.getItem())) {
                mc.field_1761.method_2906(
                    mc.field_1724.field_7512.field_7763, i, 0,
                    class_1713.field_7790, mc.field_1724
                );
                clicked = true;
                waitTicks = delayConfig.getValue().intValue() * 2;
                break;
            }
        }
        
        if (clicked) {
            state = BoneOrderState.WAIT_DELIVERY_GUI;
            timeoutTicks = timeoutConfig.getValue().intValue();
        } else {
            toggle();
        }
    }

    private void waitForDeliveryGui() {
        boolean hasBones = false;
        if (mc.field_1755 instanceof class_476) {
            for (int i = 0; i < mc.field_1724.field_7512.field_7761.size(); i++) {
                if (mc.field_1724.field_7512.method_7611(i).field_7871 == mc.field_1724.method_31548()
                        && mc.field_1724.field_7512.method_7611(i).method_7677().method_31574(class_1802.field_8606)) {
                    hasBones = true;
                    break;
                }
            }
        }
        
        if (hasBones) {
            state = BoneOrderState.DELIVERING_BONES;
            waitTicks = 0;
        } else {
            timeoutTicks--;
            if (timeoutTicks <= 0) {
                toggle();
            }
        }
    }

    private void finishDelivery() {
        if (!(mc.field_1755 instanceof class_476)) {
            toggle();
            return;
        }
        
        int movedCount = 0;
        for (int i = 0; i < mc.field_1724.field_7512.field_7761.size(); i++) {
            if (mc.field_1724.field_7512.method_7611(i).field_7871 == mc.field_1724.method_31548()) {
                class_1799 stack = mc.field_1724.field_7512.method_7611(i).method_7677();
                if (!stack.method_7960() && stack.method_31574(class_1802.field_8606)) {
                    mc.field_1761.method_2906(
                        mc.field_1724.field_7512.field_7763, i, 0,
                        class_1713.field_7794, mc.field_1724
                    );
                    movedCount++;
                    
                    // 每个tick最多拿3个物品
                    if (movedCount >= 3) {
                        waitTicks = 1;
                        return;
                    }
                }
            }
        }
        
        if (movedCount == 0) {
            state = BoneOrderState.WAIT_AFTER_DELIVERY_1;
            waitTicks = 5;
        } else {
            waitTicks = 1;
        }
    }

    private void waitAfterDelivery() {
        state = BoneOrderState.CLOSING_DELIVERY;
        waitTicks = 5;
    }

    private void closeGuiAfterDelivery() {
        if (mc.field_1755 != null) {
            mc.field_1724.method_7346();
        }
        
        state = BoneOrderState.WAIT_AFTER_CLOSE_DELIVERY;
        waitTicks = 5;
        orderGuiClicked = false;
    }
    
    private void startConfirmWait() {
        state = BoneOrderState.WAIT_CONFIRM_GUI;
        timeoutTicks = timeoutConfig.getValue().intValue();
        waitTicks = 5;
    }
    
    private void waitForConfirmGui() {
        if (mc.field_1755 instanceof class_476) {
            state = BoneOrderState.WAIT_CONFIRM_SETTLE;
            waitTicks = 5;
        } else {
            timeoutTicks--;
            if (timeoutTicks <= 0) {
                toggle();
            }
        }
    }
    
    private void waitForConfirmItem() {
        if (!(mc.field_1755 instanceof class_476)) {
            state = BoneOrderState.WAIT_CONFIRM_GUI;
            return;
        }
        
        if (mc.field_1724.field_7512.field_7761.size() > 15) {
            class_1799 stack = mc.field_1724.field_7512.method_7611(15).method_7677();
            if (stack.method_31574(class_1802.field_8581)) {
                state = BoneOrderState.CLICK_CONFIRM_SLOT;
                waitTicks = 5;
                return;
            } else {
                waitTicks = 5;
            }
        }
        timeoutTicks--;
        if (timeoutTicks <= 0) {
            toggle();
        }
    }
    
    private void clickConfirmItem() {
        if (!(mc.field_1755 instanceof class_476)) {
            toggle();
            return;
        }
        
        if (!orderGuiClicked && mc.field_1724.field_7512.field_7761.size() > 15) {
            class_1799 stack = mc.field_1724.field_7512.method_7611(15).method_7677();
            if (stack.method_31574(class_1802.field_8581)) {
                mc.field_1761.method_2906(
                    mc.field_1724.field_7512.field_7763, 15, 0,
                    class_1713.field_7790, mc.field_1724
                );
                orderGuiClicked = true;
            }
        }
        
        state = BoneOrderState.WAIT_AFTER_CONFIRM_1;
        waitTicks = 5;
    }
    
    private void waitAfterConfirmTwo() {
        state = BoneOrderState.WAIT_AFTER_CONFIRM_2;
        waitTicks = 5;
    }
    
    private void waitAfterConfirmThree() {
        state = BoneOrderState.WAIT_AFTER_CONFIRM_3;
        waitTicks = 5;
    }
    
    private void doubleEscape() {
        state = BoneOrderState.DOUBLE_ESCAPE;
        escapeCount = 2;
        waitTicks = 5;
    }
    
    private boolean isInventoryFull() {
        class_1799 emptySlot;
        Iterator<class_1799> iterator = mc.field_1724.method_31548().field_7547.iterator();
        do {
            if (!iterator.hasNext()) return true;
        } while (!(emptySlot = iterator.next()).method_7960());
        return false;
    }
    
    private void closeScreens() {
        if (escapeCount > 0) {
            if (mc.field_1755 != null) {
                mc.field_1724.method_7346();
            }
            
            escapeCount--;
            waitTicks = 5;
        } else {
            state = BoneOrderState.DOUBLE_RIGHTCLICK_FIRST;
            waitTicks = 5;
        }
    }
    
    private void rightClickSpawner() {
        if (!isSpawnerTargeted()) {
            toggle();
            return;
        }
        
        mc.field_1690.field_1904.method_23481(true);
        useKeyPressed = true;
        
        state = BoneOrderState.DOUBLE_RIGHTCLICK_SECOND;
        waitTicks = 5;
    }
    
    private void rightClickSpawnerAgain() {
        if (!isSpawnerTargeted()) {
            toggle();
            return;
        }
        
        mc.field_1690.field_1904.method_23481(true);
        useKeyPressed = true;
        
        state = BoneOrderState.POST_CYCLE_DELAY;
        waitTicks = 5;
    }
    
    private void restartCycle() {
        state = BoneOrderState.FINDING_SPAWNER;
        timeoutTicks = timeoutConfig.getValue().intValue();
        waitTicks = 20;
    }

    private boolean isSpawnerTargeted() {
        if (mc.field_1765 instanceof class_3965) {
            class_3965 hit = (class_3965) mc.field_1765;
            class_2338 pos = hit.method_17777();
            if (mc.field_1687.method_8320(pos).method_27852(class_2246.field_10260)) {
                spawnerPos = pos.method_10062();
                return true;
            }
        }
        return spawnerPos != null && 
               mc.field_1687.method_8320(spawnerPos).method_27852(class_2246.field_10260);
    }

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // 解码字符串表
    static {
        String[] table = new String[8];
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        char chunkLength = '\r';
        int pos = -1;
        outer: while (true) {
            if (dataLength == 0) {
                encodedStrings = table;
                decodedStrings = new String[8];
                break;
            }
            int seed = 68;
            pos++;
            String chunk = data.substring(pos, pos + chunkLength);
            int pass = -1;
            while (true) {
                int currentPass = pass;
                int passCopy = pass;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int charIndex = 0;
                int limit = charCount;
                char[] buffer = chars;
                int key = seed;
                int checkDone;
                if (charCount <= 1) {
                    checkDone = 0;
                } else {
                    checkDone = 1;
                }
                while (true) {
                    if (checkDone != 0) {
                        int limitCopy = limit;
                        char[] bufferCopy = buffer;
                        int keyCopy = key;
                        limit = limitCopy;
                        if (limitCopy <= charIndex) {
                            String decoded = new String(buffer).intern();
                            int limitSnapshot = limit;
                            switch (currentPass) {
                                case 0:
                                    table[count++] = decoded;
                                    if ((pos += chunkLength) < dataLength) {
                                        chunkLength = data.charAt(pos);
                                        break;
                                    }
                                    encodedStrings = table;
                                    decodedStrings = new String[8];
                                    break outer;
                                default:
                                    table[count++] = decoded;
                                    if ((pos += chunkLength) < dataLength) {
                                        chunkLength = data.charAt(pos);
                                        continue outer;
                                    }
                                    data = "";
                                    dataLength = ""
                                            .length();
                                    chunkLength = '\u0005';
                                    pos = -1;
                                    break;
                            }
                            seed = 114;
                            pos++;
                            chunk = data.substring(pos, pos + chunkLength);
                            pass = 0;
                            break;
                        }
                        checkDone = 0;
                        continue;
                    }
                    int mixKey = key;
                    char[] target = buffer;
                    int targetIndex = charIndex;
                    while (true) {
                        char[] dest = target;
                        int destIndex = targetIndex;
                        int mix = mixKey;
                        char ch = target[targetIndex];
                        int rotKey;
                        switch (charIndex % 7) {
                            case 0:
                                rotKey = 95;
                                break;
                            case 1:
                                rotKey = 93;
                                break;
                            case 2:
                                rotKey = 29;
                                break;
                            case 3:
                                rotKey = 99;
                                break;
                            case 4:
                                rotKey = 113;
                                break;
                            case 5:
                                rotKey = 79;
                                break;
                            default:
                                rotKey = 18;
                                break;
                        }
                        dest[destIndex] = (char) (ch ^ (mix ^ rotKey));
                        charIndex++;
                        if (key != 0) {
                            checkDone = 1;
                            break;
                        }
                        mixKey = key;
                        target = buffer;
                        targetIndex = key;
                    }
                }
            }
        }
    }

    // 按索引解码字符串并缓存结果
    private static String decryptString(int encryptedKey, int salt) {
        encryptedKey = (encryptedKey ^ 0xffffb9a5) & 0xffff;
        if (encodedStrings[encryptedKey] == null) return "";
        if (decodedStrings[encryptedKey] == null) {
            char[] chars = encodedStrings[encryptedKey].toCharArray();
            int key = 0;
            switch (chars[0] & 0xff) {
                case 0: key = 128; break;
                case 1: key = 241; break;
                case 2: key = 23; break;
                case 3: key = 36; break;
                case 4: key = 168; break;
                case 5: key = 59; break;
                case 6: key = 176; break;
                case 7: key = 20; break;
                case 8: key = 84; break;
                case 9: key = 8; break;
                case 10: key = 165; break;
                case 11: key = 80; break;
                case 12: key = 127; break;
                case 13: key = 69; break;
                case 14: key = 124; break;
                case 15: key = 38; break;
                case 16: key = 63; break;
                case 17: key = 107; break;
                case 18: key = 252; break;
                case 19: key = 154; break;
                case 20: key = 15; break;
                case 21: key = 143; break;
                case 22: key = 186; break;
                case 23: key = 48; break;
                case 24: key = 100; break;
                case 25: key = 5; break;
                case 26: key = 46; break;
                case 27: key = 95; break;
                case 28: key = 121; break;
                case 29: key = 68; break;
                case 30: key = 196; break;
                case 31: key = 51; break;
                case 32: key = 174; break;
                case 33: key = 117; break;
                case 34: key = 190; break;
                case 35: key = 231; break;
                case 36: key = 103; break;
                case 37: key = 14; break;
                case 38: key = 12; break;
                case 39: key = 86; break;
                case 40: key = 101; break;
                case 41: key = 35; break;
                case 42: key = 210; break;
                case 43: key = 195; break;
                case 44: key = 182; break;
                case 45: key = 177; break;
                case 46: key = 85; break;
                case 47: key = 92; break;
                case 48: key = 17; break;
                case 49: key = 44; break;
                case 50: key = 73; break;
                case 51: key = 141; break;
                case 52: key = 162; break;
                case 53: key = 105; break;
                case 54: key = 125; break;
                case 55: key = 159; break;
                case 56: key = 204; break;
                case 57: key = 237; break;
                case 58: key = 111; break;
                case 59: key = 180; break;
                case 60: key = 25; break;
                case 61: key = 184; break;
                case 62: key = 4; break;
                case 63: key = 98; break;
                case 64: key = 194; break;
                case 65: key = 248; break;
                case 66: key = 161; break;
                case 67: key = 200; break;
                case 68: key = 76; break;
                case 69: key = 253; break;
                case 70: key = 41; break;
                case 71: key = 66; break;
                case 72: key = 2; break;
                case 73: key = 83; break;
                case 74: key = 70; break;
                case 75: key = 203; break;
                case 76: key = 126; break;
                case 77: key = 191; break;
                case 78: key = 170; break;
                case 79: key = 153; break;
                case 80: key = 232; break;
                case 81: key = 93; break;
                case 82: key = 246; break;
                case 83: key = 181; break;
                case 84: key = 164; break;
                case 85: key = 60; break;
                case 86: key = 57; break;
                case 87: key = 234; break;
                case 88: key = 151; break;
                case 89: key = 158; break;
                case 90: key = 140; break;
                case 91: key = 148; break;
                case 92: key = 132; break;
                case 93: key = 22; break;
                case 94: key = 64; break;
                case 95: key = 61; break;
                case 96: key = 239; break;
                case 97: key = 213; break;
                case 98: key = 129; break;
                case 99: key = 224; break;
                case 100: key = 220; break;
                case 101: key = 188; break;
                case 102: key = 55; break;
                case 103: key = 72; break;
                case 104: key = 13; break;
                case 105: key = 1; break;
                case 106: key = 185; break;
                case 107: key = 179; break;
                case 108: key = 77; break;
                case 109: key = 189; break;
                case 110: key = 3; break;
                case 111: key = 123; break;
                case 112: key = 65; break;
                case 113: key = 9; break;
                case 114: key = 211; break;
                case 115: key = 56; break;
                case 116: key = 193; break;
                case 117: key = 88; break;
                case 118: key = 47; break;
                case 119: key = 152; break;
                case 120: key = 94; break;
                case 121: key = 28; break;
                case 122: key = 207; break;
                case 123: key = 172; break;
                case 124: key = 254; break;
                case 125: key = 99; break;
                case 126: key = 79; break;
                case 127: key = 116; break;
                case 128: key = 228; break;
                case 129: key = 133; break;
                case 130: key = 112; break;
                case 131: key = 32; break;
                case 132: key = 78; break;
                case 133: key = 251; break;
                case 134: key = 49; break;
                case 135: key = 149; break;
                case 136: key = 24; break;
                case 137: key = 53; break;
                case 138: key = 173; break;
                case 139: key = 183; break;
                case 140: key = 147; break;
                case 141: key = 108; break;
                case 142: key = 122; break;
                case 143: key = 156; break;
                case 144: key = 106; break;
                case 145: key = 144; break;
                case 146: key = 33; break;
                case 147: key = 104; break;
                case 148: key = 247; break;
                case 149: key = 209; break;
                case 150: key = 178; break;
                case 151: key = 31; break;
                case 152: key = 205; break;
                case 153: key = 102; break;
                case 154: key = 75; break;
                case 155: key = 192; break;
                case 156: key = 130; break;
                case 157: key = 131; break;
                case 158: key = 243; break;
                case 159: key = 67; break;
                case 160: key = 16; break;
                case 161: key = 21; break;
                case 162: key = 118; break;
                case 163: key = 39; break;
                case 164: key = 30; break;
                case 165: key = 175; break;
                case 166: key = 201; break;
                case 167: key = 233; break;
                case 168: key = 145; break;
                case 169: key = 163; break;
                case 170: key = 71; break;
                case 171: key = 236; break;
                case 172: key = 43; break;
                case 173: key = 240; break;
                case 174: key = 19; break;
                case 175: key = 217; break;
                case 176: key = 91; break;
                case 177: key = 134; break;
                case 178: key = 115; break;
                case 179: key = 187; break;
                case 180: key = 29; break;
                case 181: key = 10; break;
                case 182: key = 40; break;
                case 183: key = 244; break;
                case 184: key = 206; break;
                case 185: key = 45; break;
                case 186: key = 212; break;
                case 187: key = 235; break;
                case 188: key = 82; break;
                case 189: key = 42; break;
                case 190: key = 216; break;
                case 191: key = 198; break;
                case 192: key = 90; break;
                case 193: key = 208; break;
                case 194: key = 238; break;
                case 195: key = 229; break;
                case 196: key = 81; break;
                case 197: key = 171; break;
                case 198: key = 114; break;
                case 199: key = 221; break;
                case 200: key = 58; break;
                case 201: key = 160; break;
                case 202: key = 167; break;
                case 203: key = 146; break;
                case 204: key = 169; break;
                case 205: key = 27; break;
                case 206: key = 227; break;
                case 207: key = 218; break;
                case 208: key = 26; break;
                case 209: key = 215; break;
                case 210: key = 50; break;
                case 211: key = 120; break;
                case 212: key = 223; break;
                case 213: key = 166; break;
                case 214: key = 18; break;
                case 215: key = 150; break;
                case 216: key = 155; break;
                case 217: key = 7; break;
                case 218: key = 135; break;
                case 219: key = 230; break;
                case 220: key = 249; break;
                case 221: key = 37; break;
                case 222: key = 214; break;
                case 223: key = 34; break;
                case 224: key = 138; break;
                case 225: key = 119; break;
                case 226: key = 74; break;
                case 227: key = 97; break;
                case 228: key = 199; break;
                case 229: key = 202; break;
                case 230: key = 242; break;
                case 231: key = 109; break;
                case 232: key = 11; break;
                case 233: key = 245; break;
                case 234: key = 225; break;
                case 235: key = 54; break;
                case 236: key = 136; break;
                case 237: key = 219; break;
                case 238: key = 157; break;
                case 239: key = 137; break;
                case 240: key = 250; break;
                case 241: key = 255; break;
                case 242: key = 0; break;
                case 243: key = 197; break;
                case 244: key = 113; break;
                case 245: key = 139; break;
                case 246: key = 142; break;
                case 247: key = 62; break;
                case 248: key = 89; break;
                case 249: key = 96; break;
                case 250: key = 6; break;
                case 251: key = 226; break;
                case 252: key = 52; break;
                case 253: key = 87; break;
                case 254: key = 222; break;
                default: key = 110; break;
            }
            int stringKey = (salt & 0xff) - key & 0xff;
            int charSum = ((salt & 0xffff) >>> 8) - key & 0xff;
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ stringKey);
                    stringKey = ((stringKey << 5 | stringKey >>> 3) ^ chars[i]) & 0xff;
                    continue;
                }
                chars[i] = (char) (chars[i] ^ charSum);
                charSum = ((charSum << 5 | charSum >>> 3) ^ chars[i]) & 0xff;
            }
            decodedStrings[encryptedKey] = new String(chars).intern();
        }
        return decodedStrings[encryptedKey];
    }
}
