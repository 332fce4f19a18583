/*
 * Gives names to StyleSheet styles and one StyleSheet command. Each field copies the StyleSheet
 * field's value when this class is initialised.
 */
package unnamed;

/**
 * The program's names for the styles and commands of the {@link StyleSheet}.
 */
public final class Constants {

    public static final StyleDef STYLE_TITLE = StyleSheet.magicNumberScreen;
    /**
     * STYLE_PLAIN and STYLE_TEXT name the same style, standardText.
     */
    public static final StyleDef STYLE_PLAIN = StyleSheet.standardText;
    public static final StyleDef STYLE_HIGHLIGHT = StyleSheet.impressumMedium;
    public static final StyleDef STYLE_GRID = StyleSheet.symbolImage;
    public static final StyleDef STYLE_LIST = StyleSheet.cellItem;
    public static final StyleDef STYLE_DIALOG = StyleSheet.standardPopup;
    public static final StyleDef STYLE_TEXT = StyleSheet.standardText;
    public static final StyleDef STYLE_FULL = StyleSheet.auswertungsScreen;
    public static final StyleDef STYLE_FLASH = StyleSheet.logo;

    /** The OK command. */
    public static final FontSpec DISMISS_COMMAND = StyleSheet.fontSpec;

    /**
     * Private, so the class only holds constants and is never instantiated.
     */
    private Constants() {
    }
}
