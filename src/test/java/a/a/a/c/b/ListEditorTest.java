/*
 * Exercises the list editor panel end to end over a StringListSetting. It covers drawing rows,
 * filtering through the search box, adding, renaming and deleting entries, scrolling, dragging the
 * panel and closing it. Each test builds a fresh editor on a window of 854 by 480 and reads row
 * names back from texts drawn at the row x offset. Every click coordinate below relies on the
 * geometry given in the class Javadoc.
 */
package a.a.a.c.b;

import static org.junit.jupiter.api.Assertions.*;

import a.a.a.c.c.StringListSetting;
import java.util.List;
import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_332;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Panel at (500,200), 125 wide: header y 200..215, search box (504,219) 117x11, rows from y 234 every 18
 * (name area x 518..594, delete button x 595..615 at rowY+1), add button 4 px above the panel bottom.
 */
class ListEditorTest {
    private ListEditor view;

    @BeforeEach
    void setUp() {
        // Each test gets a new window and a new editor, so panel position, scroll and focus never
        // carry over.
        class_310.method_1551().window = new class_1041();
        class_310.method_1551().window.scaledWidth = 854; // GUI scale 1: 854 x 480
        class_310.method_1551().window.scaledHeight = 480;
        view = new ListEditor();
    }

    private StringListSetting model(String... entries) {
        StringListSetting list = new StringListSetting("", List.of(entries)); // "" name: only row names are non-empty texts
        view.setModel(list);
        return list;
    }

    /** Names drawn in the rows (x = panel left + 19). */
    private List<String> rows(int left) {
        class_332 g = new class_332();
        view.render(g, 0, 0, 1f);
        // x is compared exactly, so after a drag the caller must pass the panel's new left edge.
        return g.texts.stream().filter(t -> t.x() == left + 19).map(class_332.Text::text).toList();
    }

    private void type(String s) {
        for (char c : s.toCharArray()) view.charTyped(c, 0);
    }

    @Test
    void rowsSearchAddRenameDeleteScrollAndDrag() {
        StringListSetting list = model("alice", "bob");
        assertEquals(List.of("alice", "bob"), rows(500));
        // y 224 lies inside the search box (219 to 230), which focuses it.
        view.mouseClicked(510, 224, 0);
        // Matching ignores case here: "BO" keeps "bob".
        type("BO");
        assertEquals(List.of("bob"), rows(500));
        // Escape (256) clears the search, so both rows come back.
        view.keyPressed(256, 0, 0);
        assertEquals(List.of("alice", "bob"), rows(500));

        view.mouseClicked(560, 280, 0); // add button (panel 92 high)
        type("carol");
        // 257 confirms the new entry, which is appended after the existing ones.
        view.keyPressed(257, 0, 0);
        view.mouseClicked(530, 240, 0); // rename row 0
        view.keyPressed(65, 0, 2); // Ctrl+A
        type("dave");
        view.keyPressed(257, 0, 0);
        // x 600 is inside the delete button (595 to 615), and y 258 is inside row 1 (252 to 270).
        view.mouseClicked(600, 258, 0); // delete row 1
        // alice was renamed to dave, and bob, then in row 1, was deleted.
        assertEquals(List.of("dave", "carol"), list.getEntries());

        list.add("e1");
        list.add("e2");
        list.add("e3");
        rows(500);
        assertTrue(view.mouseScrolled(550, 250, 0, -10)); // clamps at 5*18-54 = 36
        // A 36 px offset is two 18 px rows, so e1, the third entry, is on top, and three rows fill
        // the 54 px view.
        assertEquals(List.of("e1", "e2", "e3"), rows(500));
        // y 205 is in the header (200 to 215), where a press starts a drag.
        assertTrue(view.mouseClicked(510, 205, 0));
        // Dragging by 100 each way moves the panel from (500,200) to (600,300), so rows are then
        // found at x 600 + 19.
        view.mouseDragged(610, 305, 0, 100, 100);
        view.mouseReleased(610, 305, 0);
        assertEquals(List.of("e1", "e2", "e3"), rows(600));
    }

