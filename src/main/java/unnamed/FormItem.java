package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * An item on a {@link BaseScreen}: laid out to the width it is given, painted with its style's
 * background and border, and focused with its style's focused style (attribute 1).
 */
public abstract class FormItem {

    /** The item this one is nested in, or null. */
    public FormItem parent;

    /** The element name the style sheet looks styles up by. */
    public String elementName;

    /** The layout the style sheet looks styles up in. */
    public LayoutSpec layoutSpec;

    /** The screen this item is on; null for an item nested in another one. */
    public BaseScreen owner;

    /** Space between the edge of the item and its content. */
    protected int paddingX = 2;
    protected int paddingY = 1;

    /** The item's place, relative to its container, and its size; set by layout. */
    public int itemX;
    public int itemY;
    public int itemWidth;
    public int itemHeight;

    /** The style the item was given. */
    protected StyleDef style;

    /** The style the item is painted with: its own, or its focused style. */
    protected StyleDef appliedStyle;

    /** Whether the screen the item is on is shown. */
    public boolean isActive;

    public String getName() {
        return getTypeName();
    }

    protected abstract String getTypeName();

    /**
     * Lays the item out in the given space and sets its width and height.
     */
    public abstract void layout(int availWidth, int availHeight);

    /**
     * Paints the content. x and y are its top left corner, the borders its horizontal bounds.
     */
    public abstract void paint(int x, int y, int leftBorder, int rightBorder, Graphics g);

    /**
     * @return whether the item takes the focus
     */
    public boolean isInteractive() {
        return false;
    }

    public void setStyle(StyleDef style) {
        setStyle(style, true);
    }

    /**
     * @param style the style to paint with
     * @param keep  whether it becomes the item's own style, or is only applied (focus)
     */
    public void setStyle(StyleDef style, boolean keep) {
        if (keep) {
            this.style = style;
        }
        this.appliedStyle = style;
    }

    void setFocused(boolean focused) {
        StyleDef focusedStyle = focused && style != null ? style.getStyle(1) : null;
        setStyle(focusedStyle != null ? focusedStyle : style, false);
    }

    /**
     * Paints the item's background, border and content with its top left corner at x, y.
     */
    void paintItem(int x, int y, Graphics g) {
        StyleDef s = appliedStyle;
        if (s != null && s.background != null) {
            s.background.paint(x, y, itemWidth, itemHeight, g);
        }
        if (s != null && s.border != null) {
            s.border.paint(x, y, itemWidth, itemHeight, g);
        }
        paint(x + paddingX, y + paddingY, x + paddingX, x + itemWidth - paddingX, g);
    }

    /**
     * Called on every animation tick while the item's screen is shown.
     */
    public void update(long systemTime, Tick tick) {
    }

    /** The screen the item is on, through its parents. */
    BaseScreen getScreen() {
        return owner != null ? owner : parent != null ? parent.getScreen() : null;
    }

    public boolean isAttached() {
        return getScreen() != null;
    }

    /** Lays the item's screen out again, after the item changed its size. */
    public void relayout() {
        BaseScreen screen = getScreen();
        if (screen != null) {
            screen.relayout();
            screen.refresh();
        }
    }

    public void repaint() {
        BaseScreen screen = getScreen();
        if (screen != null) {
            screen.refresh();
        }
    }
}
