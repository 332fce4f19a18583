/*
 * Shows the help title and text with a back command. Pressing that command returns to the main
 * menu through the app.
 */
package unnamed;

import de.lanvalix.magicperga.Main;

/**
 * How the trick is played.
 */
public final class HelpScreen extends FormScreen implements MenuListener {

    private final Main app;
    /**
     * Type 2 is Command.BACK, so BaseScreen puts this label on the right soft key.
     */
    private final FontSpec backCommand = new FontSpec(Resources.getString(39), 2, 10);

    public HelpScreen(Main app) {
        super(Resources.getString(4), Constants.STYLE_TITLE);
        this.app = app;
        this.appendText(Resources.getString(8), Constants.STYLE_PLAIN);
        this.addCommand(backCommand);
        this.setCommandListener(this);
    }

    public final void onCommand(FontSpec command, Screen screen) {
        // Reacts only to its own back command on itself.
        if (screen == this && command == backCommand) {
            app.loadMainMenu();
        }
    }
}
