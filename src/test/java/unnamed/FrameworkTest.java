/*
 * Checks the screen framework inside the running emulator: item text wrapping and alignment, the
 * grid of item lists, focus, commands and scrolling of form screens, image strip frames, bundle
 * loading and the screen change animation. All tests share one emulator and read key codes and the
 * active screen from MainCanvas.instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules of the framework the screens rest on, in the running emulator.
 */
public class FrameworkTest {

    /**
     * Launches the MIDlet and leaves the splash, so MainCanvas.instance exists before any test
     * maps game actions to key codes.
     */
    @BeforeClass
    public static void startEmulator() throws Exception {
        Emulator.start();
    }

    /**
     * Gives a style whose only attribute is a black font colour; the low two bits of layout pick
     * the alignment: 1 left, 2 right, 3 centre.
     */
    private static StyleDef blackText(int layout) {
        return new StyleDef("test", layout, null, null, new short[] { -17 }, new Object[] { new ColorValue(0, false) });
    }

    /** The left- and rightmost columns that are not white, painting the item at x 0. */
    private static int[] inkColumns(Item item, int width) {
        Image image = Image.createImage(width, item.itemHeight);
        item.paintItem(0, 0, image.getGraphics());
        int[] rgb = new int[width * item.itemHeight];
        image.getRGB(rgb, 0, width, 0, 0, width, item.itemHeight);
        int left = width;
        int right = -1;
        for (int i = 0; i < rgb.length; i++) {
            if ((rgb[i] & 0xFFFFFF) != 0xFFFFFF) {
                // The array is row-major, so i % width is the column; with no ink the result stays
                // {width, -1}.
                left = Math.min(left, i % width);
                right = Math.max(right, i % width);
            }
        }
        return new int[] { left, right };
    }

    @Test
    public void itemWrapsTextToTheWidthAndAlignsLinesByLayout() {
        Font font = Font.getDefaultFont();
        Item item = new Item(null, "aaa bbb ccc ddd", blackText(1));
        // The width leaves room for exactly "aaa bbb" inside the padding, so the four words must
        // break into two lines, and the widest line sets contentWidth.
        int width = font.stringWidth("aaa bbb") + 2 * item.paddingX;
        item.layout(width, 200);
        assertEquals(2 * font.getHeight(), item.contentHeight);
        assertEquals(font.stringWidth("aaa bbb"), item.contentWidth);

        // a word wider than the line is split over lines that fit
        Item word = new Item(null, "abcdefghijklmnop", blackText(1));
        word.layout(font.stringWidth("abcde") + 2 * word.paddingX, 200);
        assertTrue(word.contentHeight > font.getHeight());
        assertTrue(word.contentWidth <= font.stringWidth("abcde"));

        int lineWidth = font.stringWidth("x");
        Item right = new Item(null, "x", blackText(2));
        right.layout(100, 50);
        int[] ink = inkColumns(right, 100);
        // For width 100, right-aligned ink must start within one glyph width plus a pixel of the
        // right padding edge, and end before that edge.
        assertTrue(ink[0] >= 100 - right.paddingX - lineWidth - 1 && ink[1] < 100 - right.paddingX);

        Item centre = new Item(null, "x", blackText(3));
        centre.layout(100, 50);
        ink = inkColumns(centre, 100);
        // When centred, the blank margins left of the ink and right of it, up to column 99, differ
        // by at most a glyph width.
        assertTrue(Math.abs(ink[0] - (99 - ink[1])) <= lineWidth);

        Item left = new Item(null, "x", blackText(1));
        left.layout(100, 50);
        assertTrue(inkColumns(left, 100)[0] <= left.paddingX + 1);
    }

    @Test
    public void itemListLaysItemsOutInAGridOfTheStyleColumns() {
        // The test takes the style's column count as 10, so 23 cells give rows of 10, 10 and 3.
        ItemList grid = new ItemList(false, StyleSheet.symbolImage);
        for (int i = 0; i < 23; i++) {
            // Cell 3 is 40 pixels high, so the first row takes its height, while the other two
            // rows are as high as an 8-pixel cell.
            grid.add(new IconItem(String.valueOf(i), Image.createImage(6, i == 3 ? 40 : 8), StyleSheet.cellItem));
        }
        grid.layout(240, 300);
        Vector cells = (Vector) readField(grid, "items");
        int cellWidth = (240 - 2 * grid.paddingX) / 10;
        FormItem tall = (FormItem) cells.elementAt(3);
        for (int i = 0; i < 23; i++) {
            FormItem cell = (FormItem) cells.elementAt(i);
            // Cell 13 lands at x 3 * cellWidth and y tall.itemHeight, since the second row starts
            // below the tallest cell of the first.
            assertEquals((i % 10) * cellWidth, cell.itemX);
            assertEquals(i < 10 ? 0 : i < 20 ? tall.itemHeight : tall.itemHeight + cell.itemHeight, cell.itemY);
        }
        FormItem last = (FormItem) cells.elementAt(22);
        // The last row holds only icons of one height, so the grid ends one cell below the last
        // cell's top, plus the vertical padding.
        assertEquals(last.itemY + last.itemHeight + 2 * grid.paddingY, grid.itemHeight);
    }

