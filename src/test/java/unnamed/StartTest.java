package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

import de.lanvalix.magicperga.Main;

public class StartTest {

    /**
     * startApp goes through the ad stand-in to the splash, the main menu follows by itself. The
     * emulator names no locale here, so the program starts in English.
     */
    @Test
    public void startShowsSplashThenMainMenu() throws Exception {
        Main app = Emulator.launch();
        assertTrue(Emulator.current() instanceof SplashScreen);
        assertEquals("en", Emulator.field(app, "_LocalString"));
        Emulator.waitFor(MainMenuScreen.class);

        // the emulator closing the MIDlet runs destroyApp, which ends it through the stand-in
        MIDletBridge.getMIDletAccess(app).destroyApp(true);
        assertTrue(Emulator.ended(app));
    }
}
