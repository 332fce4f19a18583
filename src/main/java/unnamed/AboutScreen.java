package unnamed;

import de.lanvalix.magicperga.Main;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class AboutScreen extends Form implements MenuListener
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
        super(ResourceStrings.get(0), StyleSheet.formStyle);
        this.app = app;

        logo = null;

        try
        {
            // If loading fails, logo stays null and is still passed to addImage.
            logo = Image.createImage("/lgo_5cb.png");
        }
        catch (IOException ioexception)
        {
            ioexception.printStackTrace();
        }

        Form formatter = this;

        super.addText(ResourceStrings.get(0), StyleSheet.titleStyle);

        // The version line is left out when version is null.
        if (version != null)
            formatter.addText("Version: " + version, StyleSheet.infoStyle);

        formatter.addText("Developer", StyleSheet.textStyle);
        formatter.addImage(logo, StyleSheet.imageStyle);
        formatter.addText(ResourceStrings.get(1), StyleSheet.infoStyle);
        formatter.addItem(okButton);

        setListener(this);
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
    private FontSpec okButton = new FontSpec(ResourceStrings.get(39), 2, 10);

    private Image logo;
}
