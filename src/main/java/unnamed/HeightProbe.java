package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A throwaway full-screen canvas that measures the display before the {@link MainCanvas} exists.
 */
final class HeightProbe extends Canvas {

    HeightProbe() {
        setFullScreenMode(true);
    }

    protected void paint(Graphics g) {
    }
}
