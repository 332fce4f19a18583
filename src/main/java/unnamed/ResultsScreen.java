package unnamed;

import de.lanvalix.magicperga.Main;

import javax.microedition.lcdui.Image;

/**
 * Class to show final result
 * 
 */
public final class ResultsScreen extends FormScreen implements MenuListener {

    private FontSpec okCommand = new FontSpec(Resources.getString(31), 7, 1);
    private final Main app;
    private int frameCounter;
    private final Image scaledImage;

    public ResultsScreen(Main app) {
        super(Resources.getString(0), Constants.STYLE_FULL);
        this.app = app;
        frameCounter = 0;
        
        // scale the fixed image to half the screen width
        Image image = this.app.getFixedImage();
        // The fixed image must have been set by showSymbolTableScreen first. The target is square,
        // half the screen width per side, so 240 gives 120x120.
        int new_w = MainCanvas.getScreenWidth()/2;
        int new_h = MainCanvas.getScreenWidth()/2;
        int[] rgba = new int[image.getWidth() * image.getHeight()];
        image.getRGB(rgba, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        int image1Width = image.getWidth();
        int image1Height= image.getHeight();
        int[] rgba2 = rgba;
        int new_w1 = new_w;
        int new_h1 = new_h;
        int w1 = image1Width;
        int h1 = image1Height;
        int y, x;
        int[] rgba3 = new int[new_w1 * new_h1];
        for (y = 0; y < new_h1; y++) {
           // Nearest-neighbour row pick. Multiplying before dividing keeps the index below h1:
           // h1=8, new_h1=120, y=119 gives row 7.
           int img2_y = y * h1 / new_h1;
           for (x = 0; x < new_w1; x++) {
              int img2_x = x * w1 / new_w1;
              rgba3[y * new_w1 + x] = rgba2[img2_y * w1 + img2_x];
           }
        }
        // true keeps the alpha channel of the source pixels.
        scaledImage = Image.createRGBImage(rgba3, new_w, new_h, true);
        
		this.setCommandListener(this);
        this.addCommand(okCommand);
    }

    public final void onCommand(FontSpec command, Screen d) {	
        if (d == this) {
            if (command == okCommand){
            	app.loadMainMenu();	            
            } 	           
        }
    }
    
	public final boolean update ( ) {
		// show the scaled image after 30 updates
		if(frameCounter == 30) {
			// The counter passes 30 only once, so the image is appended a single time, on the 31st
			// update.
			appendImage(scaledImage, Constants.STYLE_FLASH);
		}
		frameCounter++;
		return true;
	}
}
