/*
 * Runs the built jar through JarEmulator, whose classes are found only by name, so screen fields
 * are read through Emulator.field. It checks that the about screen shows "Version: " plus the
 * manifest's MIDlet-Version, and that fire on the first GetMoreGamesScreen button ends the MIDlet
 * after it passes the manifest's Basic-Get-More-URL to platformRequest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;

/**
 * The jar's manifest gives the version and the more-games URL; the JVM's language is de.
 */
public class MoreGamesIT {

    @Test
    public void imprintShowsTheVersionAndTheFirstMoreGamesButtonOpensTheUrl() throws Exception {
        MIDlet midlet = JarEmulator.start();
        JarEmulator.call("showImpressumScreen");
        Vector items = (Vector) Emulator.field(JarEmulator.waitFor("AboutScreen"), "items");
        boolean found = false;
        for (int i = 0; i < items.size(); i++) {
            // The flag is ORed over all items, so the version line may sit at any position.
            found |= ("Version: " + JarEmulator.manifest("MIDlet-Version")).equals(Emulator.field(items.elementAt(i), "text"));
        }
        assertTrue(found);
        JarEmulator.press(BaseScreen.RIGHT_SOFT_KEY);
        JarEmulator.waitFor("MainMenuScreen");

        JarEmulator.call("showQuitAlert");
        JarEmulator.waitFor("QuitScreen");
        JarEmulator.press(BaseScreen.LEFT_SOFT_KEY);
        Object moreGames = JarEmulator.waitFor("GetMoreGamesScreen");
        // The German image path follows from the JVM language being de.
        assertEquals("/gmg_de.png", Emulator.field(moreGames, "imagePath"));
        // DOWN moves the selection from 0 to 1 and UP back, so fire acts on button 0.
        JarEmulator.pressGame(Canvas.DOWN);
        assertEquals(new Integer(1), Emulator.field(moreGames, "selectedButton"));
        JarEmulator.pressGame(Canvas.UP);
        assertEquals(new Integer(0), Emulator.field(moreGames, "selectedButton"));
        JarEmulator.pressGame(Canvas.FIRE);
        assertTrue(Emulator.ended(midlet));
        // requested is filled by the proxy that JarEmulator.start puts around the emulator.
        assertEquals(JarEmulator.manifest("Basic-Get-More-URL"), JarEmulator.requested);
    }
}
