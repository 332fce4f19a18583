package unnamed;

/**
 * A screen with its own frame loop: a {@link GameLoop} on its own thread updates and repaints
 * it while {@link #running} is set.
 */
public abstract class Game extends BaseScreen {

    /** The frame loop runs while this is set. */
    public volatile boolean running;

    /** The shortest time of a frame, in milliseconds. */
    public int frameDelay = 50;

    protected GameLoop runner;
    protected Thread thread;

    /** Repaints the display. */
    public static void render() {
        if (MainCanvas.instance != null) {
            MainCanvas.instance.repaint();
        }
    }

    /** Called for every key pressed. */
    protected abstract void handleKey(int keyCode);

    /** Called once a frame. */
    protected abstract void updateFrames();

    protected void keyDown(int keyCode) {
        handleKey(keyCode);
    }

    public boolean update() {
        updateFrames();
        return true;
    }
}
