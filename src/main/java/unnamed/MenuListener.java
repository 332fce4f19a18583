package unnamed;

/**
 * Receives the commands of a {@link BaseScreen}.
 */
public interface MenuListener {

    /**
     * Called when a command of the screen is fired.
     *
     * @param command the command
     * @param screen  the screen the command comes from
     */
    void onCommand(FontSpec command, Screen screen);
}
