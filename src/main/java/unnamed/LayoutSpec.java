package unnamed;

/**
 * The animation thread, started by the {@link MainCanvas} when it is first shown: about every
 * 100 ms it ticks the active screen and repaints the display when something changed. It ends
 * when interrupted.
 */
public final class LayoutSpec extends Thread {

    /** Milliseconds between two ticks. */
    static final int TICK_DELAY = 100;

    /** The layout name the style sheet looks styles up in. */
    public String name;

    public void run() {
        Tick tick = new Tick();
        while (!isInterrupted()) {
            try {
                Thread.sleep(TICK_DELAY);
            } catch (InterruptedException e) {
                return;
            }
            MainCanvas canvas = MainCanvas.instance;
            BaseScreen screen = canvas == null ? null : canvas.activeScreen;
            if (screen != null) {
                tick.changed = false;
                screen.update(System.currentTimeMillis(), tick);
                if (tick.changed) {
                    canvas.repaint();
                }
            }
        }
    }
}
