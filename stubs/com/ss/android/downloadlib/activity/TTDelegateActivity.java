/*
 * Stand-in for the Pangle ad SDK's landing-page activities, which no registry serves. Only the
 * members the app calls, written from its callers. No ad is ever served, so these pages are never
 * opened with an ad.
 */
package com.ss.android.downloadlib.activity;

import android.app.Activity;

/**
 * Transparent activity the ad download library shows its dialogs from.
 */
public class TTDelegateActivity extends Activity {
}
