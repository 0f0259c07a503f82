package app.util;

import java.io.File;

public class FileHelper {

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /**
     * Renames within the same folder and returns the renamed file, or the original one when the
     * rename fails.
     */
    public static File rename(File file, String name) {
        File target = new File(file.getParentFile(), name);
        // A failed rename shows only as the returned file being the argument itself.
        return file.renameTo(target) ? target : file;
    }

    public static boolean delete(File file) {
        return file != null && file.delete();
    }

    /**
     * Empties a folder, keeping the folder itself.
     */
    public static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            // Children go first, so each folder is empty by the time delete runs on it; plain
            // files return at once.
            deleteContents(file);
            file.delete();
        }
    }
}
