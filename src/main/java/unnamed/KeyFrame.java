package unnamed;

/**
 * The border of a key of the on-screen keyboard styles.
 */
public class KeyFrame extends Outline {

    public KeyFrame(int color, int width) {
        super(color, width);
    }
}
