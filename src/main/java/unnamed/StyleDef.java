package unnamed;

import javax.microedition.lcdui.Font;

/**
 * A named style: layout flags, background, border and attributes. The i-th attribute id
 * belongs to the i-th value. The attributes this program reads: -16 font face, -14 font
 * style, -15 font size (lcdui values), -17 font colour, 88 text effect, 89 text effect
 * colour, 1 focused style, 3 label style, 62 screen change animation and 232 grid columns.
 * The low two bits of the layout align the content: 1 left, 2 right, 3 centre.
 */
public class StyleDef {

    /** Attribute value "off". */
    public static final Boolean base = Boolean.FALSE;

    /** Attribute value "on". */
    public static final Boolean flag = Boolean.TRUE;

    public final String name;
    public final int layout;
    public final Painter background;
    public final Style border;
    private final short[] attributeIds;
    private final Object[] attributeValues;

    public StyleDef(String name, int layout, Painter background, Style border, short[] attributeIds, Object[] attributeValues) {
        this.name = name;
        this.layout = layout;
        this.background = background;
        this.border = border;
        this.attributeIds = attributeIds;
        this.attributeValues = attributeValues;
    }

    /**
     * @return the value of the attribute, or null if the style does not have it
     */
    public Object getObject(int id) {
        if (attributeIds != null) {
            for (int i = 0; i < attributeIds.length; i++) {
                if (attributeIds[i] == id) {
                    return attributeValues[i];
                }
            }
        }
        return null;
    }

    /**
     * @return the integer attribute, or defaultValue if the style does not have it
     */
    public int getInt(int id, int defaultValue) {
        Object value = getObject(id);
        return value instanceof Integer ? ((Integer) value).intValue() : defaultValue;
    }

    /**
     * @return the colour attribute, or defaultColor if the style does not have it
     */
    public int getColor(int id, int defaultColor) {
        Object value = getObject(id);
        return value instanceof ColorValue ? ((ColorValue) value).color : defaultColor;
    }

    /**
     * @return the style held by the attribute, or null
     */
    public StyleDef getStyle(int id) {
        Object value = getObject(id);
        return value instanceof StyleDef ? (StyleDef) value : null;
    }

    /**
     * @return the font of this style
     */
    public Font getFont() {
        return Font.getFont(getInt(-16, Font.FACE_SYSTEM), getInt(-14, Font.STYLE_PLAIN), getInt(-15, Font.SIZE_MEDIUM));
    }
}
