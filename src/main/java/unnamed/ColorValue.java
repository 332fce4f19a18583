package unnamed;

/**
 * A colour value of a {@link StyleDef}.
 */
public class ColorValue {

    /** The colour as 0xRRGGBB. */
    public final int color;

    /**
     * @param color   the colour as 0xRRGGBB
     * @param dynamic whether the colour is taken from the device; this program uses fixed colours
     */
    public ColorValue(int color, boolean dynamic) {
        this.color = color;
    }
}
