package unnamed;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import de.lanvalix.magicperga.Main;

/**
 * Runs the MIDlet in MicroEmulator with no window, its classes being the tests' own. Once a
 * JVM: the MIDlet and its display are singletons.
 */
final class Emulator {

    private static Main app;

    private Emulator() {
    }

    /** Starts the MIDlet; it shows the splash screen. */
    static synchronized Main launch() throws Exception {
        if (app == null) {
            // a device that names no locale: the program starts in English
            System.clearProperty("microedition.locale");
            Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", Main.class.getName() });
            waitFor(SplashScreen.class);
            app = (Main) MIDletBridge.getCurrentMIDlet();
        }
        return app;
    }

    /** Starts the MIDlet and leaves the splash with a key, as its timer would later. */
    static synchronized Main start() throws Exception {
        launch();
        if (current() instanceof SplashScreen) {
            fire();
            waitFor(MainMenuScreen.class);
        }
        return app;
    }

    /** Starts the MIDlet and shows a new main menu. */
    static MainMenuScreen menu() throws Exception {
        start().loadMainMenu();
        return (MainMenuScreen) waitFor(MainMenuScreen.class);
    }

    static Screen current() {
        return MainCanvas.instance == null ? null : MainCanvas.instance.getCurrentScreen();
    }

    /** Waits up to 8 s for the display to show a screen of the type. */
    static Screen waitFor(Class type) throws InterruptedException {
        for (int i = 0; i < 160; i++) {
            Screen screen = current();
            if (type.isInstance(screen)) {
                return screen;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("Expected " + type.getName() + ", shown: " + current());
    }

    /** Waits up to 5 s for the MIDlet to end: the emulator's launcher is then the current MIDlet. */
    static boolean ended(MIDlet midlet) throws InterruptedException {
        for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == midlet; i++) {
            Thread.sleep(50);
        }
        return MIDletBridge.getCurrentMIDlet() != midlet;
    }

    /** Presses a key on the display, as the emulator does. */
    static void press(int keyCode) {
        MainCanvas.instance.keyPressed(keyCode);
    }

    static void pressGame(int gameAction) {
        press(MainCanvas.instance.getKeyCode(gameAction));
    }

    static void fire() {
        pressGame(Canvas.FIRE);
    }

    /** The colour of the top left pixel. */
    static int pixel(Image image) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, 0, 0, 1, 1);
        return rgb[0];
    }

    /**
     * The colour of frame k of the test strips src/test/resources/smbb.png (blue 0x11) and
     * smb.png (blue 0x77): 7 frames a row, each one colour.
     */
    static int frameColor(int k, int blue) {
        return 0xFF000000 | ((k * 5) << 16) | ((250 - k * 5) << 8) | blue;
    }

    static Object field(Object target, String name) throws Exception {
        for (Class type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
