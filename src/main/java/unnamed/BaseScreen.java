package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;

/**
 * A screen drawn on the {@link MainCanvas}: its style's background, its title, its items top to
 * bottom and the labels of its commands at the bottom.
 *
 * <p>The left soft key fires the OK, SCREEN or ITEM command, the right soft key the BACK, CANCEL
 * or EXIT command. Up and down move the focus over the interactive items, scrolling with it, or
 * scroll a screen that has none. FIRE on the focused item sends {@link StyleSheet#fontSpec} to
 * the listener, which reads {@link #getFocusIndex()}.
 *
 * <p>Constructors and field initialisers must not touch {@link StyleSheet}: its static block
 * builds screens of its own.
 */
public abstract class BaseScreen implements Screen {

    /** Key code of the left soft key. */
    public static final int LEFT_SOFT_KEY = -6;

    /** Key code of the right soft key. */
    public static final int RIGHT_SOFT_KEY = -7;

    /** The name the style sheet looks a style up by. */
    public String name;

    /** The screen's style; its attribute 62 animates the change to and from the screen. */
    public StyleDef styleDef;

    /** Whether screen changes to and from this screen may be animated. */
    public boolean browsable;

    /** The items, top to bottom. */
    public Vector items = new Vector();

    /** True once the screen has been laid out: a change of its items lays it out again. */
    public boolean needsRelayout;

    private String title;
    private String text;
    private boolean opaque;
    private final Vector commands = new Vector();
    private MenuListener listener;
    private int width;
    private int height;
    private int scrollY;
    private int contentHeight;
    private int focusIndex = -1;
    private int titleHeight;
    private int commandHeight;
    private Item titleItem;
    private Item leftLabel;
    private Item rightLabel;

    protected BaseScreen() {
    }

    protected BaseScreen(String title, StyleDef style, boolean browsable) {
        this.title = title;
        this.styleDef = style;
        this.browsable = browsable;
    }

