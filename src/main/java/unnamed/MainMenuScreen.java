package unnamed;

import de.lanvalix.magicperga.Main;

/**
 * The main menu: Start, Settings, Help, Imprint and Quit. The focus starts on the entry chosen
 * last.
 */
public final class MainMenuScreen extends FormScreen implements MenuListener {

    private final Main app;

    public MainMenuScreen(Main app) {
        super(Resources.getString(0), StyleSheet.mainMenu);
        this.app = app;
        // strings 2 to 6 are the entries' labels
        for (int i = 2; i <= 6; i++) {
            this.appendItem(new Item(null, Resources.getString(i), Item.INTERACTIVE, StyleSheet.menuButton));
        }
        this.setFocusIndex(app.getSavedIndex());
        this.addCommand(StyleSheet.fontSpec);
        this.setCommandListener(this);
    }

    /**
     * Remembers the focused entry and opens its screen.
     */
    public final void onCommand(FontSpec command, Screen screen) {
        if (screen != this || command != StyleSheet.fontSpec) {
            return;
        }
        int index = getFocusIndex();
        app.saveIndex(index);
        switch (index) {
        case 0:
            app.showEinleitungsScreen();
            break;
        case 1:
            app.showEinstellungsScreen();
            break;
        case 2:
            app.showHilfeScreen();
            break;
        case 3:
            app.showImpressumScreen();
            break;
        case 4:
            app.showQuitAlert();
            break;
        }
    }
}
