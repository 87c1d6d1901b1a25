package com.garlador.client.core;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.profileinstaller.StartupTask;

import app.analytics.DisplayUtils;
import app.cache.FileCacheUtils;
import app.notes.GlobalErrorConsumer;
import app.util3.AndroidUtils;
import app.util3.SensorState;
import com.garlador.client.utils.AnalyticsHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The application: publishes itself, its resources and its package info to the static helpers,
 * routes RxJava errors that no subscriber takes to the global handler and starts the router.
 */
public class BasicApp extends Application {

    public static final int defaultFlag = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidUtils.app = this;
        SensorState.app = this;
        SensorState.sensorManager = (android.hardware.SensorManager) getSystemService(SENSOR_SERVICE);
        AnalyticsHelper.app = this;
        FileCacheUtils.appContext = this;
        // The static helpers read resources, metrics and the version from here.
        AndroidUtils.resources = getResources();
        DisplayUtils.displayMetrics = getResources().getDisplayMetrics();
        try {
            AndroidUtils.packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The running package always knows itself.
            throw new IllegalStateException(e);
        }
        // Errors arriving after a stream was disposed end up here instead of crashing the app.
        RxJavaPlugins.setErrorHandler(new GlobalErrorConsumer(5));
        // Keeps the live activities for screens that start pages from the top activity.
        registerActivityLifecycleCallbacks(util.ActivityUtils.INSTANCE);
        // Router start-up: activity lifecycle callbacks and interceptors, then the route map.
        new StartupTask(this, 3).run();
        new StartupTask(this, 4).run();
    }
}
