/*
 * Lays out and paints an item that pairs an image with the text that Item handles. layoutContent
 * measures the text through the superclass in the space the image leaves. It then grows the
 * content to hold the image and records where the image and the text begin. layoutHorizontal
 * corrects the image's x once the full width is known, and paint draws the image and moves the
 * text's start or borders past it. Within this class imageAlignment is only ever set to
 * Graphics.LEFT.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An item that displays an image and an optional label.
 * The image can be placed to the left or to the right of the text,
 * or above or below it.
 */
public class IconItem extends Item
{
	public IconItem(String appearanceMode, String label, Image image, StyleDef style)
	{
		super (null, label, 3, style);
		
		// A null image is not set, and the item then lays out as text only.
		if (image != null) {
			this.setImage(image);
		}
	}
	
	public IconItem (String label, Image image) {
		this (null, label, image, null);
	}
	
	public IconItem(String label, Image image, StyleDef style) {

		this(null, label, image, style);
	}

	protected String getTypeName(){ 
		return "icon";
	}
	
	
	protected void layoutContent (int firstLineWidth, int availWidth, int availHeight)
	{
		// With no image the item is plain text, or takes no space when showText is off.
		if (image == null) {
			if (! showText) {
				contentWidth = contentHeight = 0;
				return;
			}
			super.layoutContent(firstLineWidth,availWidth, availHeight);
			imageOffsetY = 0;
			return;
		} else {
			int iw = image.getWidth();
			int ih = image.getHeight();
			imageWidth = iw;
			imageHeight = ih;
			
			int offsetY = 0;
			
			// Image is positioned left or right of the text
			if (imageAlignment == Graphics.LEFT || imageAlignment == Graphics.RIGHT) {
				// The horizontal padding counts as part of the image width, so the text begins
				// paddingX after the image.
				iw += paddingX;
				imageWidth = iw;
				
				firstLineWidth -= iw;
				availWidth -= iw;

				if (showText) {
					// Restores the width if subtracting the image width left nothing for the
					// text.
					if (availWidth <= 0)
						availWidth += iw;
					
					super.layoutContent(firstLineWidth, availWidth, availHeight);
				} else {
					contentWidth = 0;
					contentHeight = ih;
				}
				// align the image vertically according to the layout flags
				if (ih > contentHeight) {
					// Bits 0x30 of layoutFlags choose the vertical alignment: 0x20 is bottom, 0x10
					// is top, and 0 or 0x30 is centre. Here the image is taller, so the text moves
					// down instead: ih=20 with text 12 high, centred, gives imageOffsetY=4.
					int verticalAlign = layoutFlags & 0x30;

					if (verticalAlign != 0x30 && verticalAlign != 0) {
						if (verticalAlign == 0x20) {
							imageOffsetY = ih - contentHeight;
						} else {
							imageOffsetY = 0;
						}
					} else {
						imageOffsetY = (ih - contentHeight) / 2;
					}
					contentHeight = ih;
				} else if (contentHeight > ih) {
					imageOffsetY = 0;
					// Here the text is taller, so the image moves down by offsetY: text 30 high
					// with ih=20, centred, gives 5.
					int verticalAlign = layoutFlags & 0x30;
					if (verticalAlign != 0x30 && verticalAlign != 0) {
						if (verticalAlign == 0x20) {
							offsetY = contentHeight - ih;
						}
					} else {
						offsetY = (contentHeight - ih) / 2;
					}
				} else
					imageOffsetY = 0;
				
				if (rightToLeft && imageAlignment == Graphics.RIGHT) {
					contentWidth = firstLineWidth;
				}
				
				contentWidth += iw;
			} else { // above or below
				// The vertical padding counts as part of the image height and keeps the image
				// apart from the text.
				ih += paddingY;
				imageHeight = ih;
				
				if (showText) {
					super.layoutContent(firstLineWidth,availWidth, availHeight);
				} else {
					contentHeight = 0;
					contentWidth = 0;
				}
				contentHeight += ih;
				if (iw > contentWidth) {
					contentWidth = iw;
				}
			}
			
			
			int ix = 0;
			int iy = offsetY;
			if (imageAlignment != Graphics.LEFT) {
				if (imageAlignment == Graphics.RIGHT) {
					ix = firstLineWidth;
				} else {
					if (rightToLeft) {
						// A centred image gets half the spare width by a right shift; content 50
						// wide with an image 30 wide gives ix=10.
						ix = (availWidth - iw) >> 1;
					} else {
						ix = (contentWidth - iw) >> 1;
					}
					if (imageAlignment == Graphics.BOTTOM) {
						iy += contentHeight - ih;
					}
				}
			}
			imageX = ix;
			imageY = iy;
		}
	}
    
    /** {@inheritDoc} */
    protected final void layoutHorizontal (int availWidth) {
    	// A top or bottom image finishes centring by adding half the width left beyond the
    	// content. A right image is pushed against the right edge, and its width there includes
    	// padding.
    	if (imageAlignment == Graphics.TOP || imageAlignment == Graphics.BOTTOM){
    		imageX += (availWidth - contentWidth) / 2;
    	} else if (imageAlignment == Graphics.RIGHT) {
    		imageX = availWidth - imageWidth;
    	}
    	super.layoutHorizontal(availWidth);
    }

	
	public void paint(int posX, int posY, int leftBorder, int rightBorder, Graphics g) {
		if (image != null) {
			g.drawImage(image, posX + imageX, posY + imageY, Graphics.LEFT | Graphics.TOP);
			
			// The text then starts past the image. A left image moves the start and the left
			// border by the image's padded width, and a right image narrows the right border. A
			// top image moves the text down by its padded height.
			if (imageAlignment == Graphics.LEFT) {
				posX += imageWidth;
				leftBorder += imageWidth;
				posY += imageOffsetY;
			} else if (imageAlignment == Graphics.RIGHT) {
				rightBorder -= imageWidth;
				posY += imageOffsetY;
			} else if (imageAlignment == Graphics.TOP) {
				posY += imageHeight;
			}
		}
		if (showText) {
			super.paint(posX, posY, leftBorder, rightBorder, g);
		}
	}
	
	/** {@inheritDoc} */
    public void setStyle (StyleDef style, boolean apply) {
    	
    	super.setStyle(style, apply);
	}    

    /** {@inheritDoc} */
    public void setStyle (StyleDef style) {
    	super.setStyle(style);
    }
  
    
    public final void setDefaultLayout(int newLayoutFlags) {
        this.imageAlignment = Graphics.LEFT;
        this.setLayoutEnabled(false);
    }
    
    private int imageAlignment = Graphics.LEFT;

    private int imageHeight;
    private boolean showText = true;
    
    private int imageWidth;
    public final void setImage(Image newImage) {
        // Images are compared by reference. On an attached item, a new size triggers a full
        // relayout; otherwise an active item only repaints.
        if (newImage != image) {
            image = newImage;
            if (isAttached() && newImage != null
                    && (imageWidth != newImage.getWidth() || imageHeight != newImage.getHeight())) {
                relayout();
                return;
            }
            if (isActive) {
                repaint();
            }
        }
    }

	private Image image;
	
	private int imageX;

	private int imageY;

	private int imageOffsetY;
}
