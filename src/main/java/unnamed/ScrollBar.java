package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ScrollBar extends Selector
{
    protected boolean visible;
    private Dimension source;
    private int color;
    private int mode = 2; // selects how the thumb is computed in computeThumb(); 0, 1 or anything else

    private int offset; // thumb start (relative to track origin)
    private int length; // thumb size along the track
    protected int position; // total track length
    private int minLength = 1; // minimum thumb size (clamp floor)

    /**
     * Returns 0 and hides the bar when docSize is at least viewportSize or viewportSize is 0,
     * which also prevents the divisions below from dividing by zero.
     */
    public final int computeThumb(int v, int docSize, int viewportSize, int scrollOffset, int scrollRemain, int docExtent, int blockSize, int geSize)
    {
        if (docSize >= viewportSize || viewportSize == 0)
        {
            visible = false;
            return 0;
        }
        visible = true;
        position = docSize;
        int thumbLen, thumbOff;

        if (mode == 1 && blockSize != -1)
        {
            // mode 1: ratio in 8.8 fixed point, offset derived from the same ratio
            thumbLen = (docSize << 8) / geSize;
            // Offset is taken from the unshifted 8.8 ratio before the length is reduced to an
            // integer, so its fractional part still counts. With docSize 50 and geSize 200, the
            // ratio is 64 (0.25), and a blockSize of 40 gives an offset of 10.
            thumbOff = (thumbLen * blockSize) >>> 8;
            thumbLen = thumbLen >>> 8;
        }
        else if (mode == 0 && docExtent != 0)
        {
            // mode 0: offset and length scaled by docSize / viewportSize
            thumbOff = (scrollRemain - scrollOffset) * docSize;
            // Multiply first, then divide, so integer division truncates only once. A delta of 30
            // with docSize 50 and viewportSize 100 gives 1500 / 100 = 15.
            thumbOff /= viewportSize;
            thumbLen = docExtent * docSize;
            thumbLen /= viewportSize;
        }
        else
        {
            // fallback: offset from the negated scroll offset, length from docSize
            thumbOff = -scrollOffset * docSize;
            thumbOff = thumbOff / viewportSize;
            // In this branch the length is docSize squared over viewportSize. With docSize 50 and
            // viewportSize 100, that gives 25.
            thumbLen = docSize * docSize;
            thumbLen = thumbLen / viewportSize;
        }
        if (thumbOff < 0)
        {
            // offset crossed origin: shrink thumb by the overflow amount,
            // then clamp offset to zero so we don't draw above the track start
            thumbLen += thumbOff;
            thumbOff = 0;
        }
        this.offset = thumbOff;
        // Layout is recomputed on the first pass (dirty false) or whenever the track length
        // changes.
        if (dirty == false || this.position != lastPosition)
            updateLayout(v, v, docSize);
        lastPosition = this.position;

        // apply minimum length floor so the thumb never vanishes
        if (thumbLen < minLength)
            thumbLen = minLength;
        else
        if (thumbLen < 0)
            thumbLen = 0;
        length = thumbLen;
        // The return value is the inherited steps field, not the thumb length.
        return steps;
    }

    public final void applyAttributes(StyleDef style)
    {
        Dimension d;
        Integer n;
        super.applyAttributes(style);
        // Style keys 119, 120 and 123 only override their fields when present. Absent keys keep
        // the current values.
        if ((d = (Dimension)style.getObject(119)) != null)
            source = d;
        if ((n = style.getInteger(120)) != null)
            color = n;
        if ((n = style.getInteger(123)) != null)
            mode = n;
    }

    protected final String getTypeName()
    {
        return "scrollbar";
    }

    protected final void layout(int p1, int max, int current)
    {
        // width comes from the source dimension if one is set, otherwise 2px
        if (source != null)
            width = source.resolve(max);
        else
            width = 2;
        // trackLength = total track length minus all padding and insets
        trackLength = this.position - (padTop + padBottom + padLeft + padRight + getInsetX() + getInsetY());
    }

    public final void paint(int x, int y, int w, int h, Graphics g)
    {
        // nothing is drawn while the content fits
        if (!visible)
            return;
        super.paint(x, y, w, h, g);
    }

    protected final void paintContent(int p1, int t, int r, int h, Graphics g)
    {
        int oldX = 0, oldY = 0, oldW = 0, oldH = 0;
        boolean clipped = false;

        // if the thumb extends past the end of the track, clip to the track
        if (offset + length > trackLength)
        {
            clipped = true;
            oldX = g.getClipX();
            oldY = g.getClipY();
            oldW = g.getClipWidth();
            oldH = g.getClipHeight();
            // Keeps the current horizontal clip and limits only the vertical range to the track,
            // starting at t.
            g.clipRect(oldX, t, oldW, trackLength);
        }

        g.setColor(color);
        // offset shifts the thumb from the track origin (t).
        // 'width' is the thickness set in layout()
        g.fillRect(p1, t + offset, width, length);

        if (clipped)
            g.setClip(oldX, oldY, oldW, oldH);
    }

    public ScrollBar()
    {
    }

    public ScrollBar(StyleDef p1)
    {
        super(p1);
    }

}
