package com.garlador.client.core;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.lang.ref.WeakReference;

/**
 * Base of every screen of the app. It remembers the screen in front, for popups and tasks that
 * have no activity of their own, and switches the status bar icons between dark and light.
 */
public abstract class BasicActivity extends AppCompatActivity {

    /**
     * The most recently created or resumed screen, held weakly so a finished screen can go.
     */
    public static WeakReference<BasicActivity> currentRef = new WeakReference<>(null);

    /**
     * The screen in front, or null when none is alive.
     */
    public static BasicActivity getCurrent() {
        return currentRef.get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int nightMode = getDefaultNightMode();
        if (nightMode != AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) {
            getDelegate().setLocalNightMode(nightMode);
        }
        super.onCreate(savedInstanceState);
        currentRef = new WeakReference<>(this);
    }

    /**
     * The night mode this screen asks for; screens that always draw dark (or follow an extra)
     * override it. Unspecified keeps the app-wide mode.
     */
    public int getDefaultNightMode() {
        return AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;
    }

    @Override
    public void onResume() {
        super.onResume();
        currentRef = new WeakReference<>(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (currentRef.get() == this) {
            currentRef = new WeakReference<>(null);
        }
    }

    /**
     * Dark status bar icons, for screens with a light top.
     */
    public void setLightStatusBar() {
        statusBarController().setAppearanceLightStatusBars(true);
    }

    /**
     * Light status bar icons, for screens with a dark top.
     */
    public void setDarkStatusBar() {
        statusBarController().setAppearanceLightStatusBars(false);
    }

    /**
     * Lets the content draw behind the status bar, which becomes transparent; the layout takes
     * the top inset itself.
     */
    public void enableTranslucentStatusBar() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public void initWindow() {
        enableTranslucentStatusBar();
    }

    public void setupStatusBar() {
        enableTranslucentStatusBar();
    }

    /**
     * Lets the content draw behind both system bars, which become transparent.
     */
    public void setEdgeToEdgeLayout() {
        enableTranslucentStatusBar();
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }

    public final WindowInsetsControllerCompat statusBarController() {
        return WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
    }
}
