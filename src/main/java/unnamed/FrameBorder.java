/*
 * Draws a frame cut from an image that is loaded on the first paint. The four corners are copied
 * as they are, and the edge strips between them are tiled along each side. The centre is left
 * unpainted.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A border cut from an image: its corners of the given sizes are drawn at the corners of the
 * area, the parts between them are repeated along the edges.
 */
public class FrameBorder extends Style {

    private static final int TOP_LEFT = Graphics.TOP | Graphics.LEFT;

    private final String url;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private Image image;
    private boolean loaded;

    public FrameBorder(String url, int left, int top, int right, int bottom) {
        this.url = url;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void paint(int x, int y, int w, int h, Graphics g) {
        // The load is tried once. Because loaded is set before the attempt, a failed load leaves
        // image null, and later paints return at once without retrying.
        if (!loaded) {
            loaded = true;
            try {
                image = StyleSheet.loadImage(url, false);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (image == null) {
            return;
        }
        int iw = image.getWidth();
        int ih = image.getHeight();
        // The tile sizes are the image minus its corners; e.g. a 30-pixel-wide image with left 10
        // and right 8 gives 12-pixel edge tiles.
        int middleWidth = iw - left - right;
        int middleHeight = ih - top - bottom;
        // Nothing is drawn if the image has no middle to tile, since a zero step would never
        // advance the loops below, or if the area is smaller than its corners.
        if (middleWidth <= 0 || middleHeight <= 0 || w < left + right || h < top + bottom) {
            return;
        }
        g.drawRegion(image, 0, 0, left, top, 0, x, y, TOP_LEFT);
        g.drawRegion(image, iw - right, 0, right, top, 0, x + w - right, y, TOP_LEFT);
        g.drawRegion(image, 0, ih - bottom, left, bottom, 0, x, y + h - bottom, TOP_LEFT);
        g.drawRegion(image, iw - right, ih - bottom, right, bottom, 0, x + w - right, y + h - bottom, TOP_LEFT);
        // Tiles the top and bottom edges from the end of the left corner to the start of the right
        // corner. cw clips the last tile; e.g. a 40-pixel gap with 12-pixel tiles draws 12, 12, 12
        // and 4.
        for (int ex = x + left; ex < x + w - right; ex += middleWidth) {
            int cw = Math.min(middleWidth, x + w - right - ex);
            g.drawRegion(image, left, 0, cw, top, 0, ex, y, TOP_LEFT);
            g.drawRegion(image, left, ih - bottom, cw, bottom, 0, ex, y + h - bottom, TOP_LEFT);
        }
        // The same for the left and right edges, stepping by the tile height.
        for (int ey = y + top; ey < y + h - bottom; ey += middleHeight) {
            int ch = Math.min(middleHeight, y + h - bottom - ey);
            g.drawRegion(image, 0, top, left, ch, 0, x, ey, TOP_LEFT);
            g.drawRegion(image, iw - right, top, right, ch, 0, x + w - right, ey, TOP_LEFT);
        }
    }
}
