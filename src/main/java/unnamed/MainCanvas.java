package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * Full-screen canvas that draws and forwards input to the active {@link BaseScreen}.
 *
 * <p>Screens that are not {@link BaseScreen}s are handed to the {@link Navigator}
 * and shown by the display directly.
 *
 * <p>The singleton is lazily created via {@link #getInstance(MIDlet)}.
 */
public final class MainCanvas extends Canvas implements CommandListener
{
    /** Lazily-created singleton instance; null until {@link #getInstance(MIDlet)} is first called. */
    public static MainCanvas instance;

    /** The screen most recently set via {@link #setCurrentScreen}. */
    private Screen currentScreen;

    /**
     * The {@link BaseScreen} that receives input, resize and paint calls.
     * May be a {@link Browser} wrapping the current screen.
     */
    protected BaseScreen activeScreen;

    /** Shows displayables on the device display. */
    Navigator navigator;

    /** Canvas width in pixels; 0 means not yet measured. */
    private int screenWidth;

    /** Canvas height in pixels; 0 means not yet measured. */
    private int screenHeight;

    /** When {@code true}, {@link #setCurrentScreen} tries to route screen changes through a {@link Browser}. */
    private boolean useNavigator = true;

    /** When non-null, commands are dispatched to this listener instead of to the screen. */
    private MenuListener menuListener;

    /** The canvas height as measured at construction or first show. */
    protected int fullHeight;

    /** Private constructor; use {@link #getInstance(MIDlet)} to obtain the shared instance. */
    private MainCanvas(MIDlet midlet, Navigator displayHost)
    {
        navigator = displayHost;
        fullHeight = super.getHeight();
        // The height is read before full-screen mode is set, so fullHeight holds the
        // non-full-screen height.
        super.setFullScreenMode(true);
    }

    /**
     * Returns the singleton canvas instance, creating it on first call.
     *
     * @param midlet the running MIDlet used to initialise the display host on first call
     * @return the singleton {@link MainCanvas}
     */
    public static MainCanvas getInstance(MIDlet midlet)
    {
        if (instance == null)
        {
            DisplayHost host = DisplayHost.create(midlet);
            // StyleSheet.canvas gets the same instance during creation, so both references stay
            // the same object.
            StyleSheet.canvas = instance = new MainCanvas(midlet, host);
        }

        return instance;
    }

    /**
     * Returns the currently displayed {@link Screen}, or {@code null} if none has been set.
     *
     * @return the current {@link Screen}
     */
    public final Screen getCurrentScreen()
    {
        return currentScreen;
    }

    /**
     * Replaces the displayed screen. {@link BaseScreen}s are drawn on this canvas,
     * possibly through a {@link Browser}; other screens are passed to the navigator.
     *
     * @param screen the new {@link Screen} to display
     */
    public final void setCurrentScreen(Screen screen)
    {
        // setting the already-current screen just triggers a repaint
        if (screen == currentScreen)
        {
            repaint();
            return;
        }

        // A null screen reaches the navigator without changing currentScreen or hiding
        // activeScreen.
        if (screen == null || !(screen instanceof BaseScreen))
        {
            // screens not drawn on this canvas are shown by the display directly
            if (screen != null)
            {
                if (activeScreen != null)
                {
                    activeScreen.hide();
                    activeScreen = null;
                }
                currentScreen = screen;
            }
            navigator.setCurrentDisplayable(screen);
            return;
        }

        final BaseScreen nextScreen = (BaseScreen) screen;

        TimedAlert alert;

        // a TimedAlert without a default screen gets the current screen,
        // unwrapped from its Browser if needed
        if (screen instanceof TimedAlert)
            if (currentScreen != screen && (alert = (TimedAlert)screen).previousScreen == null)
            {
                // Reads through the singleton rather than this. The two are the same object when
                // the canvas was made by getInstance.
                Screen parent = instance.currentScreen;
                if (parent instanceof Browser)
                    parent = ((Browser)parent).source;
                alert.previousScreen = parent;
            }

        // let the outgoing Browser release its state
        if (activeScreen instanceof Browser)
        {
            final Browser outgoingBrowser = (Browser) activeScreen;
            // The outgoing Browser is released before a new route is tried, even if the direct
            // path is taken afterwards.
            outgoingBrowser.release();
            if (outgoingBrowser.dispatcher != null)
                outgoingBrowser.dispatcher.hide();
        }

        // unless a Browser is already active, look for a Browser in the style
        // of the incoming or the outgoing screen and route the change through it
        if (useNavigator && !(this.activeScreen instanceof Browser))
        {
            try
            {
                BaseScreen incomingRef = null;

                if (screen instanceof BaseScreen)
                {
                    incomingRef = (BaseScreen) screen;
                }

                StyleDef incomingStyle = null;
                Browser browserHint = null; // Browser found on either side of the transition
                boolean firstLoad = true;   // false when the Browser comes from the outgoing screen
                BaseScreen sourceRef = null;

                // Browser from the incoming BaseScreen's StyleDef
                if (incomingRef != null && incomingRef.styleDef != null && incomingRef.browsable)
                {
                    incomingStyle = incomingRef.styleDef;
                    browserHint = (Browser)(incomingStyle.getObject(62));
                }

                // Browser from the outgoing screen's StyleDef
                final Screen current = currentScreen;
                Screen outgoing = null;

                if (current != null && current instanceof Browser)
                    outgoing = ((Browser) current).source;
                else
                    outgoing = current;

                if (outgoing != null && outgoing instanceof BaseScreen)
                {
                    sourceRef = (BaseScreen) outgoing;
                    // The outgoing screen's style is used when the incoming side has no Browser,
                    // or when the outgoing screen is a TimedAlert. In the TimedAlert case, its
                    // Browser replaces an incoming one only if it actually defines one.
                    if ((browserHint == null || sourceRef instanceof TimedAlert) && sourceRef.styleDef != null && sourceRef.browsable)
                    {
                        if (browserHint == null || sourceRef.styleDef.getObject(62) != null)
                        {
                            browserHint = (Browser)(incomingStyle = sourceRef.styleDef).getObject(62);
                            firstLoad = false;
                        }
                    }
                }

                // if either side yielded a Browser, open it with both screens
                if (browserHint != null)
                {
                    // Cached dimensions are used when they are known. Otherwise the width and
                    // height are measured, which also fills the cache.
                    int width = screenWidth;
                    int height = screenHeight;

                    if (width == 0)
                    {
                        width = getScreenWidth();
                        height = getScreenHeight();
                    }

                    // currentScreen is set to the incoming screen during open, and then replaced
                    // by the Browser that wraps it.
                    currentScreen = screen;
                    browserHint.open(incomingStyle, this, width, height, outgoing, screen, firstLoad);
                    activeScreen = browserHint;
                    currentScreen = browserHint;
                    if (incomingRef != null)
                        incomingRef.show();
                    if (sourceRef != null)
                        sourceRef.hide();

                    browserHint.show();
                    if (!isShown())
                    {
                        navigator.setCurrent(this);
                        return;
                    }

                    repaint();
                    return;
                }
            }
            catch (Exception e)
            {
                // Any failure during Browser routing leaves the change to the direct path below,
                // even if some state has already been partly changed.
                ; // fall through to the direct path on any error here
            }
        }

        // show and resize are applied only while the canvas is visible. Otherwise showNotify does
        // them later.
        if (isShown())
        {
            // a set menu listener is dropped and full-screen mode restored
            if (menuListener != null)
            {
                menuListener = null;
                super.setFullScreenMode(true);
            }

            if (nextScreen != null)
                nextScreen.show();

            // pass known dimensions to the incoming screen
            if (screenWidth != 0)
                screen.resize(screenWidth, screenHeight);
        }

        // swap in the incoming screen; always runs regardless of isShown()
        BaseScreen oldScreen = activeScreen;
        activeScreen = nextScreen;
        currentScreen = screen;

        if (oldScreen != null)
            oldScreen.hide();

        // the retained screen is cleared unless it is the incoming screen or the incoming screen is a BaseScreen
        if (StyleSheet.retainedScreen != screen && !(screen instanceof BaseScreen))
            StyleSheet.retainedScreen = null;

        // if not visible, make the canvas the current displayable
        if (!isShown())
        {
            navigator.setCurrent(this);
            return;
        }
        repaint();
    }

    protected final void paint(Graphics g)
    {
        if (activeScreen != null)
            activeScreen.paint(g);
    }

    /**
     * Sets the listener that receives commands and registers this canvas as command listener.
     *
     * @param listener the listener to dispatch commands to
     */
    public final void setMenuListener(MenuListener listener)
    {
        menuListener = listener;
        // The canvas always registers itself, so commands pass through commandAction, which routes
        // them to the listener.
        super.setCommandListener(this);
    }

    /**
     * Called by the MIDP framework when the canvas is hidden.
     * Delegates to {@link BaseScreen#pause} on the active screen.
     */
    protected final void hideNotify()
    {
        if (activeScreen != null)
            activeScreen.pause();
    }

    /**
     * Called by the MIDP framework when the canvas becomes visible.
     * Creates and starts the {@link LayoutSpec} on first show,
     * measures screen dimensions, and shows and resizes the active screen.
     */
    protected final void showNotify()
    {
        if (fullHeight == 0)
            fullHeight = getHeight();
        setFullScreenMode(true);
        boolean firstLoad = false;

        // The LayoutSpec is created only once, on the first show. It is started after the active
        // screen has been shown and resized.
        if (StyleSheet.layoutSpec == null)
        {
            StyleSheet.layoutSpec = new LayoutSpec();
            firstLoad = true;
        }

        // Called for their side effect: filling the cached width and height when they are still 0.
        getScreenWidth();
        getScreenHeight();

        if (activeScreen != null)
        {
            activeScreen.show();
            if (screenWidth != 0)
                activeScreen.resize(screenWidth, screenHeight);
        }

        if (firstLoad)
        {
            StyleSheet.layoutSpec.start();
        }
    }

    /**
     * Forwards a key-down event to the active screen, if any.
     *
     * @param keyCode the MIDP key code
     */
    protected final void keyPressed(int keyCode)
    {
        if (activeScreen != null)
            activeScreen.keyDown(keyCode);
    }

    /**
     * Forwards a key-repeat event to the active screen, if any.
     *
     * @param keyCode the MIDP key code being held
     */
    protected final void keyRepeated(int keyCode)
    {
        if (activeScreen != null)
            activeScreen.keyRepeat(keyCode);
    }

    /**
     * Forwards a key-release event to the active screen, if any.
     *
     * @param keyCode the MIDP key code that was released
     */
    protected final void keyReleased(int keyCode)
    {
        if (activeScreen != null)
            activeScreen.keyUp(keyCode);
    }

    /**
     * Called by the MIDP framework when the canvas is resized. Stores the new
     * dimensions, forwards them to the active screen and schedules a repaint.
     *
     * @param width  the new canvas width in pixels
     * @param height the new canvas height in pixels
     */
    public final void sizeChanged(int width, int height)
    {
        // The new size replaces the cache, so later getScreenWidth and getScreenHeight calls
        // return it.
        this.screenWidth = width;
        this.screenHeight = height;

        if (this.activeScreen != null)
            this.activeScreen.resize(width, height);

        this.repaint();
    }

    /**
     * Returns the canvas height in pixels. If the canvas has been instantiated,
     * the cached {@link #screenHeight} is returned (populating it via
     * {@link #getHeight()} on first call). Otherwise a temporary
     * {@link HeightProbe} is used to measure the display height.
     *
     * @return the current canvas height in pixels
     */
    public static int getScreenHeight()
    {
        int h;

        if (instance != null)
        {
            h = instance.screenHeight;

            // A cached 0 means not yet measured, so a real height of 0 is queried again on every
            // call.
            if (h == 0)
            {
                h = instance.getHeight();
                instance.screenHeight = h;
            }
        }
        else
        {
            // With no canvas yet, a throwaway probe is built on each call, and nothing is cached.
            h = (new HeightProbe()).getHeight();
        }

        return h;
    }

    /**
     * Returns the canvas width in pixels. If the canvas has been instantiated,
     * the cached {@link #screenWidth} is returned (populating it via
     * {@link #getWidth()} on first call). Otherwise a temporary
     * {@link HeightProbe} is used to measure the display width.
     *
     * @return the current canvas width in pixels
     */
    public static int getScreenWidth()
    {
        int w;

        if (instance != null)
        {
            w = instance.screenWidth;

            if (w == 0)
            {
                w = instance.getWidth();
                instance.screenWidth = w;
            }
        }
        else
        {
            w = (new HeightProbe()).getWidth();
        }

        return w;
    }

    /**
     * Passes {@link FontSpec} commands to the menu listener if one is set,
     * otherwise to the active screen if it is a {@link BaseScreen}.
     *
     * @param command the command that was triggered
     * @param displayable the displayable that issued the command
     */
    public final void commandAction(Command command, Displayable displayable)
    {
        if (command instanceof FontSpec)
        {
            if (menuListener != null)
                menuListener.onCommand((FontSpec)command, currentScreen);
            else
            if (activeScreen instanceof BaseScreen)
                activeScreen.handleCommand((FontSpec)command);
        }
    }

}
