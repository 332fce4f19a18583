package unnamed;

import javax.microedition.lcdui.Command;

/**
 * A command of a {@link BaseScreen}. Its label is drawn by the screen and it is fired with the
 * soft keys, since the canvas runs in full-screen mode.
 */
public class FontSpec extends Command {

    public FontSpec(String label, int commandType, int priority) {
        super(label, commandType, priority);
    }
}
