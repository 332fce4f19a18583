package unnamed;

import de.lanvalix.magicperga.Main;

/**
 * The language choice: each language the program has a bundle for, under its own name.
 */
public final class SettingsScreen extends FormScreen implements MenuListener {

    /** The language codes, in the order of {@link #LANGUAGE_NAMES}. */
    static final String[] LANGUAGE_CODES = { "de", "en", "es", "fr", "it", "cr", "sl", "sr" };

    static final String[] LANGUAGE_NAMES = { "Deutsch", "English", "Espa\u00f1ol", "Fran\u00e7ais", "Italiano",
            "Hrvatski", "Sloven\u0161\u010dina", "Srpski" };

    private final MainMenuScreen mainMenu;
    private final MainCanvas display;
    private final Main app;
    private final FontSpec backCommand = new FontSpec(Resources.getString(39), 2, 10);

    public SettingsScreen(MainMenuScreen mainMenu, MainCanvas display, Main app) {
        super(Resources.getString(3), StyleSheet.mainMenu);
        this.mainMenu = mainMenu;
        this.display = display;
        this.app = app;
        for (int i = 0; i < LANGUAGE_NAMES.length; i++) {
            this.appendItem(new Item(null, LANGUAGE_NAMES[i], Item.INTERACTIVE, StyleSheet.menuButton));
        }
        this.addCommand(StyleSheet.fontSpec);
        this.addCommand(backCommand);
        this.setCommandListener(this);
    }

    /**
     * The chosen language is loaded and the main menu shown in it; Back shows the main menu
     * again.
     */
    public final void onCommand(FontSpec command, Screen screen) {
        if (screen != this) {
            return;
        }
        if (command == backCommand) {
            display.setCurrentScreen(mainMenu);
        } else if (command == StyleSheet.fontSpec) {
            app.changeLocal(LANGUAGE_CODES[getFocusIndex()]);
        }
    }
}
