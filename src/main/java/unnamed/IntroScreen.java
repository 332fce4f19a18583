/*
 * Shows the welcome text as a form of nine string resources in alternating plain and highlighted
 * styles, with two commands. The menu command returns to the main menu through Main. Any other
 * command on this screen opens the symbol table.
 */
package unnamed;

import de.lanvalix.magicperga.Main;

/**
 * welcome screen
 */
public final class IntroScreen extends FormScreen implements MenuListener {

	
    private FontSpec menuCommand = new FontSpec(Resources.getString(39), 2, 10);
    private FontSpec symbolTableCommand = new FontSpec(Resources.getString(80), 4, 1);
    
    private final Main app;
	

    public IntroScreen(Main app) {
        super(Resources.getString(0), Constants.STYLE_TITLE);
        this.app = app;    
        // Texts show in the order they are appended, so resources 89 and 90 sit between 85 and 86
        // on screen.
        this.appendText(Resources.getString(82), Constants.STYLE_PLAIN);
        this.appendText(Resources.getString(83), Constants.STYLE_HIGHLIGHT);
        this.appendText(Resources.getString(84), Constants.STYLE_PLAIN);
        this.appendText(Resources.getString(85), Constants.STYLE_HIGHLIGHT);
        this.appendText(Resources.getString(89), Constants.STYLE_HIGHLIGHT);
        this.appendText(Resources.getString(90), Constants.STYLE_HIGHLIGHT);
        this.appendText(Resources.getString(86), Constants.STYLE_PLAIN);
        this.appendText(Resources.getString(87), Constants.STYLE_HIGHLIGHT);
        this.appendText(Resources.getString(88), Constants.STYLE_PLAIN);
        this.addCommand(menuCommand);
        this.addCommand(symbolTableCommand);
        this.setCommandListener(this);
    }

    public final void onCommand(FontSpec command, Screen screen) {	
        // Commands meant for other screens are ignored.
        if (screen == this) {
            if (command == menuCommand){
            	app.loadMainMenu();	            
            } else app.showSymbolTableScreen();	           
        }
    }
    
}
