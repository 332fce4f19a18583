package unnamed;

/**
 * Supplies a style where none is registered; the style sheet keeps a slot for one.
 */
public interface FallbackProvider {
}
