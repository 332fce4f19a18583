/*
 * Draws a rounded-rectangle outline of the given line width by nesting one-pixel round rectangles
 * inward.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A border of lines with rounded corners.
 */
public class InputFrame extends Style {

    private final int color;
    private final int width;
    private final int arcWidth;
    private final int arcHeight;

    public InputFrame(int color, int width, int arcWidth, int arcHeight) {
        this.color = color;
        this.width = width;
        this.arcWidth = arcWidth;
        this.arcHeight = arcHeight;
    }

    public void paint(int x, int y, int w, int h, Graphics g) {
        g.setColor(color);
        // Each pass moves in one pixel per side; e.g. width 2 on a 20x10 area draws 19x9 at x,
        // then 17x7 at x+1. The -1 keeps the outline inside the area.
        for (int i = 0; i < width; i++) {
            g.drawRoundRect(x + i, y + i, w - 1 - 2 * i, h - 1 - 2 * i, arcWidth, arcHeight);
        }
    }
}
