/*
 * Offers a link to more games set in the application descriptor, drawn as two stacked buttons cut
 * from one image strip. The constructor reads the URL once. The first paint that finds imageLoaded
 * false loads the image and builds both sprites, and later paints only draw them. handleKey flips
 * selectedButton between the two buttons, and updateFrames turns that choice into sprite frames.
 * Firing either button hands a config table to VSERV_BCI_CLASS_000 and calls showAtEnd, but only
 * the first button also opens the URL through the platform.
 */
package unnamed;

import de.lanvalix.magicperga.VSERV_BCI_CLASS_000;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

public final class GetMoreGamesScreen extends Game {
	
	
	public String imagePath;
	public final MIDlet midlet;
	private String urlPropertyName;
	public String moreGamesUrl;
	public boolean imageLoaded = false;
	private Sprite firstSprite;
	private Sprite secondSprite;
	private int selectedButton;
	/**
	 * Static, so every instance shares it; it is rebuilt each time a button fires or image loading
	 * fails.
	 */
	static Hashtable vservConfigHashTable;
	


	public GetMoreGamesScreen(MIDlet midlet) {
		this.midlet = midlet;
		this.urlPropertyName = "Basic-Get-More-URL";
		this.selectedButton = 0;
	    this.imagePath = "/gmg.png";
		// This call must come after midlet and urlPropertyName are set, since readMoreGamesUrl
		// reads both. Callers test the result for null to decide whether to show this screen at
		// all.
		this.moreGamesUrl = this.readMoreGamesUrl();
		
	}


	/**
	 * Reads the URL from the application descriptor.
	 * 
	 * @return the configured URL or <code>null</code> if the property does not
	 *         exist, is empty or has the value "GMGL".
	 */
	private String readMoreGamesUrl() {
		String url = null;
		try {
			url = this.midlet.getAppProperty(this.urlPropertyName);
		} catch (Exception ex) {
			return null;
		}
		// A whitespace-only value and the marker "GMGL" both count as no URL; any other value is
		// returned as read, untrimmed.
		if (url != null) {
			if (url.trim().length() == 0) {
				url = null;
			} else {
				if (url.trim().equals("GMGL")) {
					return null;
				} else {
					return url;
				}
			}
		}
		return url;
	}
			
			
			/**
			 * shows the selected button state on the sprites
			 */
			protected final void updateFrames() {
				// The frames stay as they are until paint has built the sprites. With button 0
				// selected the sprites show frames 1 and 2; with button 1 selected they show
				// frames 0 and 3.
				if (firstSprite != null & secondSprite != null) {
					if(selectedButton == 0){
						firstSprite.setFrame(1);
						secondSprite.setFrame(2);
					} else {
						firstSprite.setFrame(0);
						secondSprite.setFrame(3);
					}
				}
			}

			
			/**
			 * arrow keys toggle the selected button, fire activates it
			 */
			protected final void handleKey(int keyCode ){
				// Turns the raw key code into a game action, so keypad and joystick directions
				// behave the same.
				keyCode = MainCanvas.instance.getGameAction(keyCode);
				// There are only two buttons, so each of the four directions simply toggles the
				// selection.
				if (keyCode == Canvas.LEFT | keyCode == Canvas.UP | keyCode == Canvas.RIGHT | keyCode == Canvas.DOWN) {
					if (selectedButton == 0) {
						this.selectedButton = 1;
					} else {
						selectedButton = 0;
					}
				} else if (keyCode == Canvas.FIRE) {
					
					if(selectedButton == 0) {
						// Clearing running ends the update loop that show started.
						super.running = false;
						try {
							// If the platform cannot handle the URL, the exception's trace is
							// printed and the end call below still runs.
							midlet.platformRequest(moreGamesUrl);
						} catch (ConnectionNotFoundException e) {
							e.printStackTrace();
						}
						
						///// vserv.mobi Code Start /////		
					    vservConfigHashTable = new Hashtable();
					    
					    vservConfigHashTable.put("showAt", "both");
					    vservConfigHashTable.put("appId_end", "1029");
					    vservConfigHashTable.put("categoryId", "23");
					    vservConfigHashTable.put("viewMandatory_end", new Boolean(true).toString());
					    new VSERV_BCI_CLASS_000(this.midlet, vservConfigHashTable).showAtEnd() ;
						///// vserv.mobi Code End /////		
					} else {
						
						///// vserv.mobi Code Start /////			
					    vservConfigHashTable = new Hashtable();
					    
					    vservConfigHashTable.put("showAt", "both");
					    vservConfigHashTable.put("appId_end", "1029");
					    vservConfigHashTable.put("categoryId", "23");
					    vservConfigHashTable.put("viewMandatory_end", new Boolean(true).toString());
					    new VSERV_BCI_CLASS_000(this.midlet, vservConfigHashTable).showAtEnd() ;
						///// vserv.mobi Code End /////		
					}
				}
			}
			

			
			
