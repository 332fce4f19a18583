package unnamed;

/**
 * A size value of a {@link StyleDef} (margins, paddings, widths).
 */
public class Dimension {

    /**
     * @param value   the size
     * @param percent whether the size is a percentage of the available space
     */
    public Dimension(int value, boolean percent) {
    }
}
