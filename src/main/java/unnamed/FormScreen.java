package unnamed;

import javax.microedition.lcdui.Image;

/**
 * A screen showing a flow of text and image items.
 */
public class FormScreen extends BaseScreen {
	
	/**
	 * create new form
	 * @param labelText the title
	 * @param style the style of the screen
	 */
	public FormScreen(String labelText, StyleDef style) {
        this(labelText,null,style);

	}
	
    private FormScreen(String title, FormItem [] itemArray,StyleDef style) {
    	super(title, style, true);
    }

    /**
	 * adds an Item to the screen flow
	 * @param item
	 */public final int appendItem(FormItem item) {
		return addItem(item, null);
	}
    /**
     * Adds an Item to the end of the list.
     *
     * @return the index of the added item
     */
    private int addItem (FormItem item, StyleDef style) {
    	// The owner is set before adding, so the item is bound to this form when laid out.
    	item.owner = this;
        items.add(item);
        // A form that has been laid out is laid out again. Otherwise the new item is laid out
        // with the first layout.
        if (needsRelayout) {
            relayout();
        }
        // Returns the new item's position. The first item returns 0.
        return items.size() - 1;
    }
    
    
	/**
	 * adds a Textitem to the screen flow
	 * 
	 * @param text
	 * @param style
	 */
	public final int appendText(String text, StyleDef style) {
		return this.addItem(new Item(null, text, style),null);
	}

	/**
	 * adds an Imageitem to the screen flow
	 * 
	 * @param image
	 * @param style
	 */
	public final int appendImage(Image image, StyleDef style) {
		// Image items use an IconItem with no label.
		return this.addItem(new IconItem(null, image, style), null);
	}
	
	
	protected final String getTypeName() {
        return "form";
    }
}
