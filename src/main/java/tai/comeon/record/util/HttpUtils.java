package tai.comeon.record.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import tai.comeon.record.App;

/**
 * Reads an article's text: the asset file the path names.
 */
public class HttpUtils {

    /** The asset's content as UTF-8, or "" when it cannot be read. */
    public static String getHtml(String path) {
        // Reads from the app's assets, not the network. The stream closes even when reading fails.
        try (InputStream in = App.getContext().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end. Only the n bytes actually read are copied.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once all bytes are in means a multi-byte UTF-8 character is never split
            // across buffers.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }
}
