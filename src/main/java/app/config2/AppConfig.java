package app.config2;

import android.os.Environment;

import com.google.gson.JsonObject;

/**
 * Process-wide settings held in mutable static fields; their values are lost when the process
 * ends.
 */
public abstract class AppConfig {

    /** Privacy policy page that the server names (its answer's urlPrivacy); null until then. */
    public static String serverPrivacyUrl;

    public static String userId;
    /** Terms of service page that the server names (its answer's urlTerms); null until then. */
    public static String serverTermsUrl;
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
    // Set from the vipSale config flag at login.
    public static int vipSaleFlag;

    public static boolean debugMode;

    public static Boolean firstLaunch = false;
    public static int launchCount = 0;

    public static Boolean notificationsEnabled = false;

    public static Boolean locationEnabled = false;

    public static Boolean cameraEnabled = false;

    public static long lastSyncTime = 0;

    /** Brand colour of the theme (colorPrimary/colorAccent: @color/pr_blue0). */
    public static final int THEME_COLOR = 0xFF3D7BFF;
    /** Colour that tints tabs, buttons and strokes; starts as the brand colour. */
    public static int themeColor = THEME_COLOR;
    /** Colour that tints the settings switches; starts as the brand colour. */
    public static int appThemeColor = THEME_COLOR;
    /** Colour of the main action buttons; starts as the brand colour. */
    public static int mainColorInt = THEME_COLOR;
    /** Accent colour (colorAccent) of selected items and indicators. */
    public static int accentColor = THEME_COLOR;
    /** Colour of secondary text (@color/sub_content). */
    public static int secondaryTextColor = 0xFF8A8F99;
}
