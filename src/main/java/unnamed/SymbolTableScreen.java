package unnamed;

import de.lanvalix.magicperga.Main;

/**
 * screen with symbol translation table
 */
public final class SymbolTableScreen extends FormScreen implements CommandListener {

	
    private Command introCommand = new Command(Resources.getString(39), 2, 10);
    private Command infoCommand = new Command(Resources.getString(80), 4, 1);
    /**
     * Public so Main can store the fixed image through this screen.
     */
    public final Main app;
    /**
     * Set by Main.showSymbolTableScreen to a value in 0..47.
     */
    public int highlightIndex;
 
    public SymbolTableScreen(Main app) {
        super(Resources.getString(0), Constants.STYLE_TITLE);
        this.app = app;
        this.addCommand(introCommand);
        this.addCommand(infoCommand);
        this.setCommandListener(this);
    }

    /**
     * Only this screen's commands are handled. Anything other than introCommand opens the info
     * screen.
     */
    public final void commandAction(Command command, Displayable d) {	
        if (d == this) {
            if (command == introCommand){
            	app.showEinleitungsScreen();	            
            } else app.showInfo();	           
        }
    }
    
}
