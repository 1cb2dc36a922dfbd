/*
 * Drives the item picker's search box and list panel through direct mouse and key calls, reading
 * back what renderList drew into a recording class_332. The first test types a search and clicks
 * the single hit into an ItemListSetting. The second checks paging, wheel scrolling, clicks that
 * miss or use another button, and the box's focus rules.
 */
package a.a.a.c.a;

import static org.junit.jupiter.api.Assertions.*;

import a.a.a.c.c.ItemListSetting;
import java.util.List;
import java.util.Set;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_332;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

/** ItemSearchBox search box at (0,0); ItemList list panel at (0,30), rows 24 high from y 35. */
class ItemPickerTest {
    /**
     * Renders the list into a fresh recorder and returns the items of the drawn stacks in draw
     * order.
     */
    private static List<class_1792> shown(ItemList list, String search) {
        class_332 g = new class_332();
        list.renderList(g, 0, 30, 190, 180, search, 1f);
        return g.items.stream().map(d -> d.stack().item).toList();
    }

    /**
     * The registry's items in iteration order, minus field_8162, which the list leaves out for an
     * empty search.
     */
    private static List<class_1792> allButAir() {
        return class_7923.field_41178.method_10220().filter(i -> i != class_1802.field_8162).toList();
    }

    @Test
    void typingFiltersTheListAndClickingARowAddsItsItem() {
        ItemSearchBox box = new ItemSearchBox();
        ItemList list = new ItemList();
        ItemListSetting picked = new ItemListSetting("items");
        // A click inside the box at (20,10) focuses it, so the typed characters are taken.
        assertTrue(box.mouseClicked(20, 10, 0, 0, 0));
        for (char c : "ender pe".toCharArray()) box.charTyped(c, 0);
        assertEquals(List.of(class_1802.field_8634), shown(list, box.getText()));
        // Row 0 spans y 35 to 59, so y 38 hits the first and only row.
        assertTrue(list.mouseClicked(20, 35 + 3, 0, 0, 30, picked));
        assertEquals(Set.of(class_1802.field_8634), picked.getValue(), "the clicked row's item is added");
    }

    @Test
    void rowsScrollMissesAndFocus() {
        ItemList list = new ItemList();
        ItemListSetting picked = new ItemListSetting("items");
        List<class_1792> all = allButAir();
        assertEquals(all.subList(0, 7), shown(list, ""), "air is left out, 180/24 = 7 rows");
        assertEquals(List.of(), shown(list, "no such item"));

        // A wheel amount of -1 scrolls down; the next assertion shows one step moves three rows.
        assertTrue(list.mouseScrolled(20, 60, 0, -1, 0, 30));
        assertEquals(all.get(3), shown(list, "").get(0), "one wheel step moves 3 rows");
        // After the scroll, y 40 falls in row 0, which now shows the fourth item.
        list.mouseClicked(20, 40, 0, 0, 30, picked);
        assertTrue(picked.getValue().contains(all.get(3)));
        assertFalse(list.mouseClicked(20, 40, 1, 0, 30, picked), "right button");
        assertFalse(list.mouseClicked(400, 40, 0, 0, 30, picked), "outside");
        // Only the one valid click added an item; the right-button and outside clicks changed
        // nothing.
        assertEquals(1, picked.getValue().size());

        ItemSearchBox box = new ItemSearchBox();
        assertFalse(box.charTyped('a', 0), "not focused yet");
        box.mouseClicked(20, 10, 0, 0, 0);
        box.charTyped('a', 0);
        // Clicking outside the box drops focus, and typing is then refused, leaving the text at
        // "a".
        assertFalse(box.mouseClicked(300, 10, 0, 0, 0));
        assertFalse(box.isFocused());
        assertFalse(box.charTyped('b', 0));
        assertEquals("a", box.getText());
    }
}
