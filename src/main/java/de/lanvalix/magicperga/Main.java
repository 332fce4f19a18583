package de.lanvalix.magicperga;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import unnamed.Constants;
import unnamed.GetMoreGamesScreen;
import unnamed.ImageStrip;
import unnamed.AboutScreen;
import unnamed.MainMenu;
import unnamed.IntroScreen;
import unnamed.MainCanvas;
import unnamed.ItemList;
import unnamed.IconItem;
import unnamed.MainMenuScreen;
import unnamed.QuitScreen;
import unnamed.Screen;
import unnamed.Resources;
import unnamed.HelpScreen;
import unnamed.ResultsScreen;
import unnamed.SettingsScreen;
import unnamed.SplashScreen;
import unnamed.SymbolTableScreen;

/**
 * MIDlet - Hauptklasse Main
 */

public class Main extends MIDlet {

	/**
	 * Assigned only in VSERV_BCI_orgApp_Start_001. Every show... method below needs that to have
	 * run first.
	 */
	private MainCanvas display;
	
	private SplashScreen splashScreen;
	private MainMenuScreen mainMenu;
	
	private int savedIndex;
	
	// String for language of application
	String _LocalString;
	
	// SymbolTableScreen
	public SymbolTableScreen symbolTableScreen;
	
	// Image from SymbolTableScreen which is used in ResultsScreen
	private Image fixedImage;

	static Hashtable vservConfigHashTable;
	/**
	 * Static, so only the first startApp call shows the start ad. Every later call, such as a
	 * resume after pauseApp, goes straight to VSERV_BCI_orgApp_Start_001.
	 */
	static boolean isStartInstanceRunning;
	static final int CAT_AMOUNT = 4;

	/**
	 * initialize and show splash screen
	 */	
	protected void VSERV_BCI_orgApp_Start_001()
	{
		savedIndex = 0;
		
		this.display = MainCanvas.getInstance(this);
		// splashScreen is built in VSERV_BCI_orgApp_Start_000, so that method must run before this
		// one.
		this.display.setCurrentScreen(this.splashScreen);	
	}

	/**
	 * not in use
	 */
	protected void pauseApp()
    {
    }

    /**
     * Clears the display and shows the vserv.mobi end ad.
     * 
     * @param flag
     *            ignored
     */
    protected void destroyApp(boolean flag)
    {
    	// The display is cleared first so no game screen stays visible behind the end ad.
    	MainCanvas.getInstance(this).setCurrentScreen((Screen) null);
		vservConfigHashTable = new Hashtable();
	    vservConfigHashTable.put("showAt", "both");
	    vservConfigHashTable.put("appId_end", "1029");
	    vservConfigHashTable.put("categoryId", "23");
	    vservConfigHashTable.put("viewMandatory_end", new Boolean(true).toString());
	    new VSERV_BCI_CLASS_000(this, vservConfigHashTable).showAtEnd() ;
    }
    
    public void exitMidlet()
    {  	
    	// Only de and fr have their own image. Every other locale keeps the English one.
    	String filename = "/gmg_en.png";
        String language = System.getProperty("microedition.locale");   
        // The whole locale string is compared, so a value such as "de-DE" still gets the English
        // image.
        if("de".equals(language)|"fr".equals(language)){
        	filename = "/gmg_" + language +".png";
		} 
        
        GetMoreGamesScreen getMoreGamesScreen = new GetMoreGamesScreen(this);
		// This overrides the "/gmg.png" default set by the constructor. imageLoaded is reset so
		// the next paint loads the new path.
		getMoreGamesScreen.imagePath = filename;
		getMoreGamesScreen.imageLoaded = false;
		// check availability of GMG-URL and load screen
		if(getMoreGamesScreen.moreGamesUrl != null){
			// With no usable URL the more-games screen is skipped and the end ad is shown at once.
			MainCanvas display = MainCanvas.getInstance(getMoreGamesScreen.midlet);
			if (display != null)
	            display.setCurrentScreen(getMoreGamesScreen);
		}
    
		///// vserv.mobi Code Start /////		
		else {
		    // Each ad call gets a fresh table. Only the end-ad keys are set here.
		    vservConfigHashTable = new Hashtable();
		    vservConfigHashTable.put("showAt", "both");
		    vservConfigHashTable.put("appId_end", "1029");
		    vservConfigHashTable.put("categoryId", "23");
		    vservConfigHashTable.put("viewMandatory_end", new Boolean(true).toString());
		    new VSERV_BCI_CLASS_000(this, vservConfigHashTable).showAtEnd() ;
			///// vserv.mobi Code End /////		
		}
    }
    