    private static Object readField(Object target, String name) {
        try {
            return Emulator.field(target, name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static final class Recorder implements MenuListener {
        final Vector commands = new Vector();

        public void onCommand(FontSpec command, Screen screen) {
            commands.addElement(command);
        }
    }

    private static int key(int gameAction) {
        return MainCanvas.instance.getKeyCode(gameAction);
    }

    @Test
    public void screenMovesFocusFiresCommandsAndScrolls() throws Exception {
        FormScreen screen = new FormScreen("Focus", StyleSheet.mainMenu);
        screen.appendItem(new Item(null, "one", Item.INTERACTIVE, StyleSheet.menuButton));
        screen.appendItem(new Item(null, "text", StyleSheet.standardText));
        screen.appendItem(new Item(null, "two", Item.INTERACTIVE, StyleSheet.menuButton));
        FontSpec ok = new FontSpec("ok", 4, 1);
        FontSpec back = new FontSpec("back", 2, 1);
        FontSpec exit = new FontSpec("exit", 7, 5);
        screen.addCommand(ok);
        screen.addCommand(exit);
        screen.addCommand(back);
        Recorder recorder = new Recorder();
        screen.setCommandListener(recorder);
        screen.resize(176, 220);

        assertEquals(0, screen.getFocusIndex());
        // DOWN skips the non-interactive text item, so the focus moves from 0 straight to 2; UP
        // brings it back.
        screen.keyDown(key(Canvas.DOWN));
        assertEquals(2, screen.getFocusIndex());
        screen.keyDown(key(Canvas.UP));
        assertEquals(0, screen.getFocusIndex());
        // FIRE, the left soft key and the right soft key each fire one command, in that order;
        // exit is added but none of these keys fires it.
        screen.keyDown(key(Canvas.FIRE));
        screen.keyDown(BaseScreen.LEFT_SOFT_KEY);
        screen.keyDown(BaseScreen.RIGHT_SOFT_KEY);
        assertEquals(3, recorder.commands.size());
        assertSame(StyleSheet.fontSpec, recorder.commands.elementAt(0));
        assertSame(ok, recorder.commands.elementAt(1));
        assertSame(back, recorder.commands.elementAt(2));

        // a screen without interactive items scrolls, within its content
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < 200; i++) {
            text.append("word ");
        }
        FormScreen tall = new FormScreen("Scroll", StyleSheet.magicNumberScreen);
        tall.appendText(text.toString(), StyleSheet.standardText);
        tall.resize(176, 220);
        // No item can take the focus, so the index is -1 and the up and down keys scroll instead.
        assertEquals(-1, tall.getFocusIndex());
        // 100 presses are more than the text needs, so scrollY must stop at the content height
        // minus the body height.
        for (int i = 0; i < 100; i++) {
            tall.keyDown(key(Canvas.DOWN));
        }
        Item item = (Item) tall.items.elementAt(0);
        assertEquals(item.itemHeight - tall.getBodyHeight(), ((Integer) Emulator.field(tall, "scrollY")).intValue());
        tall.keyDown(key(Canvas.UP));
        assertTrue(((Integer) Emulator.field(tall, "scrollY")).intValue() < item.itemHeight - tall.getBodyHeight());
    }

    @Test
    public void imageStripCutsFramesRowByRow() {
        // Frames are 6 by 8, seven to a row: frame 9 is row 1, column 2, and frame 48 is row 6,
        // column 6.
        ImageStrip strip = new ImageStrip("/smbb.png", 6, 8);
        Image frame = strip.getFrame(9, true);
        assertEquals(6, frame.getWidth());
        assertEquals(8, frame.getHeight());
        assertEquals(Emulator.frameColor(9, 0x11), Emulator.pixel(frame));
        assertEquals(Emulator.frameColor(48, 0x11), Emulator.pixel(strip.getFrame(48, true)));
    }

    @Test
    public void resourcesGiveEmptyTextForAMissingIndexAndKeepTheBundleOnAFailedLoad() throws Exception {
        Resources.loadBundle("/en.loc");
        assertEquals("Start", Resources.getString(2));
        assertEquals("", Resources.getString(7));
        try {
            // A missing resource throws before the table is replaced, so the English strings stay.
            Resources.loadBundle("/xx.loc");
            fail("loaded a missing bundle");
        } catch (IOException expected) {
            assertEquals("Start", Resources.getString(2));
        }
    }

    @Test
    public void screenChangeAnimationHandsOverToTheIncomingScreen() throws Exception {
        MainMenuScreen menu = Emulator.menu();
        Emulator.start().showEinleitungsScreen();
        Screen shown = Emulator.current();
        assertTrue(shown instanceof ScreenLayout);
        Screen incoming = ((Browser) shown).source;
        assertTrue(incoming instanceof IntroScreen);

        // the slide paints both screens
        Image frame = Image.createImage(176, 220);
        ((Browser) shown).paint(frame.getGraphics());

        // After 300 ms, a tick of the animation makes the intro the current and active screen, and
        // the menu's first item is no longer active.
        assertSame(incoming, Emulator.waitFor(IntroScreen.class));
        assertSame(incoming, MainCanvas.instance.activeScreen);
        assertFalse(((FormItem) menu.items.elementAt(0)).isActive);
    }
}
