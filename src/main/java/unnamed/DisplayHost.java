package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * {@link Navigator} backed by the MIDP {@link Display} of a MIDlet.
 */
public class DisplayHost implements Navigator {
    /** The J2ME platform Display, obtained via Display.getDisplay. */
    public Display display;

    /**
     * Not used; instances are made from a MIDlet.
     */
    private DisplayHost() {}

    /**
     * Sets the alpha channel of every pixel that is not fully transparent.
     * @param alpha the alpha value (0–255) to apply to each pixel
     * @param image the ARGB pixel array, modified in place
     */
    public static void setAlpha(int alpha, int[] image) {
        // For alpha 0x80 the mask is 0x80000000. Shifting by 24 leaves only the low 8 bits of
        // alpha in the top byte.
        int alphaMask = alpha << 24;

        for (int i = 0; i < image.length; ++i) {
            // Pixels whose alpha is already 0 stay fully transparent. All others have their alpha
            // byte replaced and their RGB kept.
            if ((image[i] & 0xFF000000) != 0) {
                image[i] &= 0x00FFFFFF;
                image[i] |= alphaMask;
            }
        }
    }

    /**
     * Constructs the Display Host and gets the display from the MIDlet.
     *
     * @param midlet whose display should be used
     */
    public DisplayHost(MIDlet midlet) {
        display = Display.getDisplay(midlet);
    }

    /**
     * Queues the runnable via {@link Display#callSerially}.
     *
     * @param curRunnable the task to run serially with repaints
     */
    public void invokeLater(Runnable curRunnable) {
        display.callSerially(curRunnable);
    }

    /**
     * Returns the colour the device would display for the given colour.
     *
     * @param rrggbb an int defining the RGB colour
     * @return rgb value as displayed by the device
     */
    public int getColor(int rrggbb) {
        return display.getColor(rrggbb);
    }

    /**
     * Makes the canvas the current displayable.
     *
     * @param canvas the canvas to show
     */
    public void setCurrent(MainCanvas canvas) {
        display.setCurrent(canvas);
    }

    /**
     * Makes the given screen the current displayable.
     *
     * @param screen to set as the current one; must be a {@link Displayable}
     */
    public void setCurrentDisplayable(Screen screen) {
        // A screen that is not a Displayable throws ClassCastException here.
        display.setCurrent((Displayable)screen);
    }

    /**
     * Create instance.
     * @param midlet the MIDlet whose display is used
     * @return display host instance
     */
    public static DisplayHost create(MIDlet midlet) {
        return new DisplayHost(midlet);
    }
}
