package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The background of a {@link StyleDef}.
 */
public interface Painter {

    /**
     * Paints the background of the given area.
     */
    void paint(int x, int y, int width, int height, Graphics g);
}
