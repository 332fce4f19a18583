/*
 * Shows the symbol that Main saved as the right answer, scaled up, and goes back to the main menu
 * on the OK command. The image must already be set, which Main.showSymbolTableScreen does; without
 * it the constructor fails at its first use of the image. The scaled image is built once in the
 * constructor and is added to the form only on the 31st call to update.
 */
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
        int newWidth = MainCanvas.getScreenWidth()/2;
        // The height also comes from the screen width, so the result is a square half as wide as
        // the screen; a 240-pixel-wide screen gives 120 by 120.
        int newHeight = MainCanvas.getScreenWidth()/2;
        int[] rgba = new int[image.getWidth() * image.getHeight()];
        image.getRGB(rgba, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        int width = image.getWidth();
        int height = image.getHeight();
        int y, x;
        int[] scaledRgba = new int[newWidth * newHeight];
        for (y = 0; y < newHeight; y++) {
           // Nearest-neighbour row pick. Multiplying before dividing keeps the index below height:
           // height=8, newHeight=120, y=119 gives row 7.
           int sourceY = y * height / newHeight;
           for (x = 0; x < newWidth; x++) {
              int sourceX = x * width / newWidth;
              scaledRgba[y * newWidth + x] = rgba[sourceY * width + sourceX];
           }
        }
        // processAlpha is true, so the symbol's transparent pixels stay transparent.
        scaledImage = Image.createRGBImage(scaledRgba, newWidth, newHeight, true);
        
		this.setCommandListener(this);
        this.addCommand(okCommand);
    }

    public final void onCommand(FontSpec command, Screen screen) {	
        if (screen == this) {
            if (command == okCommand){
            	app.loadMainMenu();	            
            } 	           
        }
    }
    
	public final boolean update ( ) {
		// show the scaled image after 30 updates
		if(frameCounter == 30) {
			// The counter equals 30 on just one call, so the image is appended once.
			appendImage(scaledImage, Constants.STYLE_FLASH);
		}
		frameCounter++;
		return true;
	}
}
