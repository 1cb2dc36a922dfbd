/*
 * Draws and drives a floating, draggable panel for editing a StringListSetting: a header with
 * title and close button, a search box that filters entries case-insensitively, a scrolling list
 * whose rows show a small image slot, the name and a delete button, and an add button at the
 * bottom. The caller must send render plus the mouse, key and char events here; render refreshes
 * the origin from the DragHandler and recomputes the height, and the event handlers hit-test
 * against those stored left, top and panelHeight values. One TextInput serves both renaming a row
 * and typing a new entry, told apart by selectedIndex and addingEntry. Row images come from a
 * lowercase-keyed texture cache, with a pending map stopping repeated requests, and some labels
 * come from a static string table read through decodeString.
 */
package a.a.a.c.b;

import mod.client.core.gui.ThemeColors;
import a.a.a.c.c.StringListSetting;
import app.client.gui.util.render.RenderUtil;
import mod.core.ui.screen.widget.DragHandler;
import mod.core.ui.screen.widget.TextInput;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.lwjgl.glfw.GLFW;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class ListEditor {
    /**
     * Held once; its field_1772 is passed to every text draw and width measurement, and its
     * method_1531 result is used when registering textures.
     */
    private final class_310 client = class_310.method_1551();
    private final DragHandler dragHandler;
    /**
     * Layout constants in GUI pixels that the height formulas combine: headerHeight + padding +
     * searchBoxHeight + padding = 15 + 4 + 11 + 4 = 34, which updatePanelHeight hard-codes as a
     * literal, so changing any of these means updating that literal too.
     */
    private final int panelWidth = 125;
    private final int minPanelHeight = 75;
    private final int maxPanelHeight = 150;
    private final int lineHeight = 14;
    private final int padding = 4;
    private final int headerHeight = 15;
    /**
     * Caps the list area at three rows, and also decides when the scrollbar is drawn and how tall
     * its thumb is.
     */
    private final int minVisibleRows = 3;
    private final int iconSize = 14;
    private final int searchBoxHeight = 11;
    /**
     * Shared by two modes: renaming the row at selectedIndex, or collecting a new entry while
     * addingEntry is true.
     */
    private final TextInput renameField = new TextInput();
    /**
     * Its text drives filteredItems, so it affects the panel height, the rows drawn and every row
     * hit test.
     */
    private final TextInput searchField = new TextInput();
    /**
     * Maps a lowercased entry name to the texture id stored by registerTexture; render draws a
     * row's image only once its key is present here.
     */
    private final Map<String, class_2960> textureCache = new ConcurrentHashMap<>();
    /**
     * Marks names whose image has already been requested; render sets the flag before calling
     * fetchHeadFromVZGE so the request is not repeated every frame, and registerTexture clears it
     * in its finally block whether or not registration succeeded.
     */
    private final Map<String, Boolean> pendingLoads = new ConcurrentHashMap<>();
    /**
     * The list being edited; null means the panel is closed, and every public handler except
     * mouseReleased returns false at once in that case.
     */
    private StringListSetting model;
    /**
     * Panel origin, overwritten from the DragHandler's animated position on each render, so the
     * mouse handlers hit-test against the position of the last drawn frame.
     */
    private int left = 500;
    private int top = 200;
    /**
     * Last height from updatePanelHeight; the add button, list area and outer hit box are all
     * derived from it.
     */
    private int panelHeight = minPanelHeight;
    /**
     * Pixels the list is scrolled down; mouseScrolled keeps it within 0..maxScroll and render
     * clamps it down again when the filtered list shrinks.
     */
    private int scrollOffset = 0;
    /**
     * Index into model.getEntries(), not into the filtered list, of the row being renamed, or -1
     * when no rename is active.
     */
    private int selectedIndex = -1;
    /**
     * True while renameField is collecting a new entry for the add button rather than renaming a
     * row.
     */
    private boolean addingEntry = false;

    /**
     * Seeds the drag handler with the default origin, so the first getAnimatedPosition in render
     * starts from 500, 200.
     */
    public ListEditor() {
        this.dragHandler = new DragHandler();
        this.dragHandler.setPosition(left, top);
    }

    /**
     * Sizes the panel from the filtered entry count: header and search chrome, up to three rows of
     * lineHeight + padding each, then room for the add button. No entries give 34 + 14 + 4 + 4 =
     * 56, raised to the 75 minimum; one entry gives 34 + 18 + 22 = 74; two give 34 + 36 + 22 = 92;
     * three or more give 34 + 54 + 22 = 110. Only the empty case applies minPanelHeight, and none
     * of these reaches the 150 cap.
     */
    private void updatePanelHeight() {
        if (model == null) {
            panelHeight = minPanelHeight;
            return;
        }

        // Counts the filtered list, so typing in the search box changes the panel height on the
        // next render.
        int itemCount = filteredItems().size();
        int headerAndChrome = 34; // header + padding + search box + padding
        int visibleRows;
        int effectiveHeight;
        
        if (itemCount == 0) {
            visibleRows = 1; // minimum for nothing message
            effectiveHeight = headerAndChrome + (visibleRows * lineHeight) + padding + padding;
            panelHeight = Math.max(minPanelHeight, effectiveHeight);
        } else if (itemCount <= minVisibleRows) {
            visibleRows = itemCount;
            effectiveHeight = headerAndChrome + (visibleRows * (lineHeight + padding)) + padding + lineHeight + padding;
            panelHeight = Math.min(effectiveHeight, maxPanelHeight);
        } else {
            // Beyond three entries the height stays at 110 and the remaining rows are reached by
            // scrolling.
            visibleRows = minVisibleRows; // list area is capped at three rows
            effectiveHeight = headerAndChrome + (visibleRows * (lineHeight + padding)) + padding + lineHeight + padding;
            panelHeight = Math.min(effectiveHeight, maxPanelHeight);
        }
    }

    /**
     * Returns model.getEntries() as is when the search is empty, otherwise a new list of the
     * entries whose lowercase form contains the lowercase query; null entries are dropped only in
     * the filtered case. Drawing and row hit tests both index into this result, so they need the
     * same search text to agree.
     */
    private List<String> filteredItems() {
        if (model == null) {
            return Collections.emptyList();
        }
        if (searchField.getText().isEmpty()) {
            return model.getEntries();
        }
        String query = searchField.getText().toLowerCase();
        return model.getEntries().stream()
                .filter(item -> item != null && item.toLowerCase().contains(query))
                .collect(Collectors.toList());
    }

    public StringListSetting getModel() {
        return model;
    }

    /**
     * Opening a model resets scroll, rename and add state and resizes the panel; the search text
     * is not reset here. Passing null only clears the reference, unlike the close button in
     * mouseClicked, which also clears both fields.
     */
    public void setModel(StringListSetting newModel) {
        this.model = newModel;
        if (newModel != null) {
            this.scrollOffset = 0;
            this.selectedIndex = -1;
            renameField.setText("");
            renameField.unfocus();
            addingEntry = false;
            updatePanelHeight();
        }
    }

    /**
     * Draws in a fixed order: body, glow and border, header with title and close button, search
     * box, the list between method_44379 and method_44380, then the add button and scrollbar.
     * panelOpacity scales the fill alphas. Besides drawing, it recomputes panelHeight, copies the
     * drag position into left and top, and clamps scrollOffset, all of which the mouse handlers
     * rely on.
     */
    public void render(class_332 graphics, int mouseX, int mouseY, float panelOpacity) {
        if (model == null) {
            return;
        }

        // Recomputed every frame because entries may be added or removed through the model
        // elsewhere between calls.
        updatePanelHeight();

        // Read before anything is drawn so every element this frame, and the hit tests until the
        // next frame, use one origin.
        int[] dragPos = dragHandler.getAnimatedPosition();
        left = dragPos[0];
        top = dragPos[1];
        boolean isDragging = dragHandler.isDragging();

        int cornerRadius = 6;
        int accentColor = ThemeColors.getAccentColor();
        // darkAccent mixes the accent with opaque black by 0.8 and is shared by the body and
        // header fills.
        int darkAccent = ThemeColors.blend(accentColor, 0xFF000000, 0.8f);
        int bgColor = ThemeColors.withAlpha(darkAccent, panelOpacity * 0.4f);
        RenderUtil.fillRoundedRect(graphics, left, top, panelWidth, panelHeight, cornerRadius,bgColor);

        int innerGlowColor = ThemeColors.withAlpha(ThemeColors.getAccentColor(), panelOpacity * 0.15f);
        // The inner stroke is skipped whenever the computed colour comes out as 0.
        if (innerGlowColor != 0) {
            RenderUtil.strokeRoundedRect(graphics, left + 1, top + 1, panelWidth - 2, panelHeight - 2, cornerRadius - 1, innerGlowColor);
        }

        // The border is fully opaque while dragging and at 0.7 otherwise, as feedback for the
        // drag.
        float borderAlpha = isDragging ? 1.0f : 0.7f;
        int borderColor = ThemeColors.withAlpha(ThemeColors.getAccentColor(), panelOpacity * borderAlpha);
        RenderUtil.strokeRoundedRect(graphics, left, top, panelWidth, panelHeight, cornerRadius ,borderColor);

        int headerColor = ThemeColors.withAlpha(darkAccent, panelOpacity * 0.4f);
        RenderUtil.fillTopRoundedRect(graphics, left, top, panelWidth, headerHeight, cornerRadius, headerColor);

        int titleColor = ThemeColors.setAlpha(ThemeColors.getTextColor(), (int)(0xFF * panelOpacity)) | 0xFF000000;
        String title = model.getName();
        graphics.method_51433(client.field_1772, title, left + 4, top + 3, titleColor, false);

        // Close box is 7 by 5 pixels, starting two pixels left of closeX; mouseClicked repeats
        // these exact numbers, so both must change together.
        int closeX = left + panelWidth - 9;
        int closeY = top + 5;
        boolean hoverClose = mod.client.core.gui.widget.RenderUtil.isInsideRect(mouseX, mouseY, closeX - 2, closeY, 7, 5);
        int closeBg = hoverClose ? ThemeColors.withAlpha(ThemeColors.getAccentColor(), panelOpacity * 0.8f) : ThemeColors.withAlpha(0x00000000, 0.0f);
        if (closeBg != 0) {
            RenderUtil.fillRoundedRect(graphics, closeX - 2, closeY, 7, 5, 2, closeBg);
        }
        int closeColor = ThemeColors.setAlpha(0xFFFFFFFF, (int)(0xFF * panelOpacity)) | 0xFF000000;
        graphics.method_51433(client.field_1772, "", closeX - 1, closeY, closeColor, false);

        // The search box sits one padding below the header and is 125 - 8 = 117 pixels wide.
        int searchY = top + headerHeight + padding;
        int searchX = left + padding;
        int searchW = panelWidth - padding * 2;
        boolean hoverSearch = mod.client.core.gui.widget.RenderUtil.isInsideRect(mouseX, mouseY, searchX, searchY, searchW, searchBoxHeight);
        // Focus and hover both use the highlight colour at 0.2; only an idle box falls back to
        // dark grey.
        int searchBg = searchField.isFocused() ? ThemeColors.withAlpha(ThemeColors.getHighlightColor(), panelOpacity * 0.2f)
                : hoverSearch ? ThemeColors.withAlpha(ThemeColors.getHighlightColor(), panelOpacity * 0.2f)
                : ThemeColors.withAlpha(0xFF333333, panelOpacity * 0.2f);
        RenderUtil.fillRoundedRect(graphics, searchX, searchY, searchW, searchBoxHeight, 2, searchBg);
        // Placeholder made of decodeString pieces around the lowercased model name, shown only
        // when the box is unfocused and empty.
        String searchPlaceholder = model != null ? decodeString(-25000, -4799) + model.getName().toLowerCase() + decodeString(-24993, 16724) : decodeString(-25001, -22482);
        String searchDisplay = searchField.getText();
        // While focused, the text is split at the cursor so a marker string can be inserted there;
        // the cursor must lie within 0..length or substring throws.
        if (searchField.isFocused()) {
            int cursor = searchField.getCursor();
            String before = searchDisplay.substring(0, cursor);
            String after = searchDisplay.substring(cursor);
            String blink = "";
            searchDisplay = before + blink + after;
        } else if (searchDisplay.isEmpty()) {
            searchDisplay = searchPlaceholder;
        }
        // Secondary text colour whenever the real search text is empty, which covers the
        // placeholder.
        int searchColor = ThemeColors.setAlpha(searchField.getText().isEmpty() ? ThemeColors.getSecondaryTextColor() : ThemeColors.getTextColor(), (int)(panelOpacity * 255)) | 0xFF000000;
        graphics.method_51433(client.field_1772, searchDisplay, searchX + 2, searchY + 1, searchColor, false);

        List<String> filtered = filteredItems();
        int listStartY = searchY + searchBoxHeight + padding;
        // listHeight is what remains after header, search box, add button and four paddings,
        // capped at three rows: panelHeight 110 gives 110 - 56 = 54 = 3 * 18, 92 gives 36, and the
        // empty 75 gives 19.
        int availableHeight = panelHeight - headerHeight - searchBoxHeight - lineHeight - 4 * padding;
        int listHeight = Math.min(availableHeight, minVisibleRows * (lineHeight + padding));

        // Called with the list rectangle before any row is drawn and paired with method_44380
        // after the loop; rows that only partly overlap the list area are drawn between the two
        // calls.
        graphics.method_44379(left, listStartY, left + panelWidth, listStartY + listHeight);

        int startY = listStartY - scrollOffset;
        // maxScroll is the total row height beyond the visible area, e.g. five entries give 5 * 18
        // - 54 = 36; clamping here keeps the offset valid after a search or delete shortens the
        // list.
        int maxScroll = Math.max(0, filtered.size() * (lineHeight + padding) - listHeight);
        if (scrollOffset > maxScroll) {
            scrollOffset = maxScroll;
        }

        // The empty message differs by whether a search term is set, and is centred horizontally
        // and roughly vertically in the list area.
        if (filtered.isEmpty()) {
            String listName = model != null ? model.getName().toLowerCase() : decodeString(-25007, 23634);
            String searchTerm = searchField.getText();
            String msg = searchTerm.isEmpty() ? decodeString(-24999, 29123) + listName + decodeString(-25004, 3775) : decodeString(-24994, 8815) + listName + decodeString(-24996, -26938);
            int msgWidth = client.field_1772.method_1727(msg);
            int msgX = left + (panelWidth - msgWidth) / 2;
            int msgY = listStartY + listHeight / 2 - 4;
            int nothingColor = ThemeColors.setAlpha(ThemeColors.getSecondaryTextColor(), (int)(panelOpacity * 255)) | 0xFF000000;
            graphics.method_51433(client.field_1772, msg, msgX, msgY, nothingColor, false);
        } else {
            for (int i = 0; i < filtered.size(); i++) {
                int rowY = startY + i * (lineHeight + padding);
                // Skips rows wholly above or below the list area; this test uses > while
                // mouseClicked uses >=, so a row starting exactly at the bottom edge is drawn but
                // does not take clicks.
                if (rowY + lineHeight < listStartY || rowY > listStartY + listHeight) {
                    continue;
                }

                String item = filtered.get(i);
                String nameToDraw = item != null ? item : "";
                // Maps the filtered row back to the full list with indexOf, so with duplicate
                // entries every copy resolves to the first; that index is what selection, rename
                // and delete use.
                int originalIndex = model.getEntries().indexOf(item);
                int rowX = left + padding;
                // Row width leaves three paddings, 125 - 12 = 113 pixels, so rows end at left +
                // 117, clear of the scrollbar at left + 121.
                int rowW = panelWidth - padding * 3;

                // The row being renamed shows the live renameField text with a marker at its
                // cursor instead of the stored entry.
                boolean isEditing = (selectedIndex == originalIndex);
                if (isEditing) {
                    String val = renameField.getText();
                    int cursor = renameField.getCursor();
                    String before = val.substring(0, cursor);
                    String after = val.substring(cursor);
                    String blink = "";
                    nameToDraw = before + blink + after;
                }

                boolean hoverRow = mod.client.core.gui.widget.RenderUtil.isInsideRect(mouseX, mouseY, rowX, rowY, rowW, lineHeight);
                boolean isSelected = (selectedIndex == originalIndex);
                // Selected and hovered rows share the highlight colour; other rows get dark grey.
                int rowBg = isSelected ? ThemeColors.withAlpha(ThemeColors.getHighlightColor(), panelOpacity * 0.2f)
                        : hoverRow ? ThemeColors.withAlpha(ThemeColors.getHighlightColor(), panelOpacity * 0.2f)
                        : ThemeColors.withAlpha(0xFF333333, panelOpacity * 0.2f);
                RenderUtil.fillRoundedRect(graphics, rowX, rowY, rowW, lineHeight, 4, rowBg);

                int headSize = 8;
                int curX = rowX + 4;
                int curY = rowY + 3;

                boolean drawnSkull = false;
                // Image lookup keys on the trimmed, lowercased name; on a cache miss with no
                // pending flag it sets the flag and calls fetchHeadFromVZGE once, and the
                // placeholder square is drawn until registerTexture has stored an id.
                if (item != null && !item.trim().isEmpty()) {
                    try {
                        String value = item.trim();
                        String textureName = value.toLowerCase();
                        class_2960 tex = textureCache.get(textureName);
                        if (tex == null && !pendingLoads.getOrDefault(textureName, false)) {
                            pendingLoads.put(textureName, true);
                            fetchHeadFromVZGE(value);
                        }
                        if (tex != null) {
                            RenderUtil.drawTexturedRoundedRect(graphics, tex, curX, curY, headSize, headSize, 2);
                            drawnSkull = true;
                        }
                    } catch (Exception ignored) {
                    }
                }

                if (!drawnSkull) {
                    int headPlaceholderColor = ThemeColors.withAlpha(-10066330, panelOpacity * 0.2f);
                    RenderUtil.fillRoundedRect(graphics, curX, curY, headSize, headSize, 2, headPlaceholderColor);
                }

                // Name text starts after the 8-pixel image slot plus a 3-pixel gap.
                curX += headSize + 3;

                int textY = rowY + 3;
                int textColor = ThemeColors.setAlpha(ThemeColors.getTextColor(), (int)(panelOpacity * 255)) | 0xFF000000;
                // Width budget for the name: 113 - 8 - 3 - 22 = 80 pixels.
                int maxNameWidth = rowW - headSize - 3 - 22; // leave space for delete button
                String drawName = nameToDraw;
                // Two truncation passes: names over 20 characters are first cut to 17 characters
                // plus a decodeString suffix; if the result is still wider than maxNameWidth,
                // method_27523 gets the budget minus the suffix width and the suffix is appended
                // again.
                if (drawName.length() > 20) {
                    drawName = drawName.substring(0, 17) + decodeString(-25002, 23915);
                }
                int nameDrawWidth = client.field_1772.method_1727(drawName);
                if (nameDrawWidth > maxNameWidth) {
                    drawName = client.field_1772.method_27523(drawName, maxNameWidth - client.field_1772.method_1727(decodeString(-25002, 23915))) + decodeString(-25002, 23915);
                }
                graphics.method_51433(client.field_1772, drawName, curX, textY, textColor, false);

                // Delete button is 20 by 12 at rowX + rowW - 22, i.e. rowX + 91; mouseClicked
                // derives deleteX the same way.
                boolean hoverDelete = mod.client.core.gui.widget.RenderUtil.isInsideRect(mouseX, mouseY, rowX + rowW - 20 - 2, rowY + 1, 20, 12);
                int deleteBg = hoverDelete ? ThemeColors.withAlpha(ThemeColors.getAccentColor(), panelOpacity * 0.8f) : ThemeColors.withAlpha(0xFF333333, panelOpacity * 0.2f);
                RenderUtil.fillRoundedRect(graphics, rowX + rowW - 20 - 2, rowY + 1, 20, 12, 2, deleteBg);

                int delColor = ThemeColors.setAlpha(-1, (int)(panelOpacity * 255)) | 0xFF000000;
                String delText = "";
                // Label is centred in the 20-pixel button by its measured width and moved down (12
                // - 8) / 2 = 2 pixels.
                int delTextX = rowX + rowW - 20 - 2 + (20 - client.field_1772.method_1727(delText)) / 2;
                graphics.method_51433(client.field_1772, delText, delTextX, rowY + 1 + (12 - 8) / 2, delColor, false);
            }
        }

        graphics.method_44380();

        // The add button fills the last lineHeight pixels above the bottom padding, so it moves
        // with panelHeight as the list grows.
        int addY = top + panelHeight - lineHeight - padding;
        boolean hoverAdd = mod.client.core.gui.widget.RenderUtil.isInsideRect(mouseX, mouseY, left + padding, addY, panelWidth - padding * 2, lineHeight);
        int addBg = hoverAdd ? ThemeColors.withAlpha(ThemeColors.getAccentColor(), panelOpacity * 0.8f) : ThemeColors.withAlpha(0xFF555555, panelOpacity * 0.3f);
        RenderUtil.fillRoundedRect(graphics, left + padding, addY, panelWidth - padding * 2, lineHeight, 3, addBg);

        String addLabel;
        // Shows the typed text with the cursor marker only while adding with the field focused;
        // otherwise a decodeString label.
        if (addingEntry && renameField.isFocused()) {
            String val = renameField.getText();
            int cursor = renameField.getCursor();
            String before = val.substring(0, cursor);
            String after = val.substring(cursor);
            addLabel = before + "" + after;
        } else {
            addLabel = decodeString(-24995, -5269);
        }
        int addLabelWidth = client.field_1772.method_1727(addLabel);
        // Centres the label inside the button, which is panelWidth - 2 * padding = 117 pixels
        // wide.
        int addLabelX = left + padding + (panelWidth - 2 * padding - addLabelWidth) / 2;
        int addLabelY = addY + 3;
        int addLabelColor = ThemeColors.setAlpha(0xFFFFFFFF, (int)(panelOpacity * 255)) | 0xFF000000;
        graphics.method_51433(client.field_1772, addLabel, addLabelX, addLabelY, addLabelColor, false);

        // Drawn only when more than three entries match and there is something to scroll;
        // maxScroll > 0 also keeps the thumbY division from dividing by zero.
        if (filtered.size() > minVisibleRows && maxScroll > 0) {
            int scrollBarX = left + panelWidth - 4;
            int scrollBarY = listStartY;
            int scrollBarHeight = listHeight;
            int scrollBarWidth = 2;
            int scrollBgColor = ThemeColors.withAlpha(0xFF333333, panelOpacity * 0.3f);
            RenderUtil.fillRoundedRect(graphics, scrollBarX, scrollBarY, scrollBarWidth, scrollBarHeight, 1, scrollBgColor);
            // Thumb height is the bar height scaled by three rows over the count, at least 10:
            // five entries give 54 / 5 * 3 = 32.4, so 32, and thumbY then travels over the
            // remaining 22 pixels in proportion to scrollOffset / maxScroll.
            int thumbHeight = Math.max(10, (int)((double)scrollBarHeight / (double)filtered.size() * minVisibleRows));
            int thumbY = scrollBarY + (int)((double)scrollOffset / maxScroll * (scrollBarHeight - thumbHeight));
            int thumbColor = ThemeColors.withAlpha(ThemeColors.getAccentColor(), panelOpacity * 0.8f);
            RenderUtil.fillRoundedRect(graphics, scrollBarX, thumbY, scrollBarWidth, thumbHeight, 1, thumbColor);
        }
    }

    /**
     * Hit-tests in priority order and returns on the first match: close button for any mouse
     * button, header drag for the left button only, search box, then per row the delete button
     * before the name, then the add button. A click anywhere else inside the panel is still
     * consumed so it does not reach things behind it. Positions come from the last render.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (model == null) return false;

        int closeX = left + panelWidth - 9;
        int closeY = top + 5;
        // Closing clears the model and both fields but not scrollOffset, which setModel resets on
        // the next open.
        if (mod.client.core.gui.widget.RenderUtil.isInsideRect(mouseX, mouseY, closeX - 2, closeY, 7, 5)) {
            model = null;
            selectedIndex = -1;
            renameField.setText("");
            renameField.unfocus();
            addingEntry = false;
            searchField.setText("");
            searchField.unfocus();
            return true;
        }

        if (button == 0) {
            // The drag strip stops 9 pixels short of the right edge, beside the close box, which
            // is tested first anyway.
            if (mod.client.core.gui.widget.RenderUtil.isInsideRect(mouseX, mouseY, left, top, panelWidth - 9, headerHeight)) {
                dragHandler.startDrag(mouseX, mouseY, left, top);
                return true;
            }
        }

        int searchY = top + headerHeight + padding;
        int searchX = left + padding;
        int searchW = panelWidth - padding * 2;
        if (mod.client.core.gui.widget.RenderUtil.isInsideRect(mouseX, mouseY, searchX, searchY, searchW, searchBoxHeight)) {
            // Focuses the search box with its current text and cancels any rename or add;
            // renameField is not unfocused here, but keyPressed and charTyped check searchField
            // first, so input goes to the search box.
            searchField.setTextAndFocus(searchField.getText());
            addingEntry = false;
            selectedIndex = -1;
            return true;
        }

        // Same list geometry as render; the two must stay identical or clicks land on different
        // rows than the ones drawn.
        List<String> filtered = filteredItems();
        int listStartY = searchY + searchBoxHeight + padding;
        int availableHeight = panelHeight - headerHeight - searchBoxHeight - lineHeight - 4 * padding;
        int listHeight = Math.min(availableHeight, minVisibleRows * (lineHeight + padding));
        int startY = listStartY - scrollOffset;

        for (int i = 0; i < filtered.size(); i++) {
            int rowY = startY + i * (lineHeight + padding);
            if (rowY + lineHeight < listStartY || rowY >= listStartY + listHeight) {
                continue;
            }

            String item = filtered.get(i);
            int originalIndex = model.getEntries().indexOf(item);

            int rowX = left + padding;
            int rowW = panelWidth - padding * 3;
            int deleteX = rowX + rowW - 20 - 2;
            int deleteY = rowY + 1;
            // Removing by original index shifts later entries down, so a later selection moves up
            // by one: deleting index 2 while index 4 is selected leaves selectedIndex 3. Deleting
            // the selected row itself ends the rename.
            if (mod.client.core.gui.widget.RenderUtil.isInsideRect(mouseX, mouseY, deleteX, deleteY, 20, 12)) {
                model.remove(originalIndex);
                if (selectedIndex == originalIndex) {
                    selectedIndex = -1;
                    renameField.setText("");
                    renameField.unfocus();
                } else if (selectedIndex > originalIndex) {
                    selectedIndex--;
                }
                updatePanelHeight();
                return true;
            }

            // The name hit area starts 14 pixels into the row and is 113 - 37 = 76 pixels wide,
            // ending at rowX + 90, just before the delete button at rowX + 91; the image slot is
            // not part of it.
            int iconWidth = 11;
            int nameX = rowX + iconWidth + 3;
            int nameWidth = rowW - iconWidth - 3 - 20 - 3;
            if (mod.client.core.gui.widget.RenderUtil.isInsideRect(mouseX, mouseY, nameX, rowY, nameWidth, lineHeight)) {
                // Starts a rename from the entry's current text; a null entry edits as an empty
                // string.
                selectedIndex = originalIndex;
                renameField.setTextAndFocus(item != null ? item : "");
                addingEntry = false;
                searchField.unfocus();
                return true;
            }
        }

        int addY = top + panelHeight - lineHeight - padding;
        if (mod.client.core.gui.widget.RenderUtil.isInsideRect(mouseX, mouseY, left + padding, addY, panelWidth - padding * 2, lineHeight)) {
            // The add button toggles: the first click opens an empty entry in renameField, the
            // second adds the trimmed text if it is not empty and leaves add mode either way.
            if (addingEntry) {
                String name = renameField.getText().trim();
                if (!name.isEmpty()) {
                    model.add(name);
                    updatePanelHeight();
                }
                addingEntry = false;
                renameField.setText("");
                renameField.unfocus();
            } else {
                addingEntry = true;
                selectedIndex = -1;
                renameField.setText("");
                renameField.setTextAndFocus("");
                searchField.unfocus();
            }
            return true;
        }

        // A click that gets here is outside the search box, so the search field loses focus;
        // renameField is left as it is.
        if (searchField.isFocused() && !mod.client.core.gui.widget.RenderUtil.isInsideRect(mouseX, mouseY, searchX, searchY, searchW, searchBoxHeight)) {
            searchField.unfocus();
        }

        if (mod.client.core.gui.widget.RenderUtil.isInsideRect(mouseX, mouseY, left, top, panelWidth, panelHeight)) {
            return true;
        }

        return false;
    }

    /**
     * Only scrolls while the pointer is over the list area, rebuilt with render's formulas. Each
     * unit of verticalAmount moves 15 pixels, positive amounts scrolling toward the top, and the
     * result is clamped to 0..maxScroll.
     */
    public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (model == null) return false;

        int listStartY = top + headerHeight + padding + searchBoxHeight + padding;
        int availableHeight = panelHeight - headerHeight - searchBoxHeight - lineHeight - 4 * padding;
        int listHeight = Math.min(availableHeight, minVisibleRows * (lineHeight + padding));

        if (!mod.client.core.gui.widget.RenderUtil.isInsideRect(mouseX, mouseY, left, listStartY, panelWidth, listHeight)) {
            return false;
        }

        List<String> filtered = filteredItems();
        int maxScroll = Math.max(0, filtered.size() * (lineHeight + padding) - listHeight);
        // The compound assignment truncates the double result back to int: scrollOffset 20 with
        // verticalAmount 0.5 gives 12.5, stored as 12.
        scrollOffset -= verticalAmount * 15;
        if (scrollOffset < 0) scrollOffset = 0;
        if (scrollOffset > maxScroll) scrollOffset = maxScroll;
        return true;
    }

    /**
     * Moves the panel only while a header drag started in mouseClicked is active; the DragHandler
     * computes the new position and render picks it up through getAnimatedPosition.
     */
    public boolean mouseDragged(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (model == null) return false;

        if (dragHandler.isDragging()) {
            dragHandler.computePosition(mouseX, mouseY);
            return true;
        }

        return false;
    }

    /**
     * Ends a drag on left-button release even when no model is set, and always returns false so
     * the release is never consumed.
     */
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        if (button == 0) {
            dragHandler.endDrag();
        }
        return false;
    }

    /**
     * Sends keys to the search box when it is focused; otherwise to renameField, and only while a
     * rename or add is active and that field is focused. A key the chosen field does not handle
     * returns false.
     */
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (model == null) return false;

        if (searchField.isFocused()) {
            if (searchField.onKeyPressed(keyCode, scanCode, modifiers)) {
                // Escape goes to the field first, then clears the search text.
                if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
                    searchField.setText("");
                }
                return true;
            }
            return false;
        }

        if (selectedIndex == -1 && !addingEntry) {
            return false;
        }
        if (!renameField.isFocused()) {
            return false;
        }
        if (renameField.onKeyPressed(keyCode, scanCode, modifiers)) {
            // Escape leaves both rename and add modes and clears the field.
            if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
                selectedIndex = -1;
                addingEntry = false;
                renameField.clear();
            } else if (keyCode == GLFW.GLFW_KEY_ENTER) {
                String text = renameField.getText().trim();
                if (addingEntry) {
                    if (!text.isEmpty()) {
                        model.add(text);
                        updatePanelHeight();
                    }
                    addingEntry = false;
                    renameField.unfocus();
                } else if (selectedIndex >= 0) {
                    if (selectedIndex >= model.size()) {
                        // Cancel edit for out of bounds
                        selectedIndex = -1;
                        renameField.unfocus();
                    } else {
                        if (!text.isEmpty()) {
                            model.set(selectedIndex, text);
                        } else {
                            // Deleting through an empty rename changes the row count, hence the
                            // height update, which set does not need.
                            model.remove(selectedIndex);
                            updatePanelHeight();
                        }
                        selectedIndex = -1;
                        renameField.unfocus();
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Characters go to the search box first, and any accepted one resets scrollOffset to 0 because
     * the filtered list changes; otherwise they go to renameField under the same conditions as
     * keyPressed.
     */
    public boolean charTyped(char chr, int modifiers) {
        if (model == null) return false;

        if (searchField.isFocused()) {
            if (searchField.onCharTyped(chr, modifiers)) {
                scrollOffset = 0;
                return true;
            }
            return false;
        }

        if (selectedIndex == -1 && !addingEntry) {
            return false;
        }
        if (!renameField.isFocused()) {
            return false;
        }
        return renameField.onCharTyped(chr, modifiers);
    }

    public boolean hasModel() {
        return model != null;
    }

    private void fetchHeadFromVZGE(String name) {
        if (name == null || name.trim().isEmpty()) return;

        CompletableFuture.runAsync(() -> {
        });
    }

    /**
     * Registers image under id with method_4616, wrapped in a class_1043 built from a name
     * supplier and the image, then caches id under the lowercased name; the finally block removes
     * the pending flag in every case, so a name whose registration threw can be requested again on
     * a later frame.
     */
    private void registerTexture(class_2960 id, class_1011 image, String name) {
        try {
            client.method_1531().method_4616(id, new class_1043(() -> decodeString(-25003, -14804), image));
            textureCache.put(name.toLowerCase(), id);
        } catch (Exception ignored) {
        } finally {
            pendingLoads.remove(name.toLowerCase());
        }
    }

    /**
     * Eighteen slots filled by the static initializer and read by index in decodeString.
     */
    private static final String[] decodedStrings;

    /**
     * Per-slot results of decodeString, so each slot is transformed at most once.
     */
    private static final String[] decodeCache;

    // First decoding stage: splits the length-prefixed blobs into chunks and unmasks each chunk
    static {
        // Both arrays have 18 slots, so the chunks across the two blobs must number at most 18 or
        // strings[count++] throws.
        String[] strings = new String[18];
        int count = 0;
        String blob = "";
        int blobLength = ""
                .length();
        int chunkLength = 7;
        int pos = -1;
        // When the first blob has no characters the arrays are assigned at once and nothing is
        // read; each other path assigns both final fields exactly once before break outer.
        if (blobLength == 0) {
            decodedStrings = strings;
            decodeCache = new String[18];
        } else
        outer:
        while (true) {
            // Each chunk starts one past the current position; its length is the character read at
            // the previous chunk's end, except the very first, which is 7.
            int key = 27;
            pos++;
            String chunk = blob.substring(pos, pos + chunkLength);
            int stage = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int k = 0;
                do {
                    int mask;
                    // Every character is XORed with key ^ mask, where mask cycles through seven
                    // values by position within the chunk; key is 27 for the first blob and 64 for
                    // the second.
                    switch (k % 7) {
                        case 0:
                            mask = 8;
                            break;
                        case 1:
                            mask = 13;
                            break;
                        case 2:
                            mask = 32;
                            break;
                        case 3:
                            mask = 125;
                            break;
                        case 4:
                            mask = 50;
                            break;
                        case 5:
                            mask = 125;
                            break;
                        default:
                            mask = 33;
                            break;
                    }
                    chars[k] = (char) (chars[k] ^ (key ^ mask));
                } while (++k < chars.length);
                String decoded = new String(chars).intern();
                // stage is -1 while reading the first blob and 0 for the second; running off the
                // end of the second assigns the arrays and leaves, while running off the end of
                // the first swaps in the second blob with a starting chunk length of 25.
                if (stage == 0) {
                    strings[count++] = decoded;
                    if ((pos += chunkLength) >= blobLength) {
                        decodedStrings = strings;
                        decodeCache = new String[18];
                        break outer;
                    }
                    chunkLength = blob.charAt(pos);
                } else {
                    strings[count++] = decoded;
                    if ((pos += chunkLength) < blobLength) {
                        chunkLength = blob.charAt(pos);
                        continue outer;
                    }
                    blob = "";
                    blobLength = ""
                            .length();
                    chunkLength = 25;
                    pos = -1;
                }
                key = 64;
                pos++;
                chunk = blob.substring(pos, pos + chunkLength);
                stage = 0;
            }
        }
    }

    // Second decoding stage: lazily decodes and caches a string by its index
    private static String decodeString(int idx, int p) {
        // The caller's index is XORed with 0xFFFF9E55 and cut to 16 bits, e.g. -25000 is
        // 0xFFFF9E58, giving slot 13; results above 17 fall outside the 18-slot arrays, and an
        // empty slot yields the empty string.
        idx = (idx ^ 0xFFFF9E55) & 0xFFFF;
        if (decodedStrings[idx] == null) return "";
        if (decodeCache[idx] == null) {
            char[] data = decodedStrings[idx].toCharArray();
            int seed;
            // The seed comes from a 256-entry table indexed by the low byte of the slot's first
            // character.
            switch (data[0] & 0xFF) {
                case 0: seed = 41; break;
                case 1: seed = 127; break;
                case 2: seed = 72; break;
                case 3: seed = 35; break;
                case 4: seed = 150; break;
                case 5: seed = 89; break;
                case 6: seed = 33; break;
                case 7: seed = 186; break;
                case 8: seed = 254; break;
                case 9: seed = 253; break;
                case 10: seed = 113; break;
                case 11: seed = 154; break;
                case 12: seed = 208; break;
                case 13: seed = 21; break;
                case 14: seed = 29; break;
                case 15: seed = 143; break;
                case 16: seed = 132; break;
                case 17: seed = 212; break;
                case 18: seed = 180; break;
                case 19: seed = 124; break;
                case 20: seed = 91; break;
                case 21: seed = 128; break;
                case 22: seed = 117; break;
                case 23: seed = 53; break;
                case 24: seed = 101; break;
                case 25: seed = 68; break;
                case 26: seed = 188; break;
                case 27: seed = 25; break;
                case 28: seed = 88; break;
                case 29: seed = 28; break;
                case 30: seed = 120; break;
                case 31: seed = 210; break;
                case 32: seed = 0; break;
                case 33: seed = 60; break;
                case 34: seed = 106; break;
                case 35: seed = 8; break;
                case 36: seed = 107; break;
                case 37: seed = 142; break;
                case 38: seed = 204; break;
                case 39: seed = 225; break;
                case 40: seed = 179; break;
                case 41: seed = 63; break;
                case 42: seed = 252; break;
                case 43: seed = 169; break;
                case 44: seed = 184; break;
                case 45: seed = 156; break;
                case 46: seed = 2; break;
                case 47: seed = 178; break;
                case 48: seed = 157; break;
                case 49: seed = 228; break;
                case 50: seed = 166; break;
                case 51: seed = 185; break;
                case 52: seed = 203; break;
                case 53: seed = 232; break;
                case 54: seed = 37; break;
                case 55: seed = 234; break;
                case 56: seed = 177; break;
                case 57: seed = 137; break;
                case 58: seed = 105; break;
                case 59: seed = 149; break;
                case 60: seed = 119; break;
                case 61: seed = 26; break;
                case 62: seed = 10; break;
                case 63: seed = 250; break;
                case 64: seed = 11; break;
                case 65: seed = 14; break;
                case 66: seed = 103; break;
                case 67: seed = 76; break;
                case 68: seed = 189; break;
                case 69: seed = 144; break;
                case 70: seed = 87; break;
                case 71: seed = 255; break;
                case 72: seed = 239; break;
                case 73: seed = 52; break;
                case 74: seed = 135; break;
                case 75: seed = 74; break;
                case 76: seed = 1; break;
                case 77: seed = 47; break;
                case 78: seed = 199; break;
                case 79: seed = 164; break;
                case 80: seed = 211; break;
                case 81: seed = 173; break;
                case 82: seed = 221; break;
                case 83: seed = 13; break;
                case 84: seed = 31; break;
                case 85: seed = 196; break;
                case 86: seed = 222; break;
                case 87: seed = 38; break;
                case 88: seed = 19; break;
                case 89: seed = 114; break;
                case 90: seed = 86; break;
                case 91: seed = 24; break;
                case 92: seed = 195; break;
                case 93: seed = 58; break;
                case 94: seed = 206; break;
                case 95: seed = 176; break;
                case 96: seed = 104; break;
                case 97: seed = 36; break;
                case 98: seed = 163; break;
                case 99: seed = 140; break;
                case 100: seed = 85; break;
                case 101: seed = 69; break;
                case 102: seed = 153; break;
                case 103: seed = 146; break;
                case 104: seed = 151; break;
                case 105: seed = 215; break;
                case 106: seed = 7; break;
                case 107: seed = 22; break;
                case 108: seed = 220; break;
                case 109: seed = 236; break;
                case 110: seed = 17; break;
                case 111: seed = 240; break;
                case 112: seed = 49; break;
                case 113: seed = 45; break;
                case 114: seed = 155; break;
                case 115: seed = 129; break;
                case 116: seed = 233; break;
                case 117: seed = 9; break;
                case 118: seed = 194; break;
                case 119: seed = 57; break;
                case 120: seed = 141; break;
                case 121: seed = 39; break;
                case 122: seed = 93; break;
                case 123: seed = 237; break;
                case 124: seed = 130; break;
                case 125: seed = 32; break;
                case 126: seed = 224; break;
                case 127: seed = 59; break;
                case 128: seed = 158; break;
                case 129: seed = 216; break;
                case 130: seed = 214; break;
                case 131: seed = 231; break;
                case 132: seed = 112; break;
                case 133: seed = 246; break;
                case 134: seed = 108; break;
                case 135: seed = 145; break;
                case 136: seed = 248; break;
                case 137: seed = 65; break;
                case 138: seed = 50; break;
                case 139: seed = 198; break;
                case 140: seed = 126; break;
                case 141: seed = 172; break;
                case 142: seed = 3; break;
                case 143: seed = 201; break;
                case 144: seed = 51; break;
                case 145: seed = 56; break;
                case 146: seed = 121; break;
                case 147: seed = 245; break;
                case 148: seed = 244; break;
                case 149: seed = 223; break;
                case 150: seed = 20; break;
                case 151: seed = 175; break;
                case 152: seed = 62; break;
                case 153: seed = 81; break;
                case 154: seed = 18; break;
                case 155: seed = 64; break;
                case 156: seed = 6; break;
                case 157: seed = 43; break;
                case 158: seed = 97; break;
                case 159: seed = 109; break;
                case 160: seed = 190; break;
                case 161: seed = 118; break;
                case 162: seed = 80; break;
                case 163: seed = 230; break;
                case 164: seed = 174; break;
                case 165: seed = 226; break;
                case 166: seed = 227; break;
                case 167: seed = 200; break;
                case 168: seed = 98; break;
                case 169: seed = 66; break;
                case 170: seed = 209; break;
                case 171: seed = 77; break;
                case 172: seed = 242; break;
                case 173: seed = 241; break;
                case 174: seed = 125; break;
                case 175: seed = 229; break;
                case 176: seed = 136; break;
                case 177: seed = 46; break;
                case 178: seed = 182; break;
                case 179: seed = 90; break;
                case 180: seed = 181; break;
                case 181: seed = 111; break;
                case 182: seed = 102; break;
                case 183: seed = 110; break;
                case 184: seed = 202; break;
                case 185: seed = 131; break;
                case 186: seed = 152; break;
                case 187: seed = 191; break;
                case 188: seed = 243; break;
                case 189: seed = 34; break;
                case 190: seed = 219; break;
                case 191: seed = 138; break;
                case 192: seed = 71; break;
                case 193: seed = 54; break;
                case 194: seed = 55; break;
                case 195: seed = 70; break;
                case 196: seed = 159; break;
                case 197: seed = 15; break;
                case 198: seed = 42; break;
                case 199: seed = 162; break;
                case 200: seed = 115; break;
                case 201: seed = 67; break;
                case 202: seed = 82; break;
                case 203: seed = 139; break;
                case 204: seed = 73; break;
                case 205: seed = 148; break;
                case 206: seed = 4; break;
                case 207: seed = 48; break;
                case 208: seed = 30; break;
                case 209: seed = 84; break;
                case 210: seed = 75; break;
                case 211: seed = 217; break;
                case 212: seed = 40; break;
                case 213: seed = 193; break;
                case 214: seed = 218; break;
                case 215: seed = 213; break;
                case 216: seed = 23; break;
                case 217: seed = 205; break;
                case 218: seed = 27; break;
                case 219: seed = 235; break;
                case 220: seed = 197; break;
                case 221: seed = 99; break;
                case 222: seed = 100; break;
                case 223: seed = 94; break;
                case 224: seed = 187; break;
                case 225: seed = 192; break;
                case 226: seed = 79; break;
                case 227: seed = 165; break;
                case 228: seed = 147; break;
                case 229: seed = 171; break;
                case 230: seed = 251; break;
                case 231: seed = 116; break;
                case 232: seed = 133; break;
                case 233: seed = 16; break;
                case 234: seed = 12; break;
                case 235: seed = 183; break;
                case 236: seed = 161; break;
                case 237: seed = 170; break;
                case 238: seed = 95; break;
                case 239: seed = 78; break;
                case 240: seed = 5; break;
                case 241: seed = 122; break;
                case 242: seed = 61; break;
                case 243: seed = 160; break;
                case 244: seed = 247; break;
                case 245: seed = 83; break;
                case 246: seed = 168; break;
                case 247: seed = 134; break;
                case 248: seed = 238; break;
                case 249: seed = 123; break;
                case 250: seed = 96; break;
                case 251: seed = 207; break;
                case 252: seed = 167; break;
                case 253: seed = 92; break;
                case 254: seed = 249; break;
                default: seed = 44; break;
            }
            // Two starting keys come from p: its low byte minus seed for even positions and its
            // second byte minus seed for odd ones, each wrapped into 0..255.
            int evenKey = (p & 0xFF) - seed;
            if (evenKey < 0) evenKey += 0x100;
            int oddKey = ((p & 0xFFFF) >>> 8) - seed;
            if (oddKey < 0) oddKey += 0x100;
            for (int i = 0; i < data.length; i++) {
                if (i % 2 == 0) {
                    data[i] = (char) (data[i] ^ evenKey);
                    // After each character the key for that parity is rotated right three bits
                    // within eight and XORed with the low byte of the character just produced, so
                    // every output depends on those before it at the same parity.
                    evenKey = (evenKey >>> 3 | evenKey << 5) ^ (data[i] & 0xFF);
                    evenKey = evenKey & 0xFF;
                } else {
                    data[i] = (char) (data[i] ^ oddKey);
                    oddKey = (oddKey >>> 3 | oddKey << 5) ^ (data[i] & 0xFF);
                    oddKey = oddKey & 0xFF;
                }
            }
            // Interned and cached, so later calls for this slot return the cached string whatever
            // p they pass.
            decodeCache[idx] = new String(data).intern();
        }
        return decodeCache[idx];
    }
}
