/*
 * Drives the program's screens in this JVM through the Emulator helper, pressing keys or calling
 * the MIDlet's show methods, then reading each screen's items vector. It checks that a menu choice
 * opens its screen and that the focus is kept on return, that a language choice rebuilds the menu
 * texts, and that every language bundle has text at each index the screens read. Each test first
 * brings the program up with Emulator.menu() or Emulator.start().
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MenuTest {

    /** Every index the program's screens read. */
    private static final int[] USED_INDICES = { 0, 1, 2, 3, 4, 5, 6, 8, 19, 21, 27, 31, 32, 39, 40, 47, 80, 81, 82,
            83, 84, 85, 86, 87, 88, 89, 90 };

    /**
     * Reads the text of the item at that position, so an index at or past items.size() throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String text(BaseScreen screen, int index) {
        return ((Item) screen.items.elementAt(index)).text;
    }

    @Test
    public void menuChoiceOpensItsScreenAndTheFocusReturnsToIt() throws Exception {
        MainMenuScreen menu = Emulator.menu();
        assertEquals(5, menu.items.size());
        // From index 0, three DOWN presses reach index 3, the entry that opens AboutScreen; the
        // later getFocusIndex check confirms 3.
        for (int i = 0; i < 3; i++) {
            Emulator.pressGame(Canvas.DOWN);
        }
        Emulator.fire();
        Emulator.waitFor(AboutScreen.class);
        Emulator.press(BaseScreen.RIGHT_SOFT_KEY);
        MainMenuScreen again = (MainMenuScreen) Emulator.waitFor(MainMenuScreen.class);
        // Coming back builds a new menu screen, yet the focus index 3 is carried over to it.
        assertNotSame(menu, again);
        assertEquals(3, again.getFocusIndex());

        // the left soft key chooses too
        Emulator.pressGame(Canvas.DOWN);
        // Focus moves to index 4, which opens QuitScreen, so the left soft key acts on the focused
        // entry as fire does.
        Emulator.press(BaseScreen.LEFT_SOFT_KEY);
        Emulator.waitFor(QuitScreen.class);
    }

    @Test
    public void languageChangeReloadsTheTexts() throws Exception {
        Emulator.menu();
        Emulator.start().showEinstellungsScreen();
        SettingsScreen settings = (SettingsScreen) Emulator.waitFor(SettingsScreen.class);
        assertEquals(8, settings.items.size());
        assertEquals("Deutsch", text(settings, 0));
        // Fire chooses the focused first entry, Deutsch, which switches the texts and returns to a
        // new menu whose entry 1 reads Einstellungen.
        Emulator.fire();
        MainMenuScreen menu = (MainMenuScreen) Emulator.waitFor(MainMenuScreen.class);
        assertEquals("Einstellungen", text(menu, 1));

        Emulator.start().showEinstellungsScreen();
        Emulator.waitFor(SettingsScreen.class);
        // Leaving settings by the right soft key chooses nothing, and the same menu instance comes
        // back.
        Emulator.press(BaseScreen.RIGHT_SOFT_KEY);
        assertSame(menu, Emulator.waitFor(MainMenuScreen.class));
        Emulator.start().changeLocal("en");
        assertEquals("Settings", text((BaseScreen) Emulator.waitFor(MainMenuScreen.class), 1));
    }

    @Test
    public void helpShowsItsTextAndBackReturnsToTheMenu() throws Exception {
        Emulator.menu();
        Emulator.start().showHilfeScreen();
        HelpScreen help = (HelpScreen) Emulator.waitFor(HelpScreen.class);
        // Comparing against Resources.getString(8) rather than a literal keeps the check valid
        // whichever bundle is loaded.
        assertEquals(Resources.getString(8), text(help, 0));
        Emulator.press(BaseScreen.RIGHT_SOFT_KEY);
        Emulator.waitFor(MainMenuScreen.class);
    }

    @Test
    public void everyBundleHasEveryIndexTheProgramUses() throws Exception {
        Emulator.start();
        try {
            for (int i = 0; i < SettingsScreen.LANGUAGE_CODES.length; i++) {
                Resources.loadBundle("/" + SettingsScreen.LANGUAGE_CODES[i] + ".loc");
                for (int j = 0; j < USED_INDICES.length; j++) {
                    // A blank or whitespace-only string fails with a message naming the language
                    // code and the index.
                    assertFalse(SettingsScreen.LANGUAGE_CODES[i] + " " + USED_INDICES[j],
                            Resources.getString(USED_INDICES[j]).trim().length() == 0);
                }
            }
        } finally {
            // Runs even after a failed assertion, so later tests in this JVM read the English
            // bundle.
            Resources.loadBundle("/en.loc");
        }
    }
}
