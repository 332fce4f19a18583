package unnamed;

/**
 * A screen change animation: shown by the {@link MainCanvas} in place of the incoming screen
 * until it hands over to it.
 */
public abstract class Browser extends BaseScreen {

    /** The incoming screen. */
    public Screen source;

    /** The outgoing screen; hidden when the animation ends. */
    public BaseScreen dispatcher;

    /**
     * Starts the animation from the outgoing to the incoming screen.
     *
     * @param style     the style the animation comes from
     * @param canvas    the canvas it is drawn on
     * @param firstLoad true when it comes from the incoming screen's style, false when from
     *                  the outgoing one's
     */
    public void open(StyleDef style, MainCanvas canvas, int width, int height, Screen outgoing, Screen incoming, boolean firstLoad) {
        source = incoming;
        dispatcher = outgoing instanceof BaseScreen ? (BaseScreen) outgoing : null;
        resize(width, height);
        incoming.resize(width, height);
    }

    /**
     * Ends the animation; the canvas calls this when the next screen is set.
     */
    public void release() {
        source = null;
    }
}
