package util;

import android.util.Log;
import android.widget.RelativeLayout;

import java.util.List;
import java.util.Map;

/**
 * Small shared helpers: joining cookie values into one header, logging with a tag, chained
 * map filling and aligned layout params.
 */
public final class CookieJoiner {

    private CookieJoiner() {
    }

    /** The cookie values as one Cookie header value, separated by "; ". */
    public static String joinCookies(List<String> cookies) {
        return String.join("; ", cookies);
    }

    public static void logError(String message, String tag, Throwable error) {
        Log.e(tag, message + error, error);
    }

    public static void logError(Throwable error, StringBuilder message, String tag) {
        Log.e(tag, message.append(error.getMessage()).toString(), error);
    }

    public static void logThrowable(String message, String tag, Throwable error) {
        Log.w(tag, message + error, error);
    }

    public static void log(String message, Object value) {
        Log.d("CookieJoiner", message + value);
    }

    /** The preference key under which value number x is kept. */
    public static String keyFor(int x) {
        return "key_" + x;
    }

    /** Puts value under key and returns next, so calls can be nested to fill a map in order. */
    @SuppressWarnings("unchecked")
    public static Integer putChained(Integer value, Map map, Integer key, Integer next) {
        map.put(key, value);
        return next;
    }

    /** width × height params with the two RelativeLayout rules added. */
    public static RelativeLayout.LayoutParams createAlignedParams(int width, int height, int rule1, int rule2) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule1);
        params.addRule(rule2);
        return params;
    }
}
