/*
 * Reaches GetMoreGamesScreen through exitMidlet and checks that fire on the button to the right
 * ends the MIDlet with no platformRequest.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;

public class MoreGamesSecondButtonIT {

    @Test
    public void theSecondMoreGamesButtonOnlyEndsTheMidlet() throws Exception {
        MIDlet midlet = JarEmulator.start();
        JarEmulator.call("exitMidlet");
        JarEmulator.waitFor("GetMoreGamesScreen");
        JarEmulator.pressGame(Canvas.RIGHT);
        JarEmulator.pressGame(Canvas.FIRE);
        assertTrue(Emulator.ended(midlet));
        // Holds only if no earlier test in this JVM made a platformRequest, as requested is static
        // and never reset.
        assertNull(JarEmulator.requested);
    }
}
