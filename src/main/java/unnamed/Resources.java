package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * The string bundle of the current language: a UTF-8 resource of lines "index=text".
 */
public final class Resources {

    private static Hashtable strings = new Hashtable();

    private Resources() {
    }

    /**
     * Loads a bundle; it replaces the one loaded before.
     *
     * @param path the resource, e.g. "/de.loc"
     * @throws IOException when the bundle is missing or cannot be read
     */
    public static void loadBundle(String path) throws IOException {
        InputStream in = Resources.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException("No bundle " + path);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            int count;
            while ((count = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, count);
            }
        } finally {
            in.close();
        }
        String content = new String(bytes.toByteArray(), "UTF-8");
        Hashtable table = new Hashtable();
        int start = 0;
        while (start < content.length()) {
            int end = content.indexOf('\n', start);
            if (end < 0) {
                end = content.length();
            }
            String line = content.substring(start, end);
            int separator = line.indexOf('=');
            if (separator > 0) {
                String text = line.substring(separator + 1);
                if (text.endsWith("\r")) {
                    text = text.substring(0, text.length() - 1);
                }
                table.put(Integer.valueOf(line.substring(0, separator).trim()), text);
            }
            start = end + 1;
        }
        strings = table;
    }

    /**
     * @return the text of the index, or "" when the bundle has none
     */
    public static String getString(int index) {
        String text = (String) strings.get(new Integer(index));
        return text == null ? "" : text;
    }
}