    /**
     * loading the mainmenu
     */
    public void loadMainMenu()
    {
        mainMenu = null;
        // Clearing this means showSymbolTableFromInfoAlert needs showSymbolTableScreen to build a
        // new table first.
        symbolTableScreen = null;
    	mainMenu = new MainMenuScreen(this);       	    
        display.setCurrentScreen(mainMenu);		
    }

	public MainCanvas getDisplay() {
		return display;
	}
	
	/**
	 * Returns the version from the application properties
	 * or <code>null</code> if the entry does not exist or is empty.
	 * 
	 * @return the midlet version or <code>null</code>.
	 */
	private String getMidletVersion() {
		// Returns null both when the property is missing and when it is blank, such as "  ".
		String version;
		try {
			version = this.getAppProperty("MIDlet-Version");
		} catch (Exception ex) {
			return null;
		}
		if (version != null) {
			if (version.trim().length() == 0) {
				version = null;
			}
		}
		return version;
	}
    
	/**
	 * save last menu index
	 * 
	 * @param index the menu index
	 */
	public void saveIndex(int index)
	{
		savedIndex = index;
	}
	
	/**
	 * get last menu index
	 * 
	 * @return the saved menu index
	 */
	public int getSavedIndex()
	{
		return savedIndex;
	}
	
	/**
	 * initialize localization
	 */	
	public void initLocal(){
        String language = System.getProperty("microedition.locale");
        // Only the language part is kept, so "de-DE" becomes "de". No value, or one shorter than
        // 2 characters, falls back to "en".
        if(language!=null && language.length()>1) _LocalString = language.substring(0, 2);
        else _LocalString = "en";
        
        // Only these codes have a bundle. Any other code falls back to "en".
        boolean hasBundle = _LocalString.equals("de")|_LocalString.equals("en")|_LocalString.equals("es")|_LocalString.equals("fr")|_LocalString.equals("it")|_LocalString.equals("cr")|_LocalString.equals("sl")|_LocalString.equals("sr");
        if(!hasBundle) _LocalString = "en";
    }
	
	/**
	 * set the language, reload the resources and load main menu
	 * 
	 * @param locale the language code
	 */
	public void changeLocal(String locale){
		// The code is not checked. It is passed straight into the bundle path, for example
		// "/it.loc".
		_LocalString = locale;
    	loadLocal();
	}
 
	/**
	 * load ressourcebundle with userfriendly messages and buttonlabels
	 */
	private void loadLocal(){
	       try {
	        	Resources.loadBundle("/"+_LocalString+".loc");
	            // This runs only when the bundle loads. If loading fails, the trace is printed and
	            // the current screen stays.
	            loadMainMenu();
	        } catch (IOException e) {
	            e.printStackTrace();
	        }	
	}

	/**
	 * show Symbol translation table screen
	 */
	public void showSymbolTableScreen() {
		symbolTableScreen = new SymbolTableScreen(this);
		Random random = new Random();
		random.setSeed(System.currentTimeMillis());
		// nextInt() % 48 lies in -47..47, so abs gives 0..47, one index per symbol frame.
		symbolTableScreen.highlightIndex = Math.abs(random.nextInt() % 48);
		int imgHeight=8;
		int imgWidth=6;
		ImageStrip imageStrip1 = new ImageStrip("/smbb.png", imgWidth,imgHeight);
		ImageStrip imageStrip2 = new ImageStrip("/smb.png", imgWidth,imgHeight);
		int correctSymbol = symbolTableScreen.highlightIndex;
		// Storyboard Symbols
		Image[] storyimages = new Image[48];
		for (int i = 0; i < storyimages.length; i++) {			
			// Strip frames are taken with a +1 offset, so symbol index 0..47 uses frames 1..48.
			storyimages[i] = imageStrip1.getFrame(i+1, true);
			// The matching frame from the second strip is kept. ResultsScreen later reads it via
			// getFixedImage.
			if(i==correctSymbol) setFixedImage(imageStrip2.getFrame(correctSymbol+1, true));
		}
		// Create Item for GridList; every ninth entry shows the correct symbol
		ItemList list=new  ItemList(false,Constants.STYLE_GRID);
		// Of 100 cells, indices 0, 9, ..., 99 (12 cells) always show the correct symbol. Random
		// cells may show it as well.
		for(int i=0;i<100;i++){
			if(i%9==0) list.add(new IconItem(String.valueOf(i),storyimages[correctSymbol],Constants.STYLE_LIST));
			else list.add(new IconItem(String.valueOf(i),storyimages[Math.abs(random.nextInt() % 48)],Constants.STYLE_LIST));
		}
        // Put itemlist to Grid
        symbolTableScreen.appendItem(list);
		display.setCurrentScreen(symbolTableScreen);
	}

