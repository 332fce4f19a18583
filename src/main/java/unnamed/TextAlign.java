package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A text effect: the text gets an outline in the effect colour.
 */
public class TextAlign {

    /**
     * Draws the text with its effect, anchored at its top left corner.
     */
    public void drawString(String text, int x, int y, int textColor, int effectColor, Graphics g) {
        g.setColor(effectColor);
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                if (dx != 0 || dy != 0) {
                    g.drawString(text, x + dx, y + dy, Graphics.TOP | Graphics.LEFT);
                }
            }
        }
        g.setColor(textColor);
        g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
    }
}
