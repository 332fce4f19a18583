package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A container of items: a list, or a grid with as many columns as its style's attribute 232.
 * Each row is as high as its highest item.
 */
public class ItemList extends FormItem {

    private final Vector items = new Vector();
    private final boolean interactive;

    /**
     * @param interactive whether the list as a whole takes the focus
     * @param style       the list's style
     */
    public ItemList(boolean interactive, StyleDef style) {
        this.interactive = interactive;
        setStyle(style);
    }

    protected String getTypeName() {
        return "list";
    }

    public boolean isInteractive() {
        return interactive;
    }

    public void add(FormItem item) {
        item.parent = this;
        items.addElement(item);
        relayout();
    }

    public void layout(int availWidth, int availHeight) {
        int columns = style == null ? 1 : Math.max(1, style.getInt(232, 1));
        int cellWidth = (availWidth - 2 * paddingX) / columns;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < items.size(); i++) {
            FormItem item = (FormItem) items.elementAt(i);
            if (i % columns == 0) {
                y += rowHeight;
                rowHeight = 0;
            }
            item.layout(cellWidth, availHeight);
            item.itemX = (i % columns) * cellWidth;
            item.itemY = y;
            rowHeight = Math.max(rowHeight, item.itemHeight);
        }
        itemWidth = availWidth;
        itemHeight = y + rowHeight + 2 * paddingY;
    }

    public void paint(int x, int y, int leftBorder, int rightBorder, Graphics g) {
        for (int i = 0; i < items.size(); i++) {
            FormItem item = (FormItem) items.elementAt(i);
            item.paintItem(x + item.itemX, y + item.itemY, g);
        }
    }

    public void update(long systemTime, Tick tick) {
        for (int i = 0; i < items.size(); i++) {
            ((FormItem) items.elementAt(i)).update(systemTime, tick);
        }
    }
}
