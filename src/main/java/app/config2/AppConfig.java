package app.config2;

import android.os.Environment;

import com.google.gson.JsonObject;

/**
 * Process-wide settings held in mutable static fields; their values are lost when the process
 * ends.
 */
public abstract class AppConfig {

    public static String deviceId;

    public static String userId;
    public static String authToken;
    public static int sortMode = 2;

    /**
     * Computed once, when the class loads.
     */
    public static final String photoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/SnapAlbum";

    /**
     * Prefix for image paths that do not start with "http". It must end with a slash, because
     * paths are appended to it directly.
     */
    public static String ossBaseUrl = "https://oss.snapalbum.example/";
    public static String cachePath;

    /** Distribution channel reported with start-up and device info; null when not set. */
    public static String channel;

    public static String deleteAccountUrl = "https://p.brightden.example/member/delete";
    /** Terms of service page shown from the login and sign-up screens. */
    public static String termsUrl = "https://www.garlador.com/app/terms";
    /** Privacy policy page shown from the login and sign-up screens. */
    public static String privacyUrl = "https://www.garlador.com/app/privacy";

    // 狀態與編輯旗標
    public static JsonObject configJson;
    public static boolean isEditMode = false;

    public static int uploadState;
    // Set from the vipBagsSale config flag; the home screen shows the poop bags row while it is true.
    public static boolean vipBagsSale;

    public static boolean debugMode;

    public static Boolean firstLaunch = false;
    public static int launchCount = 0;

    public static Boolean notificationsEnabled = false;

    public static Boolean locationEnabled = false;

    public static Boolean cameraEnabled = false;

    public static long lastSyncTime = 0;
}
