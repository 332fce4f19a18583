package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text item. The text is wrapped to the width and drawn in the font, colour and text effect
 * of the item's style, or of its label style (attribute 3) where it has one, each line aligned
 * by the style's layout.
 */
public class Item extends FormItem {

    /** Appearance mode of an item that takes the focus. */
    public static final int INTERACTIVE = 3;

    /** The appearance mode; {@link #INTERACTIVE} makes the item focusable. */
    public int layoutWeight;

    protected String text;
    protected int contentWidth;
    protected int contentHeight;
    protected int layoutFlags;
    protected boolean rightToLeft;

    private Font font;
    private int fontColor;
    private int effectColor;
    private TextAlign textEffect;
    private boolean layoutEnabled = true;
    private String[] lines;
    private int[] lineWidths;

    public Item(String label, String text, StyleDef style) {
        this(label, text, 0, style);
    }

    /**
     * @param label          not shown; no item of this program has one
     * @param text           the text
     * @param appearanceMode {@link #INTERACTIVE} for a focusable item, else 0
     * @param style          the style, or null for the default font in black
     */
    public Item(String label, String text, int appearanceMode, StyleDef style) {
        this.text = text;
        this.layoutWeight = appearanceMode;
        setStyle(style);
    }

    protected String getTypeName() {
        return "item";
    }

    public boolean isInteractive() {
        return layoutWeight == INTERACTIVE;
    }

    public void setText(String text) {
        this.text = text;
        relayout();
    }

    public void setStyle(StyleDef style, boolean keep) {
        super.setStyle(style, keep);
        StyleDef textStyle = style == null ? null : style.getStyle(3) != null ? style.getStyle(3) : style;
        if (textStyle == null) {
            font = Font.getDefaultFont();
            fontColor = 0;
            textEffect = null;
            layoutFlags = 0;
            return;
        }
        font = textStyle.getFont();
        fontColor = textStyle.getColor(-17, 0);
        effectColor = textStyle.getColor(89, 0);
        Object effect = textStyle.getObject(88);
        textEffect = effect instanceof TextAlign ? (TextAlign) effect : null;
        layoutFlags = style.layout;
    }

    /**
     * Turns layout on or off; while off, the item keeps the size it was laid out to.
     */
    public void setLayoutEnabled(boolean enabled) {
        layoutEnabled = enabled;
    }

    public void layout(int availWidth, int availHeight) {
        int width = availWidth - 2 * paddingX;
        if (layoutEnabled || lines == null) {
            layoutContent(width, width, availHeight);
        }
        layoutHorizontal(width);
        itemHeight = contentHeight + 2 * paddingY;
    }

    /**
     * Wraps the text: the first line to firstLineWidth, the others to availWidth.
     */
    protected void layoutContent(int firstLineWidth, int availWidth, int availHeight) {
        Vector wrapped = new Vector();
        if (text != null && text.length() > 0) {
            wrap(text, font, firstLineWidth, availWidth, wrapped);
        }
        lines = new String[wrapped.size()];
        wrapped.copyInto(lines);
        lineWidths = new int[lines.length];
        contentWidth = 0;
        for (int i = 0; i < lines.length; i++) {
            lineWidths[i] = font.stringWidth(lines[i]);
            contentWidth = Math.max(contentWidth, lineWidths[i]);
        }
        contentHeight = lines.length * font.getHeight();
    }

    /**
     * Takes the width the content is placed in: the lines are aligned in it when painted.
     */
    protected void layoutHorizontal(int availWidth) {
        itemWidth = availWidth + 2 * paddingX;
    }

    /**
     * Breaks the text into lines at spaces and line breaks; a word longer than a line is split.
     */
    static void wrap(String text, Font font, int firstLineWidth, int width, Vector lines) {
        int lineStart = 0;
        int lastSpace = -1;
        int maxWidth = firstLineWidth;
        int i = 0;
        while (i <= text.length()) {
            if (i == text.length() || text.charAt(i) == '\n') {
                lines.addElement(text.substring(lineStart, i).trim());
                lineStart = ++i;
                lastSpace = -1;
                maxWidth = width;
                continue;
            }
            if (text.charAt(i) == ' ') {
                lastSpace = i;
            }
            if (i > lineStart && font.substringWidth(text, lineStart, i + 1 - lineStart) > maxWidth) {
                int end = lastSpace > lineStart ? lastSpace : i;
                lines.addElement(text.substring(lineStart, end).trim());
                lineStart = end == lastSpace ? end + 1 : end;
                i = lineStart;
                lastSpace = -1;
                maxWidth = width;
                continue;
            }
            i++;
        }
    }

    public void paint(int x, int y, int leftBorder, int rightBorder, Graphics g) {
        if (lines == null) {
            return;
        }
        g.setFont(font);
        int lineHeight = font.getHeight();
        for (int i = 0; i < lines.length; i++) {
            int lineX = x;
            if ((layoutFlags & 3) == 3) {
                lineX = (leftBorder + rightBorder - lineWidths[i]) / 2;
            } else if ((layoutFlags & 3) == 2) {
                lineX = rightBorder - lineWidths[i];
            }
            if (textEffect != null) {
                textEffect.drawString(lines[i], lineX, y, fontColor, effectColor, g);
            } else {
                g.setColor(fontColor);
                g.drawString(lines[i], lineX, y, Graphics.TOP | Graphics.LEFT);
            }
            y += lineHeight;
        }
    }
}
