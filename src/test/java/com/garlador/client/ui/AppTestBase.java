package com.garlador.client.ui;

import androidx.startup.InitializationProvider;

import backend.BackendServer;

import com.therouter.InnerTheRouterContentProvider;
import com.therouter.InnerTheRouterContentProviderKt;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.util3.DeferredTaskRunner;

import com.garlador.client.data.DataCache;

/**
 * The app as Android starts it under Robolectric: the backend stand-in on a free local port as the
 * API address (read once, when the network classes load), and the manifest's providers (the
 * router's, androidx.startup's), which Android creates at start-up and Robolectric only on first use.
 */
public abstract class AppTestBase {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("api.base", backend.baseUrl());
        }
    }

    @Before
    public void startProviders() {
        // Each test's app has its own data folder: the singletons over it start afresh.
        DeferredTaskRunner.instance = null;
        DataCache.instance = null;
        Robolectric.setupContentProvider(InnerTheRouterContentProvider.class,
                "com.garlador.client.therouter.TheRouteContentProvider");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.garlador.client.androidx-startup");
        // The router keeps one context for the process; each test has a new application.
        InnerTheRouterContentProviderKt.setContext(RuntimeEnvironment.getApplication());
    }
}
