package unnamed;

/**
 * Handles a failed style lookup; the style sheet keeps a slot for one.
 */
public interface FallbackHandler {
}
