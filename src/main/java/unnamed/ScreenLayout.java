package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The screen change animation of the style sheet: the incoming screen slides in over a short
 * time, pushing the outgoing one out, then it is set as the current screen. It slides in from
 * the right when the animation belongs to the incoming screen, from the left when it belongs
 * to the outgoing one.
 */
public class ScreenLayout extends Browser {

    /** How long the slide takes, in milliseconds. */
    static final int DURATION = 300;

    private long startTime;
    private int direction;

    public void open(StyleDef style, MainCanvas canvas, int width, int height, Screen outgoing, Screen incoming, boolean firstLoad) {
        super.open(style, canvas, width, height, outgoing, incoming, firstLoad);
        direction = firstLoad ? 1 : -1;
        startTime = System.currentTimeMillis();
    }

    public void update(long systemTime, Tick tick) {
        tick.markChanged();
        Screen incoming = source;
        if (incoming != null && systemTime - startTime >= DURATION) {
            MainCanvas.instance.setCurrentScreen(incoming);
        }
    }

    protected void paint(Graphics g) {
        Screen incoming = source;
        BaseScreen outgoing = dispatcher;
        int width = MainCanvas.getScreenWidth();
        long elapsed = Math.min(DURATION, System.currentTimeMillis() - startTime);
        int offset = direction * (int) (width - width * elapsed / DURATION);
        if (outgoing != null) {
            g.translate(offset - direction * width, 0);
            outgoing.paint(g);
            g.translate(direction * width - offset, 0);
        }
        if (incoming instanceof BaseScreen) {
            g.translate(offset, 0);
            ((BaseScreen) incoming).paint(g);
            g.translate(-offset, 0);
        }
    }
}
