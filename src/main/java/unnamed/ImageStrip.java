package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * An image of equal frames, counted from 0 across the image, row by row.
 */
public final class ImageStrip {

    private Image image;
    private final int frameWidth;
    private final int frameHeight;

    public ImageStrip(String path, int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        try {
            image = Image.createImage(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param index     the frame
     * @param keepAlpha whether the frame keeps the image's transparency
     * @return the frame as an image of its own, or null when the image could not be loaded
     */
    public Image getFrame(int index, boolean keepAlpha) {
        if (image == null) {
            return null;
        }
        int columns = image.getWidth() / frameWidth;
        int[] rgb = new int[frameWidth * frameHeight];
        image.getRGB(rgb, 0, frameWidth, (index % columns) * frameWidth, (index / columns) * frameHeight, frameWidth, frameHeight);
        return Image.createRGBImage(rgb, frameWidth, frameHeight, keepAlpha);
    }
}