    /**
     * Tells whether a key accepts, as FIRE does.
     */
    public static boolean isAcceptKey(int keyCode, int gameAction) {
        return gameAction == Canvas.FIRE;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setStyle(StyleDef style) {
        this.styleDef = style;
        if (needsRelayout) {
            relayout();
        }
    }

    /**
     * An opaque screen is cleared to white before its background is painted.
     */
    public void setOpaque(boolean opaque) {
        this.opaque = opaque;
    }

    public void addCommand(FontSpec command) {
        if (!commands.contains(command)) {
            commands.addElement(command);
        }
        if (needsRelayout) {
            relayout();
        }
    }

    public void removeCommand(FontSpec command) {
        commands.removeElement(command);
        if (needsRelayout) {
            relayout();
        }
    }

    public void setCommandListener(MenuListener listener) {
        this.listener = listener;
    }

    /**
     * Passes a command to the listener.
     */
    public void handleCommand(FontSpec command) {
        if (listener != null) {
            listener.onCommand(command, this);
        }
    }

    public int getFocusIndex() {
        return focusIndex;
    }

    /**
     * Focuses the item at the index and scrolls it into view.
     */
    public void setFocusIndex(int index) {
        if (focusIndex >= 0 && focusIndex < items.size()) {
            item(focusIndex).setFocused(false);
        }
        focusIndex = index;
        if (index >= 0 && index < items.size()) {
            item(index).setFocused(true);
            scrollToFocus();
        }
        refresh();
    }

    public int getScreenHeight() {
        return height != 0 ? height : MainCanvas.getScreenHeight();
    }

    private int getScreenWidth() {
        return width != 0 ? width : MainCanvas.getScreenWidth();
    }

    /**
     * @return the height between the title and the command labels
     */
    public int getBodyHeight() {
        return getScreenHeight() - titleHeight - commandHeight;
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        relayout();
    }

    /**
     * Lays the title, the items and the command labels out for the screen's width.
     */
    public synchronized void relayout() {
        int w = getScreenWidth();
        titleHeight = 0;
        if (title != null) {
            titleItem = new Item(null, title, StyleSheet.title);
            titleItem.layout(w, getScreenHeight());
            titleHeight = titleItem.itemHeight;
        }
        FontSpec left = softCommand(true);
        FontSpec right = softCommand(false);
        leftLabel = left == null ? null : new Item(null, left.getLabel(), StyleSheet.leftCommand);
        rightLabel = right == null ? null : new Item(null, right.getLabel(), StyleSheet.rightCommand);
        commandHeight = 0;
        if (leftLabel != null) {
            leftLabel.layout(w / 2, getScreenHeight());
            commandHeight = leftLabel.itemHeight;
        }
        if (rightLabel != null) {
            rightLabel.layout(w / 2, getScreenHeight());
            rightLabel.itemX = w - w / 2;
            commandHeight = Math.max(commandHeight, rightLabel.itemHeight);
        }
        int y = 0;
        for (int i = 0; i < items.size(); i++) {
            FormItem item = item(i);
            item.layout(w, getBodyHeight());
            item.itemX = 0;
            item.itemY = y;
            y += item.itemHeight;
        }
        contentHeight = y;
        needsRelayout = true;
        if (focusIndex < 0) {
            focusIndex = nextInteractive(-1, 1);
            if (focusIndex >= 0) {
                item(focusIndex).setFocused(true);
            }
        }
        scrollToFocus();
    }

    /**
     * Lays the screen out if it has not been yet; painting and keys both need the layout.
     */
    private void layOutOnce() {
        if (!needsRelayout) {
            relayout();
        }
    }

    protected void paint(Graphics g) {
        synchronized (this) {
            layOutOnce();
            int w = getScreenWidth();
            int h = getScreenHeight();
            if (opaque || styleDef == null || styleDef.background == null) {
                g.setColor(0xFFFFFF);
                g.fillRect(0, 0, w, h);
            }
            if (styleDef != null && styleDef.background != null) {
                styleDef.background.paint(0, 0, w, h, g);
            }
            g.setClip(0, titleHeight, w, getBodyHeight());
            for (int i = 0; i < items.size(); i++) {
                FormItem item = item(i);
                int y = titleHeight + item.itemY - scrollY;
                if (y < h && y + item.itemHeight > 0) {
                    item.paintItem(item.itemX, y, g);
                }
            }
            g.setClip(0, 0, w, h);
            if (titleItem != null) {
                titleItem.paintItem(0, 0, g);
            }
            if (leftLabel != null) {
                leftLabel.paintItem(0, h - commandHeight, g);
            }
            if (rightLabel != null) {
                rightLabel.paintItem(rightLabel.itemX, h - commandHeight, g);
            }
        }
    }

    protected void keyDown(int keyCode) {
        // a key may come before the first paint: the focus is set by the layout
        layOutOnce();
        if (keyCode == LEFT_SOFT_KEY || keyCode == RIGHT_SOFT_KEY) {
            FontSpec command = softCommand(keyCode == LEFT_SOFT_KEY);
            if (command != null) {
                handleCommand(command);
            }
            return;
        }
        int action = getGameAction(keyCode);
        if (isAcceptKey(keyCode, action)) {
            if (focusIndex >= 0 && focusIndex < items.size() && listener != null) {
                listener.onCommand(StyleSheet.fontSpec, this);
            }
        } else if (action == Canvas.UP || action == Canvas.DOWN) {
            move(action == Canvas.DOWN ? 1 : -1);
        }
    }

    protected void keyRepeat(int keyCode) {
        int action = getGameAction(keyCode);
        if (action == Canvas.UP || action == Canvas.DOWN) {
            keyDown(keyCode);
        }
    }

    protected void keyUp(int keyCode) {
    }

    /**
     * Called on every tick of the animation thread while the screen is shown.
     *
     * @return whether the screen must be repainted
     */
    public boolean update() {
        return false;
    }

    public void update(long systemTime, Tick tick) {
        if (update()) {
            tick.markChanged();
        }
        for (int i = 0; i < items.size(); i++) {
            item(i).update(systemTime, tick);
        }
    }

    protected void show() {
        setActive(true);
    }

    public void hide() {
        setActive(false);
        onHide();
    }

    protected void onHide() {
    }

    /**
     * Called when the display hides the canvas.
     */
    public void pause() {
    }

    public void refresh() {
        if (MainCanvas.instance != null) {
            MainCanvas.instance.repaint();
        }
    }

    private void setActive(boolean active) {
        for (int i = 0; i < items.size(); i++) {
            item(i).isActive = active;
        }
    }

    private FormItem item(int index) {
        return (FormItem) items.elementAt(index);
    }

    private static int getGameAction(int keyCode) {
        try {
            return MainCanvas.instance.getGameAction(keyCode);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * @return the command of the left or right soft key, the one of highest priority
     */
    private FontSpec softCommand(boolean left) {
        FontSpec found = null;
        for (int i = 0; i < commands.size(); i++) {
            FontSpec command = (FontSpec) commands.elementAt(i);
            int type = command.getCommandType();
            boolean isLeft = type == Command.OK || type == Command.SCREEN || type == Command.ITEM;
            boolean isRight = type == Command.BACK || type == Command.CANCEL || type == Command.EXIT;
            if ((left ? isLeft : isRight) && (found == null || command.getPriority() < found.getPriority())) {
                found = command;
            }
        }
        return found;
    }

    private int nextInteractive(int from, int direction) {
        for (int i = from + direction; i >= 0 && i < items.size(); i += direction) {
            if (item(i).isInteractive()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Moves the focus to the next interactive item, or scrolls by a quarter of the body.
     */
    private void move(int direction) {
        int next = nextInteractive(focusIndex, direction);
        if (next >= 0) {
            setFocusIndex(next);
        } else {
            scrollTo(scrollY + direction * Math.max(1, getBodyHeight() / 4));
            refresh();
        }
    }

    private void scrollToFocus() {
        if (focusIndex < 0 || focusIndex >= items.size()) {
            return;
        }
        FormItem item = item(focusIndex);
        if (item.itemY < scrollY) {
            scrollTo(item.itemY);
        } else if (item.itemY + item.itemHeight > scrollY + getBodyHeight()) {
            scrollTo(item.itemY + item.itemHeight - getBodyHeight());
        }
    }

    private void scrollTo(int y) {
        scrollY = Math.max(0, Math.min(y, contentHeight - getBodyHeight()));
    }

}
