/*
 * Static helpers for image files: resolving a content or file Uri to a filesystem path, reading
 * image dimensions corrected for EXIF rotation, and turning EXIF date, sub-second and offset
 * strings into epoch milliseconds. Path resolution depends on the API level. Below Android Q it
 * maps document and media URIs onto paths through the _data column. From Q on, the content Uri's
 * input stream and a new file in the external cache are passed to c.t, and that file's path is
 * returned.
 */
package camera;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public abstract class UriPathResolver {

    /**
     * Reads only the file header (inJustDecodeBounds), then swaps width and height when EXIF
     * orientation is 6 (90 degrees) or 8 (270); 3 maps to 180 and keeps the order, as does any
     * other value. Example: a 4000x3000 file tagged 6 gives 3000x4000. An IOException from
     * ExifInterface is rethrown unchecked.
     */
    public static Size getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        try {
            int orientation = new ExifInterface(path).getAttributeInt("Orientation", 1);
            int degree = orientation != 3 ? orientation != 6 ? orientation != 8 ? 0 : 270 : 90 : 180;
            if (degree == 90 || degree == 270) {
                return new Size(height, width);
            }
            return new Size(width, height);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the _data column of the first matching row, or null when the query gives no cursor
     * or no rows. The cursor is closed on both the normal and the throwing path; a result without
     * a _data column throws IllegalArgumentException from getColumnIndexOrThrow.
     */
    public static String getDataColumn(Uri uri, String selection, String[] selectionArg, Context context) {
        String[] projection = {"_data"};
        Cursor cursor = null;
        String string = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArg, null);
            if (cursor != null && cursor.moveToFirst()) {
                string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        return string;
    }

    /**
     * Returns null for a null context or Uri, and for schemes other than file and content.
     */
    public static String getPath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && DocumentsContract.isDocumentUri(context, uri)) {
            // A document id such as primary:DCIM/a.jpg becomes the external storage root plus
            // /DCIM/a.jpg; ids on other volumes fall through to the generic content handling
            // below.
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The download document id is parsed as a number and appended to the public
                // downloads Uri; a non-numeric id throws NumberFormatException.
                return getDataColumn(ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri))), null, null, context);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                String str = split2[0];
                // The prefix before the colon picks the images, video or audio collection, and the
                // part after it is matched against _id.
                return getDataColumn("image".equals(str) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : ("video".equals(str) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : ("audio".equals(str) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null)), "_id=?", new String[]{split2[1]}, context);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File file = null;
            if (uri.getScheme().equals("file")) {
                file = new File(uri.getPath());
            } else if (uri.getScheme().equals("content")) {
                ContentResolver contentResolver = context.getContentResolver();
                Cursor query = null;
                try {
                    query = contentResolver.query(uri, null, null, null, null);
                        if (query != null && query.moveToFirst()) {
                            String string = query.getString(query.getColumnIndex("_display_name"));
                            // Keep only the last path segment so the copy stays inside the cache directory
                            if (string != null) {
                                string = new File(string).getName();
                            }
                            // The name is prefixed with Math.round((random + 1) * 1000), a number
                            // from 1000 to 2000, to lower the chance of clashing copies; for
                            // example a random value of 0.5 and the display name photo.jpg give
                            // 1500photo.jpg.
                            File file2 = new File(context.getExternalCacheDir().getAbsolutePath(), Math.round((Math.random() + 1.0d) * 1000.0d) + string);
                            // Both streams are closed by try-with-resources; file is set only if
                            // c.t returns without throwing.
                            try (InputStream openInputStream = contentResolver.openInputStream(uri);
                                 FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                                com.huawei.hms.framework.common.c.t(openInputStream, fileOutputStream);
                                file = file2;
                            }
                        }
                } catch (IOException e) {
                    // An IOException leaves file null, so null is returned; the cursor is closed
                    // in finally either way.
                    e.printStackTrace();
                } finally {
                    if (query != null) {
                        query.close();
                    }
                }
            }
            if (file != null) {
                return file.getAbsolutePath();
            }
            return null;
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Below Q, content from this authority returns the Uri's last path segment as the
            // path, and other content Uris are looked up through _data.
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                return uri.getLastPathSegment();
            }
            return getDataColumn(uri, null, null, context);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        } else {
            return null;
        }
    }

    /**
     * Both formats parse the EXIF pattern in UTC; the local one also reads a trailing offset.
     * SimpleDateFormat is not thread-safe, so each
     * parse synchronizes on the format object.
     */
    public static final SimpleDateFormat EXIF_DATE_FORMAT;

    public static final SimpleDateFormat EXIF_DATE_FORMAT_LOCAL;

    /**
     * Needs at least one digit from 1 to 9, so a date made only of zeros and separators is
     * rejected as unset.
     */
    public static final Pattern DIGIT_PATTERN = Pattern.compile(".*[1-9].*");

    static {
        Locale locale = Locale.US;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", locale);
        EXIF_DATE_FORMAT = simpleDateFormat;
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss XXX", locale);
        EXIF_DATE_FORMAT_LOCAL = simpleDateFormat2;
        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Returns -1 when dateTime is null, has no nonzero digit, or fails to parse. Parsing with a
     * ParsePosition returns null instead of throwing on bad text, and that null is checked after
     * both attempts.
     */
    public static long parseExifTimestamp(String dateTime, String subsec, String offset) {
        Date dateObj;
        if (dateTime == null || !DIGIT_PATTERN.matcher(dateTime).matches()) {
            return -1L;
        }
        try {
            ParsePosition pos = new ParsePosition(0);
            SimpleDateFormat simpleDateFormat = EXIF_DATE_FORMAT;
            synchronized (simpleDateFormat) {
                dateObj = simpleDateFormat.parse(dateTime, pos);
            }
            if (offset != null) {
                // With an offset such as +02:00, the text is parsed again with it appended, and
                // that result replaces the UTC one, even when it is null.
                String dateTime2 = dateTime + " " + offset;
                ParsePosition pos2 = new ParsePosition(0);
                SimpleDateFormat simpleDateFormat2 = EXIF_DATE_FORMAT_LOCAL;
                synchronized (simpleDateFormat2) {
                    dateObj = simpleDateFormat2.parse(dateTime2, pos2);
                }
            }
            if (dateObj == null) {
                return -1L;
            }
            long msecs = dateObj.getTime();
            if (subsec != null) {
                try {
                    long sub = Long.parseLong(subsec);
                    // Sub-second digits are shortened until at most 1000 and added as
                    // milliseconds: 12345 becomes 123, 5 adds 5 and 50 adds 50; a non-numeric
                    // value is ignored.
                    while (sub > 1000) {
                        sub /= 10;
                    }
                    msecs += sub;
                } catch (NumberFormatException ex) {}
            }
            return msecs;
        } catch (IllegalArgumentException ex2) {
            return -1L;
        }
    }
}
