/*
 * Fills a rectangle with one fixed colour; the ColorValue constructor passes on that value's
 * colour field.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A background of one solid colour.
 */
public class Background implements Painter {

    private final int color;

    public Background(int color) {
        this.color = color;
    }

    public Background(ColorValue color) {
        this(color.color);
    }

    /**
     * The colour is set on the shared Graphics and left there.
     */
    public void paint(int x, int y, int width, int height, Graphics g) {
        g.setColor(color);
        g.fillRect(x, y, width, height);
    }
}
