package unnamed;

/**
 * The translucent background of buttons and command labels.
 */
public class FocusBorder extends Border {

    /**
     * @param argb      the colour as 0xAARRGGBB
     * @param arcWidth  corner arc width
     * @param arcHeight corner arc height
     */
    public FocusBorder(int argb, int arcWidth, int arcHeight) {
        super(argb);
    }
}
