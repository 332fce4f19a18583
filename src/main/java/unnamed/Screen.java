package unnamed;

/**
 * Anything the {@link MainCanvas} can show.
 */
public interface Screen {

    /**
     * Tells the screen the size of the display it is shown on.
     *
     * @param width  the display width in pixels
     * @param height the display height in pixels
     */
    void resize(int width, int height);
}
