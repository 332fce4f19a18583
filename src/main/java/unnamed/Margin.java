package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * An invisible border: only space around the content.
 */
public class Margin extends Style {

    public Margin(int horizontal, int vertical) {
    }

    public void paint(int x, int y, int width, int height, Graphics g) {
    }
}
