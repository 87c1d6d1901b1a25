/*
 * Sends named events to Umeng's MobclickAgent using the application context held in
 * AndroidUtils.app, either bare or with a map of parameters copied from a Bundle; the two wrapper
 * methods only delegate.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import app.util3.AndroidUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports named user-action events (event_*) to Umeng analytics, with optional Bundle parameters.
 * Nothing is sent before the application is set up.
 */
public abstract class Analytics {

    public static void logEvent(String event) {
        Context context = AndroidUtils.app;
        if (context == null) {
            return;
        }
        MobclickAgent.onEvent(context, event);
    }

    public static void logSimpleEvent(String event) {
        logEvent(event);
    }

    public static void logEvent(Bundle params, String event) {
        Context context = AndroidUtils.app;
        if (context == null) {
            return;
        }
        Map<String, Object> values = new HashMap<>();
        // A null Bundle still sends the event, with an empty map; each key keeps the Bundle's
        // value object as it is.
        if (params != null) {
            for (String key : params.keySet()) {
                values.put(key, params.get(key));
            }
        }
        MobclickAgent.onEventObject(context, event, values);
    }

    public static void logEventWithParams(Bundle params, String event) {
        logEvent(params, event);
    }
}
