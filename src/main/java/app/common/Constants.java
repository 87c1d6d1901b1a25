package app.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File copy helpers. Each returns whether the copy succeeded instead of throwing.
 */
public final class Constants {
    private Constants() {
    }

    /**
     * Copies src to dst, creating dst's folder when missing and replacing an existing dst. With
     * preserveDate dst keeps src's modification time.
     */
    public static boolean copyFile(File src, File dst, boolean preserveDate) {
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return false;
        }
        if (preserveDate) {
            dst.setLastModified(src.lastModified());
        }
        return true;
    }

    /**
     * Copies the folder src with everything in it into dst; stops at the first file that fails.
     */
    public static boolean copyDirectory(File src, File dst, boolean preserveDate) {
        if (!dst.exists() && !dst.mkdirs()) {
            return false;
        }
        File[] children = src.listFiles();
        if (children == null) {
            return false;
        }
        for (File child : children) {
            File target = new File(dst, child.getName());
            boolean copied = child.isDirectory()
                    ? copyDirectory(child, target, preserveDate)
                    : copyFile(child, target, preserveDate);
            if (!copied) {
                return false;
            }
        }
        if (preserveDate) {
            dst.setLastModified(src.lastModified());
        }
        return true;
    }
}
