package app.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import com.garlador.client.data.DataCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

import app.util3.AndroidUtils;

/**
 * Device helpers: the install id sent as "uuid" with every request, the ROM name lists, bar and
 * keyboard sizes, and view-to-bitmap capture and saving.
 */
public final class DeviceIdProvider {

    public static final String[] ROM_HUAWEI = {"huawei"};
    public static final String[] ROM_VIVO = {"vivo"};
    public static final String[] ROM_XIAOMI = {"xiaomi"};
    public static final String[] ROM_OPPO = {"oppo"};
    public static final String[] ROM_LEECO = {"leeco", "letv"};
    public static final String[] ROM_360 = {"360", "qiku"};
    public static final String[] ROM_ZTE = {"zte"};
    public static final String[] ROM_ONEPLUS = {"oneplus"};
    public static final String[] ROM_NUBIA = {"nubia"};
    public static final String[] ROM_COOLPAD = {"coolpad", "yulong"};
    public static final String[] ROM_LG = {"lg", "lge"};
    public static final String[] ROM_GOOGLE = {"google"};
    public static final String[] ROM_SAMSUNG = {"samsung"};
    public static final String[] ROM_MEIZU = {"meizu"};
    public static final String[] ROM_LENOVO = {"lenovo"};
    public static final String[] ROM_SMARTISAN = {"smartisan", "deltainno"};
    public static final String[] ROM_HTC = {"htc"};
    public static final String[] ROM_SONY = {"sony"};
    public static final String[] ROM_GIONEE = {"gionee", "amigo"};
    public static final String[] ROM_MOTOROLA = {"motorola"};

    /** Detected once by the caller and kept here. */
    public static RomInfo romInfo;

    private static volatile String uuid;

    private DeviceIdProvider() {
    }

    /**
     * The install id: made once, kept in the DataCache under "uuid", and the same for every call
     * afterwards.
     */
    public static String getUuid() {
        String id = uuid;
        if (id != null) return id;
        synchronized (DeviceIdProvider.class) {
            if (uuid == null) {
                DataCache cache = DataCache.getInstance();
                String stored = cache.getString("uuid");
                if (stored == null || stored.isEmpty()) {
                    stored = UUID.randomUUID().toString().replace("-", "");
                    cache.putString("uuid", stored);
                }
                uuid = stored;
            }
            return uuid;
        }
    }

    public static String getDeviceId() {
        return getUuid();
    }

    public static String getId() {
        return getUuid();
    }

    public static String getDeviceUuid() {
        return getUuid();
    }

    public static String generateUuid() {
        return getUuid();
    }

    /** The device's build name, sent as the last field of the startup system info. */
    public static String getDeviceTag() {
        return Build.DEVICE;
    }

    public static Context getContext() {
        return AndroidUtils.app;
    }

    public static Application getApp() {
        return AndroidUtils.app;
    }

    /** True when brand or manufacturer equals one of the names. */
    public static boolean matchesRom(String brand, String manufacturer, String... names) {
        for (String name : names) {
            if (name.equals(brand) || name.equals(manufacturer)) {
                return true;
            }
        }
        return false;
    }

    /** A system property read through android.os.SystemProperties; "" when absent or unreadable. */
    @SuppressLint("PrivateApi")
    public static String getSystemProperty(String key) {
        if (key == null || key.isEmpty()) return "";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Object value = c.getMethod("get", String.class, String.class).invoke(null, key, "");
            return value == null ? "" : (String) value;
        } catch (Exception e) {
            return "";
        }
    }

    private static int systemDimension(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight() {
        return systemDimension("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return systemDimension("navigation_bar_height");
    }

    /** Top inset of full-screen pages: the status bar. */
    public static int getTopInset() {
        return getStatusBarHeight();
    }

    public static int getTopOffset() {
        return getStatusBarHeight();
    }

    /** The theme's action bar size, 56dp when the theme has none. */
    public static int getActionBarHeight() {
        Context context = getContext();
        TypedValue value = new TypedValue();
        if (context != null && context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return (int) (56 * Resources.getSystem().getDisplayMetrics().density);
    }

    /** A visible-height change above this many pixels means the soft keyboard is open. */
    public static int getKeyboardHeightThreshold() {
        return Resources.getSystem().getDisplayMetrics().heightPixels / 4;
    }

    public static int getKeyboardHeight() {
        return getKeyboardHeightThreshold();
    }

    /** Draws the view, at its laid-out size, into a new bitmap. */
    public static Bitmap captureView(View view) {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap viewToBitmap(View view) {
        return captureView(view);
    }

    public static Bitmap captureViewBitmap(View view) {
        return captureView(view);
    }

    public static Bitmap captureBitmap(View view) {
        return captureView(view);
    }

    /** Writes the bitmap to file; false when the bitmap or file is missing or writing fails. */
    public static boolean saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null || bitmap.isRecycled() || file == null) return false;
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Saves into a new file in the app's cache folder; null when saving fails. */
    public static File saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File file = new File(getContext().getCacheDir(), "img_" + System.currentTimeMillis() + ext);
        return saveBitmap(bitmap, file, format, quality) ? file : null;
    }

    public static File saveBitmapToFile(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        return saveBitmap(bitmap, format, quality);
    }
}
