package unnamed;

import de.lanvalix.magicperga.Main;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class AboutScreen extends FormScreen implements MenuListener
{
    /**
     * Builds the screen from texts, the version and the logo image, adds the
     * button and registers itself as {@link MenuListener}.
     *
     * @param app the running MIDlet; loads the main menu
     * @param version version string; null if unspecified.
     */
    public AboutScreen(Main app, String version)
    {
        super(Resources.getString(0), StyleSheet.impressumScreen);
        this.app = app;

        logo = null;

        try
        {
            // If loading fails, logo stays null and is still passed to appendImage.
            logo = Image.createImage("/lgo_5cb.png");
        }
        catch (IOException ioexception)
        {
            ioexception.printStackTrace();
        }

        appendText(Resources.getString(0), StyleSheet.impressumBig);

        // The version line is left out when version is null.
        if (version != null)
            appendText("Version: " + version, StyleSheet.impressumSmall);

        appendText("Developer", StyleSheet.impressumMedium);
        appendImage(logo, StyleSheet.logo);
        appendText(Resources.getString(1), StyleSheet.impressumSmall);
        addCommand(okButton);

        setCommandListener(this);
    }

    public final void onCommand(FontSpec command, Screen screen)
    {
        // Only the OK button from this screen loads the menu.
        if (screen == this && command == okButton)
        {
            app.loadMainMenu();
        }
    }

    private final Main app;
    /** Button that transitions to the main menu. */
    private FontSpec okButton = new FontSpec(Resources.getString(39), 2, 10);

    private Image logo;
}