    @Test
    void deletingKeepsTheRenamedRowAndTheLastRowCanGo() {
        StringListSetting list = model("a", "b", "c");
        // Row 2 spans y 270 to 288.
        view.mouseClicked(530, 276, 0); // rename "c"
        // Deleting a row above the one being renamed shifts it up; the rename has to follow "c"
        // rather than stay on index 2.
        view.mouseClicked(600, 240, 0); // delete "a" above it
        type("x");
        view.keyPressed(257, 0, 0);
        // The typed x landed on "c", so the rename kept its target after the shift.
        assertEquals(List.of("b", "cx"), list.getEntries());

        view.mouseClicked(530, 240, 0); // rename "b", then delete that very row
        view.mouseClicked(600, 240, 0);
        assertFalse(view.charTyped('z', 0), "rename ended with its row");
        assertEquals(List.of("cx"), list.getEntries());

        // Row 0 again: "cx" is now the only entry.
        view.mouseClicked(600, 240, 0);
        assertTrue(list.getEntries().isEmpty());
        assertEquals(List.of(), rows(500));
        // With no rows the panel is shorter, so the add button moves up to y 262.
        view.mouseClicked(560, 262, 0); // add button of the empty panel
        type("n");
        view.keyPressed(257, 0, 0);
        assertEquals(List.of("n"), list.getEntries());
    }

    @Test
    void blankOrEscapedEditsAndRenameThroughTheFilter() {
        StringListSetting list = model("alice", "bob", "cat");
        // Filter with "b", which only "bob" matches.
        view.mouseClicked(510, 224, 0);
        type("b");
        view.mouseClicked(530, 240, 0); // row 0 of the filtered list is "bob"
        // A rename starts from the old text, so typing "by" gives "bobby".
        type("by");
        view.keyPressed(257, 0, 0);
        // The edit lands on the entry's real index 1, not on filtered row 0.
        assertEquals(List.of("alice", "bobby", "cat"), list.getEntries());
        // Refocus the search box and clear it with Escape, so row 0 is alice again.
        view.mouseClicked(510, 224, 0);
        view.keyPressed(256, 0, 0);

        view.mouseClicked(530, 240, 0);
        type("zzz");
        view.keyPressed(256, 0, 0); // Esc: no change
        // After Escape no rename is active, so typed characters are refused.
        assertFalse(view.charTyped('q', 0));
        assertEquals("alice", list.getEntries().get(0));

        view.mouseClicked(530, 240, 0);
        // Ctrl+A selects the whole name, and 259 then erases it.
        view.keyPressed(65, 0, 2);
        view.keyPressed(259, 0, 0); // emptied, Enter deletes the row
        view.keyPressed(257, 0, 0);
        assertEquals(List.of("bobby", "cat"), list.getEntries());
    }

    @Test
    void scrollSearchMissDragClampAndClose() {
        StringListSetting list = model("a", "b", "c", "d", "e");
        view.mouseClicked(562, 299, 0); // add button; row "d" starts at the list's lower edge under it
        type("Zed");
        view.keyPressed(257, 0, 0);
        assertEquals(List.of("a", "b", "c", "d", "e", "Zed"), list.getEntries());
        rows(500);
        // A positive amount scrolls up; already at the top, nothing moves, but the event is still
        // taken.
        assertTrue(view.mouseScrolled(550, 250, 0, 3));
        assertEquals("a", rows(500).get(0), "scroll stops at the top");
        // Here one step down moves a single row, so "b" is on top.
        view.mouseScrolled(550, 250, 0, -1);
        assertEquals("b", rows(500).get(0));
        assertFalse(view.mouseScrolled(550, 205, 0, -1), "outside the list");

        view.mouseClicked(510, 224, 0);
        type("zz");
        // No entry contains "zz", so no rows are drawn; Escape then clears the search.
        assertEquals(List.of(), rows(500));
        view.keyPressed(256, 0, 0);

        view.mouseClicked(510, 205, 0);
        // A far drag is clamped: the left edge stops at -50 and the top stops at 0.
        view.mouseDragged(-1000, -1000, 0, 0, 0);
        view.mouseReleased(-1000, -1000, 0);
        assertFalse(rows(-50).isEmpty(), "left edge may go 50 px off, top stays at 0");
        // With the top at 0, the header spans y 0 to 15, and the close button sits 116 px right of
        // the panel's left edge.
        assertTrue(view.mouseClicked(-50 + 116, 7, 0)); // close button
        assertFalse(view.hasModel());
        // Once closed, the editor has no model and refuses keys.
        assertFalse(view.keyPressed(257, 0, 0));
    }
}
