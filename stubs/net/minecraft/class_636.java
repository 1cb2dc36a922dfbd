// Stand-in for the game (ClientPlayerInteractionManager): records slot clicks, block uses and selected-slot syncs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_636 {
    public record Click(int syncId, int slot, int button, class_1713 action) {}
    public record BlockUse(class_1268 hand, class_3965 hit) {}

    /** Every clickSlot call, in order. */
    public final List<Click> clicks = new ArrayList<>();
    /** Every interactBlock call, in order. */
    public final List<BlockUse> blockUses = new ArrayList<>();
    /** The player's selected slot at each syncSelectedSlot call, in order. */
    public final List<Integer> selectedSlotSyncs = new ArrayList<>();

    /** clickSlot: recorded; applied to the player's current handler when the sync id matches it. */
    public void method_2906(int syncId, int slot, int button, class_1713 action, class_1657 player) {
        clicks.add(new Click(syncId, slot, button, action));
        if (player != null && player.field_7512.field_7763 == syncId) player.field_7512.method_7593(slot, button, action, player);
    }

    /** interactBlock (the game's ActionResult is not modelled) */
    public void method_2896(class_746 player, class_1268 hand, class_3965 hit) { blockUses.add(new BlockUse(hand, hit)); }

    /** syncSelectedSlot */
    public void method_2927() {
        class_746 player = class_310.method_1551().field_1724;
        // Every call is recorded here, while the game sends only when the slot changed since the
        // last sync.
        if (player != null) selectedSlotSyncs.add(player.method_31548().field_7545);
    }
}
