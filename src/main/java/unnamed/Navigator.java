package unnamed;

/**
 * Puts the {@link MainCanvas}, or a screen that is not drawn on it, on the device display.
 */
public interface Navigator {

    /**
     * Makes the canvas the current displayable.
     *
     * @param canvas the canvas to show
     */
    void setCurrent(MainCanvas canvas);

    /**
     * Makes a screen that is not drawn on the canvas the current displayable.
     *
     * @param screen the screen to show; null puts the MIDlet in the background
     */
    void setCurrentDisplayable(Screen screen);
}
