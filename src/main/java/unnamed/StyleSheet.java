/*
 * Builds a fixed set of StyleDef objects once, when the class is initialized, and registers them
 * by lowercase name in one shared Hashtable. The class also answers style lookups for UI items
 * from that table. resolveStyle builds selector strings from an item's layout name, its parent's
 * name and its own element name, and tries them from most to least specific. It then falls back to
 * the bare element name and finally to defaultStyle, and writes the answer back into the same
 * table under the full selector, so a repeat lookup needs a single get. resolveStyleByRef looks a
 * style up directly by a screen's name, and loadImage returns an image from an optional cache or
 * creates it from a resource path. All state is static and filled by the static initializer, so
 * the table exists before any caller can reach a lookup method.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * Holds only static members, and the constructor is private, so callers use the class directly and
 * never create an instance.
 */
public final class StyleSheet {
	/**
	 * Optional path-to-Image cache that loadImage reads only when it is non-null; a cache miss
	 * loads the image but does not store it here.
	 */
	private static Hashtable imageCache;
	private static FallbackProvider fallbackProvider = null;
	private static FallbackHandler fallbackHandler = null;
	/**
	 * Fallback style that both resolve methods return when no other entry matches; plainStyle is
	 * set to this same object in the static block.
	 */
	public static StyleDef defaultStyle;
	/**
	 * Private styles like this one can be reached from outside only through styleMap lookups by
	 * name, or as a nested reference held in another style's value array.
	 */
	private static StyleDef browserTextBoldItalic;
	public static StyleDef impressumMedium;
	private static StyleDef browserTextBold;
	public static StyleDef impressumBig;
	public static StyleDef menuBar;
	private static StyleDef browserTextItalic;
	public static StyleDef title;
	private static StyleDef browserOption;
	public static StyleDef scrollBar;
	public static StyleDef mainMenu;
	private static StyleDef browser;
	private static StyleDef browserOptionItem;
	private static StyleDef rssDescriptionAlert;
	public static StyleDef standardText;
	public static StyleDef impressumSmall;
	public static StyleDef symbolImage;
	public static StyleDef nameForm;
	public static StyleDef menu;
	private static StyleDef browserText;
	public static StyleDef impressumScreen;
	private static StyleDef browserChoiceGroupExclusive;
	public static StyleDef magicNumberScreen;
	private static StyleDef browserRadio;
	public static StyleDef auswertungsScreen;
	private static StyleDef browserTextCode;
	public static StyleDef container;
	private static StyleDef browserChoiceGroupMultiple;
	private static StyleDef browserCheckbox;
	private static StyleDef keyDimension;
	private static StyleDef keySpaceDimension;
	private static StyleDef keyBlank;
	private static StyleDef keyboard;
	private static StyleDef keyboardView;
	private static StyleDef keyboardViewHeader;
	private static StyleDef keyPressed;
	private static StyleDef keyFocused;
	private static StyleDef keySpacePressed;
	private static StyleDef keySpaceFocused;
	private static StyleDef keyRowFocused;
	private static StyleDef keyboardViewSubmitFocused;
	private static StyleDef keyboardViewSubmitPressed;
	private static StyleDef keyboardViewDisplayFocused;
	private static StyleDef leftCommandPressed;
	private static StyleDef rightCommandPressed;
	private static StyleDef popupTile;
	private static StyleDef browserLinkFocus;
	private static StyleDef menuButtonPressed;
	private static StyleDef cellLabel;
	private static StyleDef menuButtonBigPressed;
	private static StyleDef menuButtonBigFocused;
	private static StyleDef menuBarQuit;
	private static StyleDef browserInputFocus;
	private static StyleDef logoFocused;
	private static StyleDef menuButtonFocused;
	private static StyleDef browserChoiceGroupPopupFocused;
	public static StyleDef menuButton;
	private static StyleDef browserChoiceGroupPopup;
	public static StyleDef leftCommand;
	public static StyleDef menuButtonBig;
	public static StyleDef standardPopup;
	public static StyleDef logo;
	private static StyleDef browserInput;
	private static StyleDef browserLink;
	public static StyleDef rightCommand;
	public static StyleDef cellItem;
	private static StyleDef key;
	private static StyleDef keySpace;
	private static StyleDef keyShift;
	private static StyleDef keyDelete;
	private static StyleDef keyClear;
	private static StyleDef keyAbc;
	private static StyleDef key123;
	private static StyleDef keyRow;
	private static StyleDef keyboardViewSubmit;
	private static StyleDef keyboardViewDisplay;
	/**
	 * Maps style names, and the compound selector keys cached by resolveStyle, to StyleDef
	 * objects. initStyles and resolveStyle are the only writers in this class, so the table grows
	 * as new selectors are resolved.
	 */
	private static Hashtable styleMap;
	/**
	 * Builds every style and then registers it in styleMap, so styleMap must already exist when
	 * this runs. A style that lists another style in its value array (menuButton, standardPopup,
	 * cellItem, key and others) must be built after that style. If it were built first, the field
	 * it reads would still be null and that null would be stored in its array. In every call, the
	 * short array has the same number of entries as the Object array beside it; keep them the same
	 * length when editing.
	 */
	private static final void initStyles() {
		// Passes empty arrays rather than null, unlike menuBar and logoFocused, which pass null
		// for both arrays.
		defaultStyle = new StyleDef("default", 0, null, null, new short[]{
		}, new Object[]{
		});
		browserTextBoldItalic = new StyleDef("browsertextbolditalic", 0, null, null, new short[]{
				(short)209, (short)-14}, new Object[]{
					StyleDef.base, new Integer(3)
				});
		// The three impressum styles use the same keys and values except for the final Integer,
		// which is 0 here, 16 in impressumBig and 8 in impressumSmall. This one also adds a
		// leading -9 entry with Dimension(5, false), giving 8 pairs instead of 7.
		impressumMedium = new StyleDef("impressummedium", 3, null, null, new short[]{
				(short)-9, (short)91, (short)88, (short)89, (short)90, (short)-14, (short)-17, (short)-15
				}, new Object[]{
					new Dimension(5, false), StyleDef.base, new TextAlign(), new ColorValue(5636352, false), new Integer(1), new Integer(1), new ColorValue(0xFFFFFF, false), new Integer(0)
				});
		browserTextBold = new StyleDef("browsertextbold", 0, null, null, new short[]{
				(short)209, (short)-14, (short)-17}, new Object[]{
					StyleDef.base, new Integer(1), new ColorValue(0, false)
				});
		impressumBig = new StyleDef("impressumbig", 3, null, null, new short[]{
				(short)91, (short)88, (short)89, (short)90, (short)-14, (short)-17, (short)-15
				}, new Object[]{
					StyleDef.base, new TextAlign(), new ColorValue(5636352, false), new Integer(1), new Integer(1), new ColorValue(0xFFFFFF, false), new Integer(16)
				});
		// Passes null for both the key array and the value array, so StyleDef receives no
		// attribute pairs at all for this style.
		menuBar = new StyleDef("menubar", 0, null, null, null, null);
		browserTextItalic = new StyleDef("browsertextitalic", 0, null, null, new short[]{
				(short)209, (short)-14}, new Object[]{
					StyleDef.base, new Integer(2)
				});
		// Unlike most styles here, this one passes both a Border and an Outline as its third and
		// fourth arguments, with six attribute pairs.
		title = new StyleDef("title", 2099, new Border(-1439563262), new Outline(10748161, 1), new short[]{
				(short)-14, (short)-17, (short)-15, (short)-2, (short)-3, (short)144
				}, new Object[]{
					new Integer(2), new ColorValue(0xFFFFFF, false), new Integer(0), new Dimension(-10, false), new Dimension(-10, false), new Dimension(37, false)
				});
		browserOption = new StyleDef("browseroption", 2049, null, null, new short[]{
				(short)209}, new Object[]{
					StyleDef.base
				});
		// Uses the nine-argument ScrollIcon form with the "/rsb.png" path, while the screen styles
		// below use the five-argument form.
		scrollBar = new StyleDef("scrollbar", 8192, new ScrollIcon(-1, "/rsb.png", 3, 20, 0, 0, true, 0, 0), null, new short[]{
				(short)-3, (short)-4, (short)119, (short)120, (short)123, (short)341
				}, new Object[]{
					new Dimension(2, false), new Dimension(2, false), new Dimension(5, false), new ColorValue(5636352, false), new Integer(2), new Integer(20)
				});
		// mainMenu, nameForm, impressumScreen and magicNumberScreen each create their own
		// ScrollIcon with the same "/background.png" arguments, so they do not share one instance.
		// auswertungsScreen is the only screen style that uses "/orb.png".
		mainMenu = new StyleDef("mainmenu", 19, new ScrollIcon(0xFFFFFF, "/background.png", 3, 0, 0), null, new short[]{
				(short)258}, new Object[]{
					StyleDef.flag
				});
		browser = new StyleDef("browser", 0, null, null, new short[]{
				(short)209}, new Object[]{
					StyleDef.base
				});
		browserOptionItem = new StyleDef("browseroptionitem", 0, null, null, new short[]{
				(short)209}, new Object[]{
					StyleDef.base
				});
		rssDescriptionAlert = new StyleDef("rssdescriptionalert", 0, null, null, new short[]{
				(short)209}, new Object[]{
					StyleDef.base
				});
		// standardText and cellLabel pass identical keys and values and differ only in the fourth
		// argument: Margin(0, 1) here, null in cellLabel. popupTile matches them except that its
		// last Integer is 0 instead of 8.
		standardText = new StyleDef("standardtext", 2051, null, new Margin(0, 1), new short[]{
				(short)91, (short)88, (short)89, (short)90, (short)-14, (short)-17, (short)-15
				}, new Object[]{
					StyleDef.base, new TextAlign(), new ColorValue(0, false), new Integer(1), new Integer(0), new ColorValue(0xFFFFFF, false), new Integer(8)
				});
		impressumSmall = new StyleDef("impressumsmall", 3, null, null, new short[]{
				(short)91, (short)88, (short)89, (short)90, (short)-14, (short)-17, (short)-15
				}, new Object[]{
					StyleDef.base, new TextAlign(), new ColorValue(5636352, false), new Integer(1), new Integer(1), new ColorValue(0xFFFFFF, false), new Integer(8)
				});
		symbolImage = new StyleDef("symbolimage", 51, null, null, new short[]{
				(short)39, (short)232, (short)231, (short)230
				}, new Object[]{
					new SymbolIcon(), new Integer(10), new Integer(230), new Integer(40)
				});
		nameForm = new StyleDef("nameform", 19, new ScrollIcon(0xFFFFFF, "/background.png", 3, 0, 0), null, new short[]{
				(short)62}, new Object[]{
					new ScreenLayout()
				});
		menu = new StyleDef("menu", 0, null, null, new short[]{
				(short)-14, (short)-17}, new Object[]{
					new Integer(1), new ColorValue(0xFFFFFF, false)
				});
		browserText = new StyleDef("browsertext", 0, null, null, new short[]{
				(short)209}, new Object[]{
					StyleDef.base
				});
		impressumScreen = new StyleDef("impressumscreen", 51, new ScrollIcon(0xFFFFFF, "/background.png", 3, 0, 0), null, new short[]{
				(short)62}, new Object[]{
					new ScreenLayout()
				});
		browserChoiceGroupExclusive = new StyleDef("browserchoicegroupexclusive", 0, null, null, new short[]{
				(short)209}, new Object[]{
					StyleDef.base
				});
		magicNumberScreen = new StyleDef("magicnumberscreen", 19, new ScrollIcon(0xFFFFFF, "/background.png", 3, 0, 0), null, new short[]{
				(short)62}, new Object[]{
					new ScreenLayout()
				});
		browserRadio = new StyleDef("browserradio", 0, null, null, new short[]{
				(short)209}, new Object[]{
					StyleDef.base
				});
		auswertungsScreen = new StyleDef("auswertungsscreen", 51, new ScrollIcon(0x0, "/orb.png", 3, 0, 0), null, new short[]{
				(short)62}, new Object[]{
					new ScreenLayout()
				});
		browserTextCode = new StyleDef("browsertextcode", 0, null, null, new short[]{
				(short)209, (short)-16}, new Object[]{
					StyleDef.base, new Integer(32)
				});
		// Key 32715 also appears in the key, menu button and keyboard styles, each time paired
		// with a Dimension value.
		container = new StyleDef("container", 2067, new Border(-1275068416), null, new short[]{
				(short)32715, (short)39
				}, new Object[]{
					new Dimension(5, true), new Padding()
				});
		browserChoiceGroupMultiple = new StyleDef("browserchoicegroupmultiple", 0, null, null, new short[]{
				(short)209}, new Object[]{
					StyleDef.base
				});
		browserCheckbox = new StyleDef("browsercheckbox", 0, null, null, new short[]{
				(short)209}, new Object[]{
					StyleDef.base
				});
		// keyDimension and keyBlank pass identical arguments. keySpaceDimension differs only in
		// its second Dimension, 45 instead of 15, the same pair that keySpace and its variants
		// use.
		keyDimension = new StyleDef("keydimension", 0, null, null, new short[]{
				(short)144, (short)58}, new Object[]{
					new Dimension(15, true), new Dimension(15, true)
				});
		keySpaceDimension = new StyleDef("keyspacedimension", 0, null, null, new short[]{
				(short)144, (short)58}, new Object[]{
					new Dimension(15, true), new Dimension(45, true)
				});
		keyBlank = new StyleDef("keyblank", 0, null, null, new short[]{
				(short)144, (short)58}, new Object[]{
					new Dimension(15, true), new Dimension(15, true)
				});
		keyboard = new StyleDef("keyboard", 0, null, null, new short[]{
				(short)-5, (short)-4, (short)-6
				}, new Object[]{
					new Dimension(3, true), new Dimension(3, true), new Dimension(0, false)
				});
		keyboardView = new StyleDef("keyboardview", 51, new Background(new ColorValue(0xFFFFFF, false)), null, new short[]{
				(short)-6
				}, new Object[]{
					new Dimension(0, false)
				});
		keyboardViewHeader = new StyleDef("keyboardviewheader", 0, null, null, new short[]{
				(short)4, (short)-6, (short)381
				}, new Object[]{
					new Integer(2), new Dimension(0, false), StyleDef.flag
				});
		// keyPressed and keyFocused list the same six keys in a different order. Only the pressed
		// variant has a Background, and their -17 entries carry different ColorValue arguments
		// (0xFFFFFF here, 0 in keyFocused).
		keyPressed = new StyleDef("keypressed", 51, new Background(new ColorValue(0, false)), new KeyFrame(0, 1), new short[]{
				(short)-17, (short)-15, (short)32715, (short)388, (short)144, (short)58
				}, new Object[]{
					new ColorValue(0xFFFFFF, false), new Integer(16), new Dimension(1, true), new Integer(51), new Dimension(15, true), new Dimension(15, true)
				});
		keyFocused = new StyleDef("keyfocused", 51, null, new KeyFrame(0, 1), new short[]{
				(short)32715, (short)-17, (short)-15, (short)388, (short)144, (short)58
				}, new Object[]{
					new Dimension(1, true), new ColorValue(0, false), new Integer(16), new Integer(51), new Dimension(15, true), new Dimension(15, true)
				});
		keySpacePressed = new StyleDef("keyspacepressed", 51, new Background(new ColorValue(0, false)), new KeyFrame(0, 1), new short[]{
				(short)-17, (short)-15, (short)32715, (short)144, (short)58
				}, new Object[]{
					new ColorValue(0xFFFFFF, false), new Integer(16), new Dimension(1, true), new Dimension(15, true), new Dimension(45, true)
				});
		keySpaceFocused = new StyleDef("keyspacefocused", 51, null, new KeyFrame(0, 1), new short[]{
				(short)32715, (short)-17, (short)-15, (short)144, (short)58
				}, new Object[]{
					new Dimension(1, true), new ColorValue(0, false), new Integer(16), new Dimension(15, true), new Dimension(45, true)
				});
		keyRowFocused = new StyleDef("keyrowfocused", 3, null, null, new short[]{
				(short)39, (short)-6
				}, new Object[]{
					new RowLayout(), new Dimension(0, false)
				});
		// The submit focused and pressed styles are built from identical arguments but remain
		// separate instances, so changing one does not affect the other.
		keyboardViewSubmitFocused = new StyleDef("keyboardviewsubmitfocused", 48, null, new KeyFrame(0, 1), new short[]{
				(short)32715, (short)144, (short)58, (short)388
				}, new Object[]{
					new Dimension(1, true), new Dimension(15, true), new Dimension(15, true), new Integer(51)
				});
		keyboardViewSubmitPressed = new StyleDef("keyboardviewsubmitpressed", 48, null, new KeyFrame(0, 1), new short[]{
				(short)32715, (short)144, (short)58, (short)388
				}, new Object[]{
					new Dimension(1, true), new Dimension(15, true), new Dimension(15, true), new Integer(51)
				});
		keyboardViewDisplayFocused = new StyleDef("keyboardviewdisplayfocused", 2096, null, new KeyFrame(0, 1), new short[]{
				(short)32715, (short)388, (short)369, (short)412
				}, new Object[]{
					new Dimension(1, true), new Integer(49), new Integer(1), new Integer(1)
				});
		// leftCommandPressed and rightCommandPressed hold the same key/value pairs in a different
		// order. rightCommandPressed adds a -3 entry, so the two have 11 and 12 pairs.
		leftCommandPressed = new StyleDef("leftcommandpressed", 51, new FocusBorder(-1275068416, 9, 9), new FrameBorder("/bdr_f.png", 6, 6, 6, 6), new short[]{
				(short)369, (short)374, (short)144, (short)58, (short)-14, (short)-17, (short)-15, (short)89, (short)88, (short)-2, (short)-6
				}, new Object[]{
					new Integer(1), StyleDef.flag, new Dimension(37, false), new Dimension(200, false), new Integer(0), new ColorValue(0xFFFFFF, false), new Integer(8), new ColorValue(0, false), new Shadow(), new Dimension(5, false), new Dimension(6, false)
				});
		rightCommandPressed = new StyleDef("rightcommandpressed", 51, new FocusBorder(-1275068416, 9, 9), new FrameBorder("/bdr_f.png", 6, 6, 6, 6), new short[]{
				(short)369, (short)374, (short)-2, (short)-3, (short)-6, (short)144, (short)58, (short)-14, (short)-17, (short)-15, (short)89, (short)88
				}, new Object[]{
					new Integer(1), StyleDef.flag, new Dimension(5, false), new Dimension(5, false), new Dimension(6, false), new Dimension(37, false), new Dimension(200, false), new Integer(0), new ColorValue(0xFFFFFF, false), new Integer(8), new ColorValue(0, false), new Shadow()
				});
		popupTile = new StyleDef("popuptile", 2051, null, null, new short[]{
				(short)91, (short)88, (short)89, (short)90, (short)-14, (short)-17, (short)-15
				}, new Object[]{
					StyleDef.base, new TextAlign(), new ColorValue(0, false), new Integer(1), new Integer(0), new ColorValue(0xFFFFFF, false), new Integer(0)
				});
		browserLinkFocus = new StyleDef("browserlinkfoc", 0, null, null, new short[]{
				(short)209, (short)-10, (short)-8, (short)-14, (short)-17
				}, new Object[]{
					StyleDef.base, new Dimension(1, false), new Dimension(1, false), new Integer(1), new ColorValue(0xFF0000, false)
				});
		// menuButtonPressed and menuButtonFocused differ only in the FocusBorder argument. The big
		// variants repeat them except for the last Dimension, 12 instead of 5.
		menuButtonPressed = new StyleDef("menubuttonpressed", 2051, new FocusBorder(-1258356736, 9, 9), new FrameBorder("/bdr_f.png", 6, 6, 6, 6), new short[]{
				(short)-14, (short)-17, (short)-15, (short)89, (short)88, (short)32715, (short)-2, (short)-3, (short)-4, (short)-6
				}, new Object[]{
					new Integer(1), new ColorValue(0xFFFFFF, false), new Integer(0), new ColorValue(0, false), new Shadow(), new Dimension(-5, false), new Dimension(10, true), new Dimension(10, true), new Dimension(2, true), new Dimension(5, false)
				});
		cellLabel = new StyleDef("celllabel", 2051, null, null, new short[]{
				(short)91, (short)88, (short)89, (short)90, (short)-14, (short)-17, (short)-15
				}, new Object[]{
					StyleDef.base, new TextAlign(), new ColorValue(0, false), new Integer(1), new Integer(0), new ColorValue(0xFFFFFF, false), new Integer(8)
				});
		menuButtonBigPressed = new StyleDef("menubutton_bigpressed", 2051, new FocusBorder(-1258356736, 9, 9), new FrameBorder("/bdr_f.png", 6, 6, 6, 6), new short[]{
				(short)-14, (short)-17, (short)-15, (short)89, (short)88, (short)32715, (short)-2, (short)-3, (short)-4, (short)-6
				}, new Object[]{
					new Integer(1), new ColorValue(0xFFFFFF, false), new Integer(0), new ColorValue(0, false), new Shadow(), new Dimension(-5, false), new Dimension(10, true), new Dimension(10, true), new Dimension(2, true), new Dimension(12, false)
				});
		menuButtonBigFocused = new StyleDef("menubutton_bigfocused", 2051, new FocusBorder(-1275068416, 9, 9), new FrameBorder("/bdr_f.png", 6, 6, 6, 6), new short[]{
				(short)-14, (short)-17, (short)-15, (short)89, (short)88, (short)32715, (short)-2, (short)-3, (short)-4, (short)-6
				}, new Object[]{
					new Integer(1), new ColorValue(0xFFFFFF, false), new Integer(0), new ColorValue(0, false), new Shadow(), new Dimension(-5, false), new Dimension(10, true), new Dimension(10, true), new Dimension(2, true), new Dimension(12, false)
				});
		// Must be built before standardPopup, which stores this instance in its value array under
		// key 117.
		menuBarQuit = new StyleDef("menubarquit", 0, new Background(new ColorValue(0, false)), null, new short[]{
				(short)32715, (short)-6
				}, new Object[]{
					new Dimension(0, false), new Dimension(0, false)
				});
		// Built before browserInput, which holds it under key 1; each browser input style has its
		// own InputFrame arguments.
		browserInputFocus = new StyleDef("browserinputfoc", 2049, null, new InputFrame(1321040, 2, 10, 10), new short[]{
				(short)-6, (short)209
				}, new Object[]{
					new Dimension(1, false), StyleDef.base
				});
		logoFocused = new StyleDef("logofocused", 2051, null, null, null, null);
		menuButtonFocused = new StyleDef("menubuttonfocused", 2051, new FocusBorder(-1275068416, 9, 9), new FrameBorder("/bdr_f.png", 6, 6, 6, 6), new short[]{
				(short)-14, (short)-17, (short)-15, (short)89, (short)88, (short)32715, (short)-2, (short)-3, (short)-4, (short)-6
				}, new Object[]{
					new Integer(1), new ColorValue(0xFFFFFF, false), new Integer(0), new ColorValue(0, false), new Shadow(), new Dimension(-5, false), new Dimension(10, true), new Dimension(10, true), new Dimension(2, true), new Dimension(5, false)
				});
		browserChoiceGroupPopupFocused = new StyleDef("browserchoicegrouppopupfocused", 0, new Background(new ColorValue(12632256, false)), null, new short[]{
				(short)209
				}, new Object[]{
					StyleDef.base
				});
		// Reads menuButtonFocused and menuButtonPressed, so both must already be assigned. Only
		// this base style and the other base command and button styles use "/bdr.png", while their
		// linked variants use "/bdr_f.png".
		menuButton = new StyleDef("menubutton", 2051, new FocusBorder(-1275068416, 9, 9), new FrameBorder("/bdr.png", 6, 6, 6, 6), new short[]{
				(short)-2, (short)32715, (short)-3, (short)-4, (short)-6, (short)-14, (short)-17, (short)-15, (short)89, (short)88, (short)1, (short)292
				}, new Object[]{
					new Dimension(10, true), new Dimension(-5, false), new Dimension(10, true), new Dimension(2, true), new Dimension(5, false), new Integer(1), new ColorValue(11842740, false), new Integer(0), new ColorValue(0, false), new Shadow(), menuButtonFocused, menuButtonPressed
				});
		// Holds browserChoiceGroupPopupFocused by reference, so that style is built first, above.
		browserChoiceGroupPopup = new StyleDef("browserchoicegrouppopup", 0, new Background(new ColorValue(0xFFFFFF, false)), null, new short[]{
				(short)209, (short)1
				}, new Object[]{
					StyleDef.base, browserChoiceGroupPopupFocused
				});
		// Links leftCommandPressed under key 292, the same key that the other base styles use for
		// their pressed variants.
		leftCommand = new StyleDef("leftcommand", 51, new FocusBorder(-1275068416, 9, 9), new FrameBorder("/bdr.png", 6, 6, 6, 6), new short[]{
				(short)369, (short)374, (short)144, (short)58, (short)-14, (short)-17, (short)-15, (short)89, (short)88, (short)-2, (short)-6, (short)292
				}, new Object[]{
					new Integer(1), StyleDef.flag, new Dimension(37, false), new Dimension(200, false), new Integer(0), new ColorValue(0xFFFFFF, false), new Integer(8), new ColorValue(0, false), new Shadow(), new Dimension(5, false), new Dimension(6, false), leftCommandPressed
				});
		menuButtonBig = new StyleDef("menubutton_big", 2051, new FocusBorder(-1275068416, 9, 9), new FrameBorder("/bdr.png", 6, 6, 6, 6), new short[]{
				(short)-2, (short)32715, (short)-3, (short)-4, (short)-6, (short)-14, (short)-17, (short)-15, (short)89, (short)88, (short)1, (short)292
				}, new Object[]{
					new Dimension(10, true), new Dimension(-5, false), new Dimension(10, true), new Dimension(2, true), new Dimension(12, false), new Integer(1), new ColorValue(11842740, false), new Integer(0), new ColorValue(0, false), new Shadow(), menuButtonBigFocused, menuButtonBigPressed
				});
		// Holds popupTile and menuBarQuit by reference in its value array, so both are built
		// earlier in this method.
		standardPopup = new StyleDef("standardpopup", 5171, new Border(-600702462), new InputFrame(0, 1, 8, 8), new short[]{
				(short)2, (short)-6, (short)-9, (short)-2, (short)-3, (short)116, (short)117
				}, new Object[]{
					popupTile, new Dimension(0, false), new Dimension(5, false), new Dimension(10, false), new Dimension(10, false), StyleDef.flag, menuBarQuit
				});
		// Its only attribute is a reference to logoFocused, which itself carries no attribute
		// arrays.
		logo = new StyleDef("logo", 2051, null, null, new short[]{
				(short)1
				}, new Object[]{
					logoFocused
				});
		browserInput = new StyleDef("browserinput", 2049, null, new InputFrame(1987926, 1, 10, 10), new short[]{
				(short)209, (short)-6, (short)1
				}, new Object[]{
					StyleDef.base, new Dimension(2, false), browserInputFocus
				});
		browserLink = new StyleDef("browserlink", 0, null, null, new short[]{
				(short)209, (short)-10, (short)-8, (short)-14, (short)-17, (short)1
				}, new Object[]{
					StyleDef.base, new Dimension(1, false), new Dimension(1, false), new Integer(1), new ColorValue(0xFFFFFF, false), browserLinkFocus
				});
		rightCommand = new StyleDef("rightcommand", 51, new FocusBorder(-1275068416, 9, 9), new FrameBorder("/bdr.png", 6, 6, 6, 6), new short[]{
				(short)369, (short)374, (short)-2, (short)-3, (short)-6, (short)292, (short)144, (short)58, (short)-14, (short)-17, (short)-15, (short)89, (short)88
				}, new Object[]{
					new Integer(1), StyleDef.flag, new Dimension(5, false), new Dimension(5, false), new Dimension(6, false), rightCommandPressed, new Dimension(37, false), new Dimension(200, false), new Integer(0), new ColorValue(0xFFFFFF, false), new Integer(8), new ColorValue(0, false), new Shadow()
				});
		// Holds cellLabel under key 3, so cellLabel must be built before this line.
		cellItem = new StyleDef("cellitem", 1, null, new Outline(16777215, 1), new short[]{
				(short)-10, (short)-6, (short)3
				}, new Object[]{
					new Dimension(2, false), new Dimension(0, false), cellLabel
				});
		// key, keyShift, keyDelete, keyClear, keyAbc and key123 pass identical arguments. All six
		// hold the same keyPressed and keyFocused instances, so editing either of those changes
		// every one of these keys.
		key = new StyleDef("key", 51, null, new KeyFrame(0, 1), new short[]{
				(short)32715, (short)-17, (short)-15, (short)388, (short)292, (short)1, (short)144, (short)58
				}, new Object[]{
					new Dimension(1, true), new ColorValue(0, false), new Integer(16), new Integer(51), keyPressed, keyFocused, new Dimension(15, true), new Dimension(15, true)
				});
		// Unlike the other key styles, keySpace has no 388 entry, and its height Dimension is 45
		// instead of 15; these match keySpaceDimension.
		keySpace = new StyleDef("keyspace", 51, null, new KeyFrame(0, 1), new short[]{
				(short)32715, (short)-17, (short)-15, (short)292, (short)1, (short)144, (short)58
				}, new Object[]{
					new Dimension(1, true), new ColorValue(0, false), new Integer(16), keySpacePressed, keySpaceFocused, new Dimension(15, true), new Dimension(45, true)
				});
		keyShift = new StyleDef("keyshift", 51, null, new KeyFrame(0, 1), new short[]{
				(short)32715, (short)-17, (short)-15, (short)388, (short)292, (short)1, (short)144, (short)58
				}, new Object[]{
					new Dimension(1, true), new ColorValue(0, false), new Integer(16), new Integer(51), keyPressed, keyFocused, new Dimension(15, true), new Dimension(15, true)
				});
		keyDelete = new StyleDef("keydelete", 51, null, new KeyFrame(0, 1), new short[]{
				(short)32715, (short)-17, (short)-15, (short)388, (short)292, (short)1, (short)144, (short)58
				}, new Object[]{
					new Dimension(1, true), new ColorValue(0, false), new Integer(16), new Integer(51), keyPressed, keyFocused, new Dimension(15, true), new Dimension(15, true)
				});
		keyClear = new StyleDef("keyclear", 51, null, new KeyFrame(0, 1), new short[]{
				(short)32715, (short)-17, (short)-15, (short)388, (short)292, (short)1, (short)144, (short)58
				}, new Object[]{
					new Dimension(1, true), new ColorValue(0, false), new Integer(16), new Integer(51), keyPressed, keyFocused, new Dimension(15, true), new Dimension(15, true)
				});
		keyAbc = new StyleDef("keyabc", 51, null, new KeyFrame(0, 1), new short[]{
				(short)32715, (short)-17, (short)-15, (short)388, (short)292, (short)1, (short)144, (short)58
				}, new Object[]{
					new Dimension(1, true), new ColorValue(0, false), new Integer(16), new Integer(51), keyPressed, keyFocused, new Dimension(15, true), new Dimension(15, true)
				});
		key123 = new StyleDef("key123", 51, null, new KeyFrame(0, 1), new short[]{
				(short)32715, (short)-17, (short)-15, (short)388, (short)292, (short)1, (short)144, (short)58
				}, new Object[]{
					new Dimension(1, true), new ColorValue(0, false), new Integer(16), new Integer(51), keyPressed, keyFocused, new Dimension(15, true), new Dimension(15, true)
				});
		// keyRow and keyRowFocused each create their own RowLayout instance.
		keyRow = new StyleDef("keyrow", 3, null, null, new short[]{
				(short)39, (short)-6, (short)1
				}, new Object[]{
					new RowLayout(), new Dimension(0, false), keyRowFocused
				});
		keyboardViewSubmit = new StyleDef("keyboardviewsubmit", 48, null, new KeyFrame(0, 1), new short[]{
				(short)32715, (short)144, (short)58, (short)388, (short)1, (short)292
				}, new Object[]{
					new Dimension(1, true), new Dimension(15, true), new Dimension(15, true), new Integer(51), keyboardViewSubmitFocused, keyboardViewSubmitPressed
				});
		// Holds keyboardViewDisplayFocused under key 1; apart from that entry, the two share the
		// same four pairs and the same constructor flags 2096.
		keyboardViewDisplay = new StyleDef("keyboardviewdisplay", 2096, null, new KeyFrame(0, 1), new short[]{
				(short)32715, (short)388, (short)369, (short)412, (short)1
				}, new Object[]{
					new Dimension(1, true), new Integer(49), new Integer(1), new Integer(1), keyboardViewDisplayFocused
				});
		// Each style is registered under the same string passed as the first argument to its
		// constructor. resolveStyleByRef and the bare element-name lookup in resolveStyle depend
		// on this match, so a renamed style must be renamed in both places.
		StyleSheet.styleMap.put("browsertextbolditalic", browserTextBoldItalic);
		StyleSheet.styleMap.put("impressummedium", impressumMedium);
		StyleSheet.styleMap.put("browsertextbold", browserTextBold);
		StyleSheet.styleMap.put("impressumbig", impressumBig);
		StyleSheet.styleMap.put("menubar", menuBar);
		StyleSheet.styleMap.put("browsertextitalic", browserTextItalic);
		StyleSheet.styleMap.put("title", title);
		StyleSheet.styleMap.put("browseroption", browserOption);
		StyleSheet.styleMap.put("scrollbar", scrollBar);
		StyleSheet.styleMap.put("mainmenu", mainMenu);
		StyleSheet.styleMap.put("browser", browser);
		StyleSheet.styleMap.put("browseroptionitem", browserOptionItem);
		StyleSheet.styleMap.put("rssdescriptionalert", rssDescriptionAlert);
		StyleSheet.styleMap.put("standardtext", standardText);
		StyleSheet.styleMap.put("impressumsmall", impressumSmall);
		StyleSheet.styleMap.put("symbolimage", symbolImage);
		StyleSheet.styleMap.put("nameform", nameForm);
		StyleSheet.styleMap.put("menu", menu);
		StyleSheet.styleMap.put("browsertext", browserText);
		StyleSheet.styleMap.put("impressumscreen", impressumScreen);
		StyleSheet.styleMap.put("browserchoicegroupexclusive", browserChoiceGroupExclusive);
		StyleSheet.styleMap.put("magicnumberscreen", magicNumberScreen);
		StyleSheet.styleMap.put("browserradio", browserRadio);
		StyleSheet.styleMap.put("default", defaultStyle);
		StyleSheet.styleMap.put("auswertungsscreen", auswertungsScreen);
		StyleSheet.styleMap.put("browsertextcode", browserTextCode);
		StyleSheet.styleMap.put("container", container);
		StyleSheet.styleMap.put("browserchoicegroupmultiple", browserChoiceGroupMultiple);
		StyleSheet.styleMap.put("browsercheckbox", browserCheckbox);
		StyleSheet.styleMap.put("keydimension", keyDimension);
		StyleSheet.styleMap.put("keyspacedimension", keySpaceDimension);
		StyleSheet.styleMap.put("keyblank", keyBlank);
		StyleSheet.styleMap.put("keyboard", keyboard);
		StyleSheet.styleMap.put("keyboardview", keyboardView);
		StyleSheet.styleMap.put("keyboardviewheader", keyboardViewHeader);
		StyleSheet.styleMap.put("keypressed", keyPressed);
		StyleSheet.styleMap.put("keyfocused", keyFocused);
		StyleSheet.styleMap.put("keyspacepressed", keySpacePressed);
		StyleSheet.styleMap.put("keyspacefocused", keySpaceFocused);
		StyleSheet.styleMap.put("keyrowfocused", keyRowFocused);
		StyleSheet.styleMap.put("keyboardviewsubmitfocused", keyboardViewSubmitFocused);
		StyleSheet.styleMap.put("keyboardviewsubmitpressed", keyboardViewSubmitPressed);
		StyleSheet.styleMap.put("keyboardviewdisplayfocused", keyboardViewDisplayFocused);
		StyleSheet.styleMap.put("leftcommandpressed", leftCommandPressed);
		StyleSheet.styleMap.put("rightcommandpressed", rightCommandPressed);
		StyleSheet.styleMap.put("popuptile", popupTile);
		StyleSheet.styleMap.put("browserlinkfoc", browserLinkFocus);
		StyleSheet.styleMap.put("menubuttonpressed", menuButtonPressed);
		StyleSheet.styleMap.put("celllabel", cellLabel);
		StyleSheet.styleMap.put("menubutton_bigpressed", menuButtonBigPressed);
		StyleSheet.styleMap.put("menubutton_bigfocused", menuButtonBigFocused);
		StyleSheet.styleMap.put("menubarquit", menuBarQuit);
		StyleSheet.styleMap.put("browserinputfoc", browserInputFocus);
		StyleSheet.styleMap.put("logofocused", logoFocused);
		StyleSheet.styleMap.put("menubuttonfocused", menuButtonFocused);
		StyleSheet.styleMap.put("browserchoicegrouppopupfocused", browserChoiceGroupPopupFocused);
		StyleSheet.styleMap.put("menubutton", menuButton);
		StyleSheet.styleMap.put("browserchoicegrouppopup", browserChoiceGroupPopup);
		StyleSheet.styleMap.put("leftcommand", leftCommand);
		StyleSheet.styleMap.put("menubutton_big", menuButtonBig);
		StyleSheet.styleMap.put("standardpopup", standardPopup);
		StyleSheet.styleMap.put("logo", logo);
		StyleSheet.styleMap.put("browserinput", browserInput);
		StyleSheet.styleMap.put("browserlink", browserLink);
		StyleSheet.styleMap.put("rightcommand", rightCommand);
		StyleSheet.styleMap.put("cellitem", cellItem);
		StyleSheet.styleMap.put("key", key);
		StyleSheet.styleMap.put("keyspace", keySpace);
		StyleSheet.styleMap.put("keyshift", keyShift);
		StyleSheet.styleMap.put("keydelete", keyDelete);
		StyleSheet.styleMap.put("keyclear", keyClear);
		StyleSheet.styleMap.put("keyabc", keyAbc);
		StyleSheet.styleMap.put("key123", key123);
		StyleSheet.styleMap.put("keyrow", keyRow);
		StyleSheet.styleMap.put("keyboardviewsubmit", keyboardViewSubmit);
		StyleSheet.styleMap.put("keyboardviewdisplay", keyboardViewDisplay);
		StyleSheet.styleMap.put("keydimension", keyDimension);
		StyleSheet.styleMap.put("keyspacedimension", keySpaceDimension);
		StyleSheet.styleMap.put("key", key);
		StyleSheet.styleMap.put("keyspace", keySpace);
		StyleSheet.styleMap.put("keyshift", keyShift);
		StyleSheet.styleMap.put("keydelete", keyDelete);
		StyleSheet.styleMap.put("keyclear", keyClear);
		StyleSheet.styleMap.put("keyabc", keyAbc);
		StyleSheet.styleMap.put("key123", key123);
		StyleSheet.styleMap.put("keyblank", keyBlank);
		StyleSheet.styleMap.put("keyrow", keyRow);
		StyleSheet.styleMap.put("keyboard", keyboard);
		StyleSheet.styleMap.put("keyboardview", keyboardView);
		StyleSheet.styleMap.put("keyboardviewheader", keyboardViewHeader);
		StyleSheet.styleMap.put("keyboardviewsubmit", keyboardViewSubmit);
		StyleSheet.styleMap.put("keyboardviewdisplay", keyboardViewDisplay);
	}
	/**
	 * Keeps the class from being instantiated; every member is static.
	 */
	private StyleSheet() {
	}
	/**
	 * Checks the optional cache first, and only when the cache exists and holds a non-null entry
	 * for this exact path string.
	 */
	public static Image loadImage(String path, boolean background) throws IOException {
		Image cached;
		if(StyleSheet.imageCache != null) {
			cached = (Image)StyleSheet.imageCache.get(path);
			if(cached != null) {
				return cached;
			}
		}
		// On a miss, the image is created from the resource path. Image.createImage throws
		// IOException if the resource cannot be loaded, and that exception reaches the caller. The
		// new image is not put into imageCache.
		return Image.createImage(path);
	}
	// Tries the most specific selector keys first, falls back to the plain element name,
	// and caches the result under the full selector key.
	public static StyleDef resolveStyle(FormItem selector) {
		StyleDef result;
		String cacheKey;
		String lookupKey;
		String layoutName;
		String parentName;
		FormItem parent;
		String elementName;
		// Items without a layoutSpec get defaultStyle right away, before any key is built, and
		// nothing is cached for them.
		if(selector.layoutSpec == null) {
			return StyleSheet.defaultStyle;
		}
		elementName = selector.elementName;
		layoutName = selector.layoutSpec.name;
		result = null;
		// The selector key always starts with the layout name; later steps append '>'-separated
		// names to it, and the result becomes the cache key.
		StringBuffer key = new StringBuffer();
		key.append(layoutName);
		// Top-level item with no parent. For layout "L" and element "E", the lookups are "L>E",
		// then "L E", then "E", then defaultStyle. The result is cached under "L>E".
		if(selector.parent == null) {
			key.append('>').append(elementName);
			cacheKey = key.toString();
			// A hit here is either a style cached by an earlier call or, in principle, a
			// registered name. No name registered in initStyles contains '>', ' ' or '*', so in
			// practice the compound keys match only entries this method cached earlier.
			result = (StyleDef)StyleSheet.styleMap.get(cacheKey);
			if(result != null) {
				return result;
			}
			result = (StyleDef)StyleSheet.styleMap.get(new StringBuffer().append(layoutName)
					.append(" ").append(elementName).toString());
		} else if(selector.parent.parent == null) {
			parent = selector.parent;
			parentName = parent.elementName;
			// If the parent has no element name, its getName() is used instead, so the key holds a
			// name rather than the text "null".
			if(parentName == null) {
				parentName = parent.getName();
			}
			key.append('>').append(parentName).append('>').append(elementName);
			cacheKey = key.toString();
			result = (StyleDef)StyleSheet.styleMap.get(cacheKey);
			if(result != null) {
				return result;
			}
			lookupKey = new StringBuffer().append(layoutName).append(" ").append(elementName).toString();
			result = (StyleDef)StyleSheet.styleMap.get(lookupKey);
			if(result == null) {
				lookupKey = new StringBuffer().append(layoutName).append("*").append(elementName).toString();
				result = (StyleDef)StyleSheet.styleMap.get(lookupKey);
				if(result == null) {
					lookupKey = new StringBuffer().append(parentName).append(">").append(elementName).toString();
					result = (StyleDef)StyleSheet.styleMap.get(lookupKey);
					if(result == null) {
						lookupKey = new StringBuffer().append(parentName).append(" ").append(elementName).toString();
						result = (StyleDef)StyleSheet.styleMap.get(lookupKey);
					}
				}
			}
		} else {
			// Items nested two or more levels deep skip the compound keys entirely. They resolve
			// only by bare element name or to defaultStyle, and with cacheKey null nothing is
			// cached for them.
			cacheKey = null;
		}
		if(result == null) {
			// The null check matters because Hashtable.get(null) throws NullPointerException; an
			// item with no element name goes straight to defaultStyle.
			if(elementName != null) {
				result = (StyleDef)StyleSheet.styleMap.get(elementName);
			}
			if(result == null) {
				result = StyleSheet.defaultStyle;
			}
		}
		// The answer is written into styleMap itself under the full selector, even when it is the
		// defaultStyle fallback. A later call for the same layout, parent and element therefore
		// returns at the first get, and a miss is remembered as defaultStyle instead of being
		// looked up again.
		if(cacheKey != null && result != null) {
			StyleSheet.styleMap.put(cacheKey, result);
		}
		return result;
	}
	/**
	 * Looks up the screen's name directly, with no selector building and no caching, and returns
	 * defaultStyle when no entry has that name. styleRef must be non-null, and its name must be
	 * non-null because Hashtable.get(null) throws NullPointerException.
	 */
	public static StyleDef resolveStyleByRef(BaseScreen styleRef) {
		StyleDef result;
		result = (StyleDef)StyleSheet.styleMap.get(styleRef.name);
		if(result == null) {
			return StyleSheet.defaultStyle;
		}
		return result;
	}
	static {
		// The table must exist before initStyles runs, because initStyles puts every style into
		// it.
		styleMap = new Hashtable(76);
		StyleSheet.initStyles();
		// plainStyle and defaultStyle refer to the same object, so a change made through one is
		// seen through the other.
		plainStyle = StyleSheet.defaultStyle;
		// focusedStyle is built here rather than in initStyles and is never put into styleMap, so
		// neither resolve method can return it by the name "focused".
		focusedStyle = new StyleDef("focused", 0, new Background(0), null, new short[]{
				(short)-17
				}, new Object[]{
					new ColorValue(0xFFFFFF, false)
				});
		// Runs during class initialization, so the Resources string must be available by the time
		// StyleSheet is first used.
		fontSpec = new FontSpec(Resources.getString(47), 4, 2);
		new FontSpec(Resources.getString(40), 3, 2);
	}
	/**
	 * These fields are declared after the static block but have no initializers, so the values the
	 * block assigned stay in place. An added "= null" here would run after the block and reset
	 * plainStyle, focusedStyle and fontSpec.
	 */
	public static StyleDef plainStyle;
	public static StyleDef focusedStyle;
	public static BaseScreen browserInputRef;
	public static MainCanvas canvas;
	public static Screen retainedScreen;
	public static LayoutSpec layoutSpec;
	public static FontSpec fontSpec;
}
