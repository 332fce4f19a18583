/*
 * A form that Main.showSymbolTableScreen fills with a grid of symbols. The intro command goes back
 * to the welcome screen, and any other command on this screen opens the info screen.
 */
package unnamed;

import de.lanvalix.magicperga.Main;

/**
 * screen with symbol translation table
 */
public final class SymbolTableScreen extends FormScreen implements MenuListener {

	
    private FontSpec introCommand = new FontSpec(Resources.getString(39), 2, 10);
    private FontSpec infoCommand = new FontSpec(Resources.getString(80), 4, 1);
    private final Main app;
    /**
     * Main writes this right after construction with a value from 0 to 47, the index of the
     * correct symbol.
     */
    public int highlightIndex;
 
    public SymbolTableScreen(Main app) {
        super(Resources.getString(0), Constants.STYLE_TITLE);
        this.app = app;
        this.addCommand(introCommand);
        this.addCommand(infoCommand);
        this.setCommandListener(this);
    }

    public final void onCommand(FontSpec command, Screen screen) {	
        if (screen == this) {
            if (command == introCommand){
            	app.showEinleitungsScreen();	            
            } else app.showInfo();	           
        }
    }
    
}
