package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bytes to PathUtils.getRootPath() + dir + fileName, creating the folders. append keeps
 * the old content; sync forces the data to the device before returning.
 */
public class FileUtils {

    public static boolean writeToFile(byte[] data, String dir, String fileName, boolean sync, boolean append) {
        File folder = new File(PathUtils.getRootPath() + dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName), append)) {
            out.write(data);
            if (sync) {
                out.getFD().sync();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
