package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.jar.JarFile;

import javax.microedition.lcdui.Canvas;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.app.Headless;

/**
 * Runs the built jar, the MIDlet suite with its manifest, in MicroEmulator with no window. Its
 * classes live in the emulator's class loader, so they are reached by name. Once a JVM.
 */
final class JarEmulator {

    static final String JAR = System.getProperty("app.jar");

    private static MIDlet midlet;

    /** The URL the MIDlet last handed to platformRequest. */
    static volatile String requested;

    private JarEmulator() {
    }

    /** Starts the jar's MIDlet and leaves the splash for its main menu. */
    static synchronized MIDlet start() throws Exception {
        if (midlet == null) {
            Headless.main(new String[] { "--rms", "memory", JAR });
            for (int i = 0; i < 100 && !isMain(MIDletBridge.getCurrentMIDlet()); i++) {
                Thread.sleep(50);
            }
            midlet = MIDletBridge.getCurrentMIDlet();
            final MicroEmulator emulator = MIDletBridge.getMicroEmulator();
            MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(MicroEmulator.class.getClassLoader(),
                    new Class[] { MicroEmulator.class }, new InvocationHandler() {
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            if (method.getName().equals("platformRequest")) {
                                requested = (String) args[0];
                            }
                            return method.invoke(emulator, args);
                        }
                    }));
            // the emulator's own Timer, which stands in for java.util.Timer here, can miss a
            // wake-up, so the splash is left with a key, as a user would
            Object splash = waitFor("SplashScreen");
            if (current() == splash) {
                press(Canvas.KEY_NUM0);
            }
            waitFor("MainMenuScreen");
        }
        return midlet;
    }

    private static boolean isMain(MIDlet current) {
        return current != null && current.getClass().getName().equals("de.lanvalix.magicperga.Main");
    }

    static String manifest(String name) throws Exception {
        JarFile jar = new JarFile(JAR);
        try {
            return jar.getManifest().getMainAttributes().getValue(name);
        } finally {
            jar.close();
        }
    }

    static Canvas canvas() throws Exception {
        return (Canvas) midlet.getClass().getClassLoader().loadClass("unnamed.MainCanvas").getField("instance").get(null);
    }

    static Object current() throws Exception {
        return canvas().getClass().getMethod("getCurrentScreen").invoke(canvas());
    }

    /** Waits up to 8 s for a screen of the simple class name. */
    static Object waitFor(String name) throws Exception {
        for (int i = 0; i < 160; i++) {
            Object screen = current();
            if (screen != null && screen.getClass().getName().equals("unnamed." + name)) {
                return screen;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("Expected " + name + ", shown: " + current());
    }

    static void call(String method) throws Exception {
        midlet.getClass().getMethod(method).invoke(midlet);
    }

    static void press(int keyCode) throws Exception {
        Method keyPressed = Canvas.class.getDeclaredMethod("keyPressed", new Class[] { int.class });
        keyPressed.setAccessible(true);
        keyPressed.invoke(canvas(), new Object[] { new Integer(keyCode) });
    }

    static void pressGame(int gameAction) throws Exception {
        press(canvas().getKeyCode(gameAction));
    }
}
