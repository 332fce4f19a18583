package unnamed;

import de.lanvalix.magicperga.Main;

public final class MainMenu extends Form implements MenuListener
{
    public MainMenu(Main app)
    {
        super(ResourceStrings.get(27), StyleSheet.formStyle);

        this.app = app;

        Form formatter = this;
        formatter.addText(ResourceStrings.get(81), StyleSheet.textStyle);
        formatter.addItem(reportButton);
        formatter.addItem(symbolTableButton);
        setListener(this);
    }

    public final void onCommand(FontSpec command, Screen screen)
    {
        // Unlike the other screens, this does not check the source screen, so a matching button
        // from any screen acts here.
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
    private final FontSpec reportButton = new FontSpec(ResourceStrings.get(21), 4, 10);
    private final FontSpec symbolTableButton = new FontSpec(ResourceStrings.get(19), 3, 10);
}
