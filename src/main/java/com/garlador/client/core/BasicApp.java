package com.garlador.client.core;

import android.app.Application;

import androidx.profileinstaller.c;

import app.notes.GlobalErrorConsumer;
import app.util3.AndroidUtils;
import app.util3.SensorState;
import com.garlador.client.utils.AnalyticsHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The application: publishes itself to the helpers that need an application context, routes
 * RxJava errors that no subscriber takes to the global handler and starts the router.
 */
public class BasicApp extends Application {

    public static final int defaultFlag = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidUtils.app = this;
        SensorState.app = this;
        AnalyticsHelper.app = this;
        // Errors arriving after a stream was disposed end up here instead of crashing the app.
        RxJavaPlugins.setErrorHandler(new GlobalErrorConsumer(5));
        // Router start-up: activity lifecycle callbacks and interceptors, then the route map.
        new c(this, 3).run();
        new c(this, 4).run();
    }
}
