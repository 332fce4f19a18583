/*
 * Walks the imprint and quit screens with the soft keys of the emulator's display. The imprint
 * must list no item whose text starts with Version. On the quit question the right soft key
 * returns to the menu, while the left one ends the MIDlet.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import de.lanvalix.magicperga.Main;

/**
 * Started by class name, the MIDlet has no app properties: no version, no more-games URL.
 */
public class ExitTest {

    @Test
    public void imprintLeavesTheVersionOutWithoutOneAndReturns() throws Exception {
        Emulator.menu();
        // The imprint is opened from a freshly shown main menu, so returning can be checked
        // against that menu.
        Emulator.start().showImpressumScreen();
        AboutScreen about = (AboutScreen) Emulator.waitFor(AboutScreen.class);
        for (int i = 0; i < about.items.size(); i++) {
            Object item = about.items.elementAt(i);
            assertFalse(item instanceof Item && String.valueOf(((Item) item).text).startsWith("Version"));
        }
        // The right soft key leaves the imprint for the main menu.
        Emulator.press(BaseScreen.RIGHT_SOFT_KEY);
        Emulator.waitFor(MainMenuScreen.class);
    }

    @Test
    public void quitNoReturnsToTheMenuAndYesWithoutUrlEndsTheMidlet() throws Exception {
        Main app = Emulator.start();
        Emulator.menu();
        app.showQuitAlert();
        Emulator.waitFor(QuitScreen.class);
        Emulator.press(BaseScreen.RIGHT_SOFT_KEY);
        Emulator.waitFor(MainMenuScreen.class);
        app.showQuitAlert();
        Emulator.waitFor(QuitScreen.class);
        Emulator.press(BaseScreen.LEFT_SOFT_KEY);
        assertTrue(Emulator.ended(app));
    }
}
