package unnamed;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * An image to compress: a fresh stream on each open() and, when known, the picked media's details.
 */
public interface ImageSource {

    InputStream open() throws FileNotFoundException;

    Media getMedia();

    interface Media {
        int getWidth();

        int getHeight();

        boolean isCut();

        String getMimeType();

        int getOrientation();
    }
}
