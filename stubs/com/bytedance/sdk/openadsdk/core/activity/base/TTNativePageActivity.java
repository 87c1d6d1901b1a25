/*
 * Stand-in for the Pangle ad SDK's landing-page activities, which no registry serves. Only the
 * members the app calls, written from its callers. No ad is ever served, so these pages are never
 * opened with an ad.
 */
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Landing page of a native ad.
 */
public class TTNativePageActivity extends Activity {
    /**
     * The dialog this page replaces, while one is waiting.
     */
    public static WeakReference P;

    /**
     * The ad's material.
     */
    public JSONObject uv_2;

    /**
     * The context the page starts other pages from.
     */
    public Context l = this;
}
