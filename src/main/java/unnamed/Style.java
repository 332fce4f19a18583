package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The border of a {@link StyleDef}.
 */
public abstract class Style {

    /**
     * Paints the border around the given area.
     */
    public abstract void paint(int x, int y, int width, int height, Graphics g);
}
