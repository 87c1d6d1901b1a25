/*
 * Calls a static register method on a class named at run time through reflection, passing either
 * the context alone or the context with an app key and a channel. Any failure, such as a missing
 * class or method, is printed and swallowed.
 */
package com.garlador.client.utils;

import android.content.Context;

import com.garlador.client.core.BasicApp;

public class AnalyticsHelper {
    public static BasicApp app;

    public static void registerBasic(Context context, String fqcn) {
        try {
            Class.forName(fqcn)
                    .getMethod("register", Context.class)
                    .invoke(null, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void registerWithParams(Context context, String fqcn, String appKey, String channel) {
        try {
            Class.forName(fqcn)
                    .getMethod("register", Context.class, String.class, String.class)
                    .invoke(null, context, appKey, channel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
