/*
 * Draws the border as nested one-pixel rectangles in one colour, growing inward from the area's
 * edge.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A border of plain lines.
 */
public class Outline extends Style {

    private final int color;
    private final int width;

    public Outline(int color, int width) {
        this.color = color;
        this.width = width;
    }

    public void paint(int x, int y, int w, int h, Graphics g) {
        g.setColor(color);
        for (int i = 0; i < width; i++) {
            // Ring i is inset i pixels on each side, and a width of 0 draws nothing.
            g.drawRect(x + i, y + i, w - 1 - 2 * i, h - 1 - 2 * i);
        }
    }
}
