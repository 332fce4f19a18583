package unnamed;

import de.lanvalix.magicperga.Main;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Splash screen that displays the splash image and advances to the main menu
 * after 20 ticks of a {@link java.util.Timer}-scheduled {@link TickTask}, or
 * on any key press.
 */
public final class SplashScreen extends BaseScreen
{
    /** Splash image; null if loading failed. */
    private Image logo = null;

    /** Incremented each tick and reset to 0; not used in paint. */
    private int frame;

    /** Tick counter — exits to the main menu once it reaches 20. */
    private int elapsed;

    /** The running MIDlet instance; used to load the main menu. */
    private Main app = null;

    /** Timer used to schedule the next tick; cancelled on dismiss or before rescheduling. */
    private Timer timer = null;

    public SplashScreen(Main app)
    {
        setOpaque(true);

        this.app = app;

        try
        {
            logo = Image.createImage("/splash.png");
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        frame = 0;
        elapsed = 0;
        scheduleTick();
    }

    /**
     * Fills the screen white and draws the image centred at the top.
     */
    public final void paint(Graphics g)
    {
        g.setColor(0xffffff);
        g.fillRect(0, 0, MainCanvas.getScreenWidth(), getBodyHeight());

        if (logo != null)
        {
            int logoX = MainCanvas.getScreenWidth() / 2;
            g.drawImage(logo, logoX, 0, Graphics.HCENTER | Graphics.TOP);
        }
    }

    /**
     * Cancels the timer and loads the main menu on any key.
     *
     * @param keyCode the key that was pressed (unused)
     */
    protected final void keyDown(int keyCode)
    {
        if (timer != null)
        {
            // Each timer runs a single task, so it is cancelled before a new one is made and never
            // stays alive.
            timer.cancel();
        }

        timer = null;

        app.loadMainMenu();
    }


    /** Arms a new timer to call {@link #onTick} via {@link TickTask} after 200 ms. */
    private void scheduleTick()
    {
        TickTask task = new TickTask(this);
        timer = new Timer();
        timer.schedule(task, 200L);
    }

    /**
     * Loads the main menu after 20 ticks; otherwise refreshes and schedules the next tick.
     */
    protected final void onTick()
    {
        if (timer != null)
        {
            timer.cancel();
        }

        timer = null;


        // The check runs before the increment, so the menu loads on the 21st tick, about 4.2 s at
        // 200 ms per tick.
        if (elapsed >= 20)
        {
            // show the main menu
            app.loadMainMenu();
            return;
        }

        frame++;
        elapsed++;

        // frame is reset to 0 after every increment, so it is always 0 here.
        if (frame > 0)
        {
            frame = 0;
        }

        refresh();
        scheduleTick();
    }
}
