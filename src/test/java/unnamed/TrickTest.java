/*
 * Walks the trick's screens and checks the symbol table and the result against program state. The
 * first test moves by soft keys from the menu through intro, table, MainMenu and result back to
 * the main menu. The second compares the colour of every ninth cell and of the fixed image with
 * the highlighted frame, and the third calls ResultsScreen.update directly to count the ticks
 * before the image appears.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import de.lanvalix.magicperga.Main;

public class TrickTest {

    @Test
    public void theTrickRunsFromTheMenuToTheResultAndBack() throws Exception {
        Emulator.menu();
        Emulator.fire();
        IntroScreen intro = (IntroScreen) Emulator.waitFor(IntroScreen.class);
        assertEquals(9, intro.items.size());
        Emulator.press(BaseScreen.LEFT_SOFT_KEY);
        SymbolTableScreen table = (SymbolTableScreen) Emulator.waitFor(SymbolTableScreen.class);
        Emulator.press(BaseScreen.LEFT_SOFT_KEY);
        // MainMenu is a different class from MainMenuScreen; its right soft key returns to the
        // same table instance, the left one goes on.
        Emulator.waitFor(MainMenu.class);
        Emulator.press(BaseScreen.RIGHT_SOFT_KEY);
        assertSame(table, Emulator.waitFor(SymbolTableScreen.class));
        Emulator.press(BaseScreen.LEFT_SOFT_KEY);
        Emulator.waitFor(MainMenu.class);
        Emulator.press(BaseScreen.LEFT_SOFT_KEY);
        ResultsScreen result = (ResultsScreen) Emulator.waitFor(ResultsScreen.class);
        // the animation thread ticks the result until its image appears
        for (int i = 0; i < 100 && result.items.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(1, result.items.size());
        Emulator.press(BaseScreen.RIGHT_SOFT_KEY);
        Emulator.waitFor(MainMenuScreen.class);
    }

    @Test
    public void everyNinthCellAndTheFixedImageShowTheChosenSymbol() throws Exception {
        Main app = Emulator.start();
        app.showSymbolTableScreen();
        SymbolTableScreen table = (SymbolTableScreen) Emulator.waitFor(SymbolTableScreen.class);
        // The shown frame is one past the highlight index, e.g. highlightIndex 4 gives frame 5.
        int frame = table.highlightIndex + 1;
        Vector cells = (Vector) Emulator.field(table.items.elementAt(0), "items");
        assertEquals(100, cells.size());
        // Steps 0, 9, …, 99, so twelve of the hundred cells are checked.
        for (int i = 0; i < 100; i += 9) {
            Image symbol = (Image) Emulator.field(cells.elementAt(i), "image");
            // Cells are expected in the frame colour built with 0x11, the fixed image below with
            // 0x77.
            assertEquals("cell " + i, Emulator.frameColor(frame, 0x11), Emulator.pixel(symbol));
        }
        assertEquals(Emulator.frameColor(frame, 0x77), Emulator.pixel(app.getFixedImage()));
    }

    @Test
    public void resultShowsTheImageAtHalfTheScreenWidthAfterThirtyUpdates() throws Exception {
        Main app = Emulator.start();
        app.showSymbolTableScreen();
        ResultsScreen result = new ResultsScreen(app);
        for (int i = 0; i < 30; i++) {
            result.update();
        }
        // Thirty updates leave the result empty; the thirty-first adds the single image.
        assertEquals(0, result.items.size());
        result.update();
        assertEquals(1, result.items.size());
        Image image = (Image) Emulator.field(result.items.elementAt(0), "image");
        // Integer division, so a screen 241 pixels wide expects an image 120 wide.
        assertEquals(MainCanvas.getScreenWidth() / 2, image.getWidth());
    }
}
