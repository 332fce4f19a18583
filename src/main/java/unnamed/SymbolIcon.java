package unnamed;

/**
 * A view named by a style (attribute 39). This program lays its items out itself.
 */
public class SymbolIcon {
}
