/*
 * Shows a fixed text with two buttons and listens for its own commands, passing each button press
 * to the app, which opens the report screen or the symbol table.
 */
package unnamed;

import de.lanvalix.magicperga.Main;

public final class MainMenu extends FormScreen implements MenuListener
{
    public MainMenu(Main app)
    {
        super(Resources.getString(27), StyleSheet.nameForm);

        this.app = app;

        appendText(Resources.getString(81), StyleSheet.standardText);
        addCommand(reportButton);
        addCommand(symbolTableButton);
        setCommandListener(this);
    }

    public final void onCommand(FontSpec command, Screen screen)
    {
        // Buttons match by identity, not by label, and the screen argument is not checked; any
        // other command does nothing.
        if (command == reportButton)
        {
            app.showAuswertungsScreen();
        }
        else if (command == symbolTableButton)
        {
            app.showSymbolTableFromInfoAlert();
        }
    }

    private final Main app;
    private final FontSpec reportButton = new FontSpec(Resources.getString(21), 4, 10);
    private final FontSpec symbolTableButton = new FontSpec(Resources.getString(19), 3, 10);
}