	/**
	 * show Symbol translation table screen after back button on info alert
	 */
	public void showSymbolTableFromInfoAlert() {
		// Only valid after showSymbolTableScreen, because loadMainMenu sets symbolTableScreen to
		// null.
		display.setCurrentScreen(symbolTableScreen);
	}
		
	
	/**
	 * show welcome screen
	 */
	public void showEinleitungsScreen()
	{
		IntroScreen einleitungsScreen = new IntroScreen(this);
		display.setCurrentScreen(einleitungsScreen);
	}
	
	
	/**
	 * show result screen
	 */
	public void showAuswertungsScreen()
	{
		ResultsScreen auswertungsScreen = new ResultsScreen(this);		
		display.setCurrentScreen(auswertungsScreen);
	}
	
	/**
	 * show info screen
	 */
	public void showInfo()
	{
		MainMenu infoScreen = new MainMenu(this);
		this.display.setCurrentScreen(infoScreen);
	}
	
	/**
	 * set fixed image (right answer) received from SymbolTableScreen
	 */	
	public void setFixedImage(Image fixedImage) {
		this.fixedImage = fixedImage;
	}
	
	/**
	 * return fixed image (right answer) to show in final ResultScreen 
	 */
	public Image getFixedImage(){
		return fixedImage;
	}
	
	/**
	 * show settings screen
	 */
	public void showEinstellungsScreen()
	{
		SettingsScreen einstellungsScreen = new SettingsScreen(mainMenu, this.display, this);
		display.setCurrentScreen(einstellungsScreen);
	}
	
	/**
	 * show help screen
	 */
	public void showHilfeScreen()
	{
		HelpScreen hilfeScreen = new HelpScreen(this);
		display.setCurrentScreen(hilfeScreen);
	}
	
	/**
	 * show imprint screen
	 */
	public void showImpressumScreen()
	{
		AboutScreen impressumScreen = new AboutScreen(this, getMidletVersion());
		display.setCurrentScreen(impressumScreen);
	}
	
	/**
	 * show quit alert
	 */
	public void showQuitAlert()
	{
		QuitScreen quitScreen = new QuitScreen(this);
		display.setCurrentScreen(quitScreen);
	}
	
	/**
	 * Locale and bundle are set up before the splash screen is built. A bundle load failure is
	 * only printed, and the splash is still created.
	 */
	public void VSERV_BCI_orgApp_Start_000() {
		this.initLocal();
		try {
			Resources.loadBundle("/"+_LocalString+".loc");
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		splashScreen = new SplashScreen(this);
	}
	

	/**
	 * On the first start the start ad is shown. All later starts show the splash directly.
	 */
	protected void startApp()
	{
		///// vserv.mobi Code Start /////		
		if (!isStartInstanceRunning) {
			isStartInstanceRunning = true;
			vservConfigHashTable = new Hashtable();
			vservConfigHashTable.put("showAt", "both");
			vservConfigHashTable.put("appId_start", "1029");
			vservConfigHashTable.put("categoryId", "23");
			vservConfigHashTable.put("viewMandatory_start", new Boolean(true).toString());
			new VSERV_BCI_CLASS_000(this, vservConfigHashTable).showAtStart();
		}	
		else { this.VSERV_BCI_orgApp_Start_001();	}
		///// vserv.mobi Code End /////		
	}
}
