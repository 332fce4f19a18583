package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A background of one colour with an image on it. The anchor places the image: bit 1 centres
 * it horizontally, bit 2 vertically; x and y move it from there.
 */
public class ScrollIcon implements Painter {

    private final int color;
    private final String url;
    private final int anchor;
    private final int offsetX;
    private final int offsetY;
    private Image image;
    private boolean loaded;

    /**
     * @param color  the colour as 0xRRGGBB, -1 for none
     * @param url    the image resource
     */
    public ScrollIcon(int color, String url, int anchor, int x, int y) {
        this.color = color;
        this.url = url;
        this.anchor = anchor;
        this.offsetX = x;
        this.offsetY = y;
    }

    public ScrollIcon(int color, String url, int anchor, int x, int y, int repeat, boolean overlap, int top, int bottom) {
        this(color, url, anchor, x, y);
    }

    public void paint(int x, int y, int width, int height, Graphics g) {
        if (color != -1) {
            g.setColor(color);
            g.fillRect(x, y, width, height);
        }
        if (!loaded) {
            loaded = true;
            try {
                image = StyleSheet.loadImage(url, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (image != null) {
            int imageX = x + offsetX + ((anchor & 1) != 0 ? width / 2 : 0);
            int imageY = y + offsetY + ((anchor & 2) != 0 ? height / 2 : 0);
            g.drawImage(image, imageX, imageY, ((anchor & 1) != 0 ? Graphics.HCENTER : Graphics.LEFT)
                    | ((anchor & 2) != 0 ? Graphics.VCENTER : Graphics.TOP));
        }
    }
}
