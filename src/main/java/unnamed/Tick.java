package unnamed;

/**
 * Passed through one animation tick: records whether anything changed, so that the
 * {@link LayoutSpec} repaints the display only then.
 */
public final class Tick {

    /** Whether something changed during this tick. */
    boolean changed;

    /** Records that the display must be repainted. */
    public void markChanged() {
        changed = true;
    }
}
