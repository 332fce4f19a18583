package unnamed;

import de.lanvalix.magicperga.Main;

/**
 * Alert informing the user that the midlet is about to be quit,
 * with options to abort the action or exit the midlet.
 */
public final class QuitScreen extends FormScreen implements MenuListener {

    /**
     * Instantiates a new alert.
     * 
     * @param app the app
     */
    public QuitScreen(Main app) {
        super(Resources.getString(31), Constants.STYLE_DIALOG);
        this.app = app;

        this.appendText(Resources.getString(32), Constants.STYLE_TEXT);

        this.addCommand(yesCommand);
        this.addCommand(noCommand);
        this.setCommandListener(this);
    }
    
    /**
     * Yes runs exitMidlet, which shows more games or the end ad. No returns to the main menu.
     * Other commands are ignored.
     */
    public final void onCommand(FontSpec command, Screen screen) {
        if (command == yesCommand) {
            this.app.exitMidlet();
        } else if (command == noCommand) {
        	this.app.loadMainMenu();
        } 
    }

    private final Main app;

    private final FontSpec yesCommand = new FontSpec(Resources.getString(21), 4, 10);
    private final FontSpec noCommand = new FontSpec(Resources.getString(19), 3, 10);
}
