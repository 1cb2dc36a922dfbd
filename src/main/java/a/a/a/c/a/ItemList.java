/*
 * Draws a scrollable, filtered list of every registered item except one, and turns a left click on
 * a row into an addition to an ItemListSetting. renderList stores the search text it receives, and
 * mouseClicked filters again with that stored text, so a click maps onto the rows from the latest
 * render. scrollOffset is shared by all methods: mouseScrolled moves it without limits, renderList
 * clamps it, and resetScroll returns it to 0. Whether rows are drawn, and whether the clip region
 * is ended, depends on the static state held by ItemSearchBox.
 */
package a.a.a.c.a;

import mod.client.core.gui.ThemeColors;
import a.a.a.c.c.ItemListSetting;
import mod.client.core.gui.widget.RenderUtil;
import a.a.b.b.a.Setting;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7923;

public class ItemList {
    private final class_310 client = class_310.method_1551();
    /**
     * Row pitch in pixels, used both to lay out rows and to turn a click's y offset into a row
     * index.
     */
    private final int rowHeight = 24;
    /**
     * Index of the first visible match. It can leave the valid range after mouseScrolled until the
     * next renderList clamps it.
     */
    private int scrollOffset = 0;
    /**
     * Filter text from the last renderList call, reused by mouseClicked.
     */
    private String searchText = "";
    public void renderList(class_332 context, int x, int y, int width, int height,
                           String searchText, float opacity) {
        this.searchText = searchText;
        Setting[] state = ItemSearchBox.getState();
        RenderUtil.drawRoundedRect(context, x, y, width, height, 5,
                ThemeColors.scaleAlpha(ThemeColors.getHeaderColor(), opacity * ThemeColors.getOpacityScale()));

        // Starts clipping to the panel bounds. The matching end call below runs only when state is
        // non-null or no row fits.
        context.method_44379(x, y, x + width, y + height);

        List<class_1792> items = filterItems(searchText);
        // Counts only rows that fit entirely: a height of 180 gives 7 rows, and the remaining 12
        // pixels stay empty.
        int maxVisibleItems = height / rowHeight;
        int maxScroll = Math.max(0, items.size() - maxVisibleItems);
        // With 50 matches and 7 rows the largest first index is 43. An empty list forces 0, and
        // this clamp also absorbs any overshoot from mouseScrolled.
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll));
        int startIndex = scrollOffset;
        int scrollRange = maxScroll;

        for (int i = 0; i < maxVisibleItems; i++) {
            // With no state, no rows are drawn and scrollRange becomes the current first index, so
            // a scrollbar then appears only when the list is scrolled.
            if (state == null) {
                scrollRange = i + startIndex;
                break;
            }
            if (i + startIndex >= items.size()) break;
            // Rows are inset by 5 pixels and narrowed by 20, which leaves room for the scrollbar
            // at the right edge.
            renderEntry(context, items.get(i + startIndex),
                    x + 5, y + 5 + i * rowHeight, width - 20, rowHeight, opacity);
        }

        if (state != null || maxVisibleItems <= 0) {
            context.method_44380();
        }

        // A positive range implies more matches than rows, which keeps the divisor in
        // renderScrollbar above zero.
        if (scrollRange > 0) {
            renderScrollbar(context, x, y, width, height, items.size(), maxVisibleItems, opacity);
        }
    }

    private void renderEntry(class_332 context, class_1792 item, int x, int y,
                             int width, int height, float opacity) {

        RenderUtil.drawRoundedRect(context, x, y, width, height, 3,
                ThemeColors.scaleAlpha(0, 0.0F));


        class_1799 stack = new class_1799(item);
        context.method_51427(stack, x + 4, y + 4);


        String text = item.method_63680().getString();
        // OR-ing in 0xFF000000 forces full alpha, whatever alpha the opacity produced.
        int textColor = ThemeColors.setAlpha(ThemeColors.getLightTextColor(), (int)(255 * opacity)) | 0xFF000000;
        context.method_51433(client.field_1772, text, x + 28, y + 8, textColor, false);

    }

    private void renderScrollbar(class_332 context, int x, int y, int width, int height,
                                 int totalItems, int visibleItems, float opacity) {
        int scrollbarX = x + width - 15;
        int scrollbarY = y + 5;
        int scrollbarHeight = height - 10;
        int scrollbarWidth = 8;

        RenderUtil.drawRoundedRect(context, scrollbarX, scrollbarY, scrollbarWidth,
                scrollbarHeight, 4, ThemeColors.scaleAlpha(0x50000000, opacity));


        // Thumb length is proportional to the visible share of the list, with a floor of 20: 7 of
        // 50 items on a 170-pixel track gives 23.
        int thumbHeight = Math.max(20, (int)((float)visibleItems / totalItems * scrollbarHeight));
        // Runs from 0 at the top to 1 at maxScroll. An offset of 43 out of 43 puts the thumb 147
        // pixels below the track top.
        float scrollRatio = (float)scrollOffset / (totalItems - visibleItems);
        int thumbY = scrollbarY + (int)((scrollbarHeight - thumbHeight) * scrollRatio);

        RenderUtil.drawRoundedRect(context, scrollbarX, thumbY, scrollbarWidth,
                thumbHeight, 4, ThemeColors.scaleAlpha(ThemeColors.getAccentColor(), opacity));
    }

    /**
     * Hit-tests a left click against a fixed 190x180 panel. The row index is (click y - panelY -
     * 5) / 24 plus scrollOffset, so a click 55 pixels down with offset 10 adds item 12. Integer
     * division truncates toward zero, so clicks in the 5-pixel top inset still map to row 0.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button,
                                int panelX, int panelY, ItemListSetting itemSetting) {
        if (button != 0) return false;

        int panelWidth = 190;
        int panelHeight = 180;


        List<class_1792> allItems = filterItems(searchText);
        int maxVisibleItems = panelHeight / rowHeight;

        int listY = panelY;

        if (RenderUtil.isInsideRect(mouseX, mouseY, panelX, listY, panelWidth, panelHeight)) {
            int relativeY = (int) mouseY - (listY + 5);
            int itemIndex = relativeY / rowHeight;

            if (itemIndex >= 0 && itemIndex < maxVisibleItems && itemIndex + scrollOffset < allItems.size()) {
                class_1792 selectedItem = allItems.get(itemIndex + scrollOffset);
                itemSetting.addItem(selectedItem);
                return true;
            }
        }

        return false;
    }

    /**
     * The amount is cast to int before multiplying, so 1.0 moves three rows up and 0.5 moves none.
     * The panel width here is 200, unlike the 190 used by mouseClicked.
     */
    public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount,
                                 double verticalAmount, int panelX, int panelY) {
        int panelWidth = 200;
        int panelHeight = 180;

        if (RenderUtil.isInsideRect(mouseX, mouseY, panelX, panelY, panelWidth, panelHeight)) {
            scrollOffset -= (int) verticalAmount * 3;
            return true;
        }

        return false;
    }

    /**
     * Rebuilds the list from the item registry on every call and keeps registry order, so indices
     * agree between renders and clicks that use the same text. Names are compared as
     * case-insensitive substrings, so an empty search keeps every item except the excluded one.
     */
    private List<class_1792> filterItems(String searchText) {
        return class_7923.field_41178.method_10220()
                .filter(item -> item != class_1802.field_8162)
                .filter(item ->
                        item.method_63680().getString().toLowerCase()
                                .contains(searchText.toLowerCase()))
                .collect(Collectors.toList());
    }

    public void resetScroll() {
        scrollOffset = 0;
    }
}
