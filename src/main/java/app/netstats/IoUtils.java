package app.netstats;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * Small file and class-loading helpers of the push code.
 */
public final class IoUtils {
    /** The application context the push code works with; null until it is set. */
    public static Context context;

    private IoUtils() {
    }

    /** Closes the stream or file, ignoring null and any failure to close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /** Fills the record from its bytes. */
    public static void readFromBytes(TinyDataItem item, byte[] bytes) throws IOException {
        item.readFrom(bytes);
    }

    /** Creates the file, and its parent directories, when it does not exist yet. */
    public static void createFileIfMissing(File file) throws IOException {
        if (file.exists()) {
            return;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        file.createNewFile();
    }

    /**
     * Loads a class by name through the context's class loader, or through this class's loader when
     * the context is null.
     */
    public static Class<?> loadClass(Context context, String className) throws ClassNotFoundException {
        if (context == null) {
            return Class.forName(className);
        }
        return context.getClassLoader().loadClass(className);
    }

    /** The wire bytes of a push message, or null for none. */
    public static byte[] toBytes(PushMessage message) {
        return message == null ? null : message.toByteArray();
    }
}
