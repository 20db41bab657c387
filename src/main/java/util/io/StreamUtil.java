package util.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stream helpers.
 */
public class StreamUtil {

    /**
     * Reads a stream to its end as UTF-8 text and closes it.
     */
    public static String readStream(InputStream in) throws IOException {
        // The stream is closed even when reading fails. The whole content is held in memory.
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