			protected final void paint(Graphics g) {

				g.setColor(0x000000);
                g.fillRect(0,0,MainCanvas.getScreenWidth(), this.getScreenHeight());
				// draw cancel & back buttons

				if (!imageLoaded) {
					// detect display resolution
					int screenWidth = g.getClipWidth();
					// The clip size at the first loading paint is used as the screen size for
					// placing the sprites.
					int screenHeight = g.getClipHeight();

					Image image = null;
					try 
					{ 
					   // If the image cannot be loaded, the end call runs and paint returns with
					   // imageLoaded still false, so the next paint tries again.
					   image = Image.createImage ( this.imagePath ); 
					} 
					catch ( IOException e ) 
					{ 
					   e.printStackTrace(); 
					   ///// vserv.mobi Code Start /////			
					    vservConfigHashTable = new Hashtable();
					    
					    vservConfigHashTable.put("showAt", "both");
					    vservConfigHashTable.put("appId_end", "1029");
					    vservConfigHashTable.put("categoryId", "23");
					    vservConfigHashTable.put("viewMandatory_end", new Boolean(true).toString());
					    new VSERV_BCI_CLASS_000(this.midlet, vservConfigHashTable).showAtEnd() ;
						///// vserv.mobi Code End /////		
					    return;
					} 
					
					Sprite sprite1;
					Sprite sprite2;
					try 
					{ 
					   // Each frame is a quarter of the image's width and its full height, so the
					   // strip holds four frames side by side; a 160-pixel-wide image gives
					   // 40-pixel frames. Both sprites share one image and differ only in the
					   // frame shown.
					   sprite1 = new Sprite(image, image.getWidth()/4, image.getHeight());
					   sprite2 = new Sprite(image, image.getWidth()/4, image.getHeight());
					} 
					catch ( Exception e ) 
					{ 
					   e.printStackTrace(); 
					   ///// vserv.mobi Code Start /////			
					    vservConfigHashTable = new Hashtable();
					    
					    vservConfigHashTable.put("showAt", "both");
					    vservConfigHashTable.put("appId_end", "1029");
					    vservConfigHashTable.put("categoryId", "23");
					    vservConfigHashTable.put("viewMandatory_end", new Boolean(true).toString());
					    new VSERV_BCI_CLASS_000(this.midlet, vservConfigHashTable).showAtEnd() ;
						///// vserv.mobi Code End /////		
					    return;
					} 
					firstSprite = sprite1;
					secondSprite = sprite2;

					// calculate image positions
		            // Both sprites are centred horizontally and meet at mid-height. For example,
		            // height 320 and frames 40 high give y1=120 and y2=160.
		            int x = (screenWidth - firstSprite.getWidth())/2;
					int y1 = screenHeight/2 - firstSprite.getHeight();
		            int y2 = screenHeight/2;
		            firstSprite.setPosition(x, y1);
		            secondSprite.setPosition(x, y2);
		            this.imageLoaded = true;
				}
				
	            // Nothing is drawn when loading failed and the sprites were never set.
	            if(firstSprite != null & secondSprite != null){
	                // paint images
					firstSprite.paint(g);
					secondSprite.paint(g);
				}

			}
			
			protected final void onHide(){
				super.onHide();
				super.running = false;
			}

			protected final void show() {
				super.show();
				// start the screen's update thread
				running = true;
				// Each show starts a new GameLoop thread, and onHide stops it by clearing running.
				runner = new GameLoop(this);
				thread = new Thread(runner);
				thread.start();
			}

}
