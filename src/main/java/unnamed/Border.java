/*
 * Paints a rectangle in one ARGB colour. A fully opaque colour is filled directly; any other alpha
 * is drawn as blended RGB rows.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A background of one colour that may be translucent (0xAARRGGBB).
 */
public class Border implements Painter {

    private final int argb;

    public Border(int argb) {
        this.argb = argb;
    }

    public void paint(int x, int y, int width, int height, Graphics g) {
        if ((argb >>> 24) == 0xFF) {
            g.setColor(argb);
            g.fillRect(x, y, width, height);
            return;
        }
        // Guards the row array: a zero or negative width draws nothing.
        if (width <= 0) {
            return;
        }
        int[] row = new int[width];
        for (int i = 0; i < width; i++) {
            row[i] = argb;
        }
        // One row of width pixels is reused for every line; e.g. width 3 and height 2 draw the
        // same 3-pixel row twice.
        for (int i = 0; i < height; i++) {
            g.drawRGB(row, 0, width, x, y + i, width, 1, true);
        }
    }
}
