package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Creates a file and its missing parent directories. An existing file is kept.
 */
public class FileUtil {

    public static File createFile(String path) {
        File file = new File(path);
        try {
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
