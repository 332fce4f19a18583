package unnamed;

import de.lanvalix.magicperga.Main;

import javax.microedition.lcdui.Image;

/**
 * Screen that shows the application's fixed image scaled to half the screen
 * width. A single button navigates to {@link Main#loadMainMenu()}.
 */
public final class LogoScreen extends FormScreen implements MenuListener
{
    /** Button that transitions to the main menu. */
    private FontSpec startButton = new FontSpec(Resources.getString(31), 7, 1);
    private final Main app;

    /** Tick counter incremented once per call to {@link #update()}; image is appended on frame 30. */

    private int frameCount;
    private final Image scaledLogo;

    /**
     * Initializes the screen, scales the image to half the screen width in both
     * dimensions, adds the button and registers itself as {@link MenuListener}.
     *
     * @param midlet the running MIDlet that supplies the image and loads the main menu
     */
    public LogoScreen(Main midlet)
    {
        super(Resources.getString(0), StyleSheet.auswertungsScreen);

        app = midlet;

        frameCount = 0;

        Image logo;
        logo = app.getFixedImage();
        int scaledW = MainCanvas.getScreenWidth() / 2;
        // Both sides come from the screen width, so the scaled image is always square, whatever
        // the logo's aspect ratio.
        int scaledH = MainCanvas.getScreenWidth() / 2;

        int[] pixels = new int[logo.getWidth() * logo.getHeight()];

        logo.getRGB(pixels, 0, logo.getWidth(), 0, 0, logo.getWidth(), logo.getHeight());

        int width = logo.getWidth();
        int height = logo.getHeight();

        int[] scaledPixels = new int[scaledW * scaledH];

        // nearest-neighbour scaling
        for (int y = 0; y < scaledH; y++)
        {
            // Picks the nearest source row. For a 100-row logo scaled to 60 rows, row 30 maps to
            // source row 50.
            int sourceY = height * y / scaledH;

            for (int x = 0; x < scaledW; x++)
            {
                int sourceX = width * x / scaledW;

                scaledPixels[scaledW * y + x] = pixels[width * sourceY + sourceX];
            }
        }

        // The alpha channel is kept, so transparent logo pixels stay transparent.
        scaledLogo = Image.createRGBImage(scaledPixels, scaledW, scaledH, true);

        setCommandListener(this);

        addCommand(startButton);
    }

    /**
     * Loads the main menu when the button of this screen is selected.
     * @param command the {@link FontSpec} the user selected
     * @param screen the screen the command comes from
     */
    public final void onCommand(FontSpec command, Screen screen)
    {
        // Only the start button from this screen loads the menu. Commands from other screens are
        // ignored.
        if (screen == this)
            if (command == startButton)
            {
                app.loadMainMenu();
            }
    }

    /**
     * Appends the scaled image on the 30th call.
     *
     * @return always true
     */
    public final boolean update()
    {
        // Adds the image only on exactly the 30th call, counting from 0. frameCount keeps rising
        // afterwards, so it is added just once.
        if (frameCount == 30)
        {
            appendImage(scaledLogo, StyleSheet.logo);
        }

        frameCount++;
        return true;
    }
}
