/*
 * Stand-in for the Pangle ad SDK's landing-page activities, which no registry serves. Only the
 * members the app calls, written from its callers. No ad is ever served, so these pages are never
 * opened with an ad.
 */
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;

/**
 * Web landing page of an ad.
 */
public class TTWebPageActivity extends Activity {
}
