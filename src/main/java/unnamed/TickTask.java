package unnamed;

import java.util.TimerTask;

/**
 * The timer task of the {@link SplashScreen}: each run is one tick of the splash.
 */
final class TickTask extends TimerTask {

    private final SplashScreen screen;

    TickTask(SplashScreen screen) {
        this.screen = screen;
    }

    public void run() {
        screen.onTick();
    }
}
