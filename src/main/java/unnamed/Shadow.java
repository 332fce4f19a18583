package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A text effect: the text casts a shadow in the effect colour.
 */
public class Shadow extends TextAlign {

    public void drawString(String text, int x, int y, int textColor, int effectColor, Graphics g) {
        g.setColor(effectColor);
        g.drawString(text, x + 1, y + 1, Graphics.TOP | Graphics.LEFT);
        g.setColor(textColor);
        g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
    }
}
