package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Menu item that stands for a command. When accepted it passes the command
 * to its owning {@link TypeRef}; while its sub menu is active, keys are
 * passed to that {@link Menu}.
 */
public final class SubMenuItem extends MenuItem {
    /** Command this item stands for. */
    protected final FontSpec target;

    /** Set to the font height if zero when attributes are applied. */
    private int pad = 5;

    /** Kept equal to {@link #pad} once the font height is known. */
    private int lineHeight = 5;

    /** Whether the sub menu of this item is active. */
    private boolean active;
    /**
    * @param target command this item stands for; its label is the item's text
    * @param parent selector that owns this item.
    * @param attrStyle attribute style; the command's style is used when null
    */
    public SubMenuItem(FontSpec target, Selector parent, StyleDef attrStyle) {
        super(null, target.getLabel(), null, attrStyle == null ? target.styleDef : attrStyle);

        // A nonzero childCount is what lets accept keys activate the item or select its command.
        this.childCount = 3;

        this.target = target;

        this.selector = parent;
    }

    protected final void layout(int p1, int p2, int p3) {
        super.layout(p1, p2, p3);
    }

    public final void paintContent(int p1, int p2, int p3, int p4, Graphics g) {
        super.paintContent(p1, p2, p3, p4, g);
    }

    protected final boolean handleKey(int keyCode, int action) {
        boolean isAccept = TypeRef.isAcceptKey(keyCode, action);
        SubMenuItem subMi;
        int keyNum;

        if (active) {
            // while active every key is consumed here
            if (action == 2 && keyCode != 52)
                this.activate();
            else {
                ((Menu) null).keyHeld = true;

                boolean keyHandled = ((Menu) null).handleKey(keyCode, action);

                if (!keyHandled) {
                    // number keys 1-9 pick an item of the sub menu
                    if (keyCode >= 49 && keyCode <= '9' && (keyNum = keyCode - 49) <= ((Menu) null).getCount()) {
                        subMi = (SubMenuItem) ((Menu) null).getItem(keyNum);

                        return subMi.activate();
                    }
                    this.activate();
                }
            }
            return true;
        } else if (isAccept) {
            if (this.childCount != 0)
                return this.activate();
        }

        return super.handleKey(keyCode, action);
    }

    protected final boolean handleKeyRelease(int keyCode, int action) {
        // When keys are disabled and the item is inactive, releases fall through to the superclass
        // unchanged.
        if (!keyEnabled && !active)
            return super.handleKeyRelease(keyCode, action);
        boolean isAccept;
        boolean isSub;
        SubMenuItem subMi;
        int keyNum;

        if (active) {
            if (action != 2 || keyCode == 52) {
                if (isSub = ((Menu) null).handleKeyRelease(keyCode, action)) {
                    return true;
                }

                if (keyCode >= 49 && keyCode <= '9') {
                    // number keys 1-9 release an item of the sub menu
                    if ((keyNum = keyCode - 49) <= ((Menu) null).getCount()) {
                        subMi = (SubMenuItem) ((Menu) null).getItem(keyNum);


                        if (subMi.childCount != 0) {
                            subMi.unlock();
                            // Releases a sub item as if by action 8 with key code 0, after
                            // unlocking it.
                            subMi.handleKeyRelease(0, 8);
                        } else {
                            return false;
                        }

                        return true;
                    }

                    return false;
                }

                // Actions 1 and 6 are not consumed and leave the item active. Any other release
                // closes it.
                if (action == 1 || action == 6)
                    return false;
            }

            setActive(false);
            this.unlock();

            return true;
        }

        if ((isAccept = TypeRef.isAcceptKey(keyCode, action))) {
            if (this.childCount != 0) {
                this.unlock();

                TypeRef owner;

                owner = this.getOwner();
                // Accepting passes this item's command to its owning TypeRef.
                owner.select(target);

                return true;
            }
        }

        return super.handleKeyRelease(keyCode, action);
    }

    /**
     * Opens or closes the sub menu.
     * @param active whether the sub menu becomes active
     */
    private void setActive(boolean active) {
        this.active = active;

        if (active) {
            ((Menu) null).open();
            ((Menu) null).handleKey(this.getPad(), 0);
            ((Menu) null).setDepth(0);
        }
    }

    public final void applyAttributes(StyleDef attrS) {
        super.applyAttributes(attrS);

        // fall back to the default font
        if (font == null) {
            font = Font.getDefaultFont();
        }

        // pad starts at 5, so this applies only when it has been set to 0. Then it and lineHeight
        // take the font height.
        if (pad == 0) {
            this.pad = font.getHeight();
            this.lineHeight = pad;
        }
    }

    public final void applyAttributesFlag(StyleDef attrS, boolean attrFlag) {
        super.applyAttributesFlag(attrS, attrFlag);
    }


    public final void updateTimer(long timer, TickContext timercontext) {
        super.updateTimer(timer, timercontext);

        if (active && visible) {
            ((Menu) null).updateTimer(timer, timercontext);
        }
    }

    protected final void resetState() {
        super.resetState();
    }

    protected final void detach(StyleDef style) {
        // Closes the sub menu before detaching, so it does not stay open.
        if (active)
            this.setActive(false);
        super.detach(style);
    }
}
