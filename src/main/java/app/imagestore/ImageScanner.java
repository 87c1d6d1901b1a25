package app.imagestore;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import model.ImageFolder;
import model.ImageItem;

/**
 * Reads the device's images from the media store and groups them into folders for the image
 * selector.
 */
public final class ImageScanner {
    /** Name of the first folder, which holds every image. */
    public static final String ALL_IMAGES = "All images";

    private ImageScanner() {
    }

    /**
     * Every image the media store lists, in the store's order; empty when the store cannot be read
     * (for example without the storage permission).
     */
    public static ArrayList<ImageItem> scanImages(Context context) {
        ArrayList<ImageItem> images = new ArrayList<>();
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.MIME_TYPE,
        };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Images.Media.DATE_ADDED);
            if (cursor == null) {
                return images;
            }
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                long id = cursor.getLong(0);
                item.path = cursor.getString(1);
                item.name = cursor.getString(2);
                item.addTime = cursor.getLong(3);
                item.mimeType = cursor.getString(4);
                item.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                images.add(item);
            }
        } catch (Exception ignored) {
            // An unreadable store gives the images read so far.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return images;
    }

    /**
     * Groups the images by the directory they sit in. The first folder holds all images; the
     * others follow in the order their first image appears.
     */
    public static ArrayList<ImageFolder> buildFolders(Context context, ArrayList<ImageItem> images) {
        ArrayList<ImageFolder> folders = new ArrayList<>();
        folders.add(new ImageFolder(ALL_IMAGES, new ArrayList<>(images)));
        Map<String, ImageFolder> byDirectory = new LinkedHashMap<>();
        for (ImageItem item : images) {
            String directory = directoryName(item.path);
            String key = directoryPath(item.path);
            ImageFolder folder = byDirectory.get(key);
            if (folder == null) {
                folder = new ImageFolder(directory, new ArrayList<>());
                byDirectory.put(key, folder);
            }
            folder.images.add(item);
        }
        folders.addAll(byDirectory.values());
        return folders;
    }

    private static String directoryName(String path) {
        if (path == null) {
            return "";
        }
        File parent = new File(path).getParentFile();
        return parent == null ? "" : parent.getName();
    }

    private static String directoryPath(String path) {
        if (path == null) {
            return "";
        }
        File parent = new File(path).getParentFile();
        return parent == null ? "" : parent.getPath();
    }
}
