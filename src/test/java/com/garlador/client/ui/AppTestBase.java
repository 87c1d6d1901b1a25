package com.garlador.client.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import app.network.login.LoginManager;

import backend.BackendServer;

import com.therouter.InnerTheRouterContentProvider;
import com.therouter.InnerTheRouterContentProviderKt;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.util3.DeferredTaskRunner;

import com.garlador.client.data.ApiSession;
import com.garlador.client.data.DataCache;
import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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

    /** Waits up to 5 s for the app's background work, running the main looper between looks. */
    protected static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return done.getAsBoolean();
    }

    /**
     * A startup session (token, AES key), a new account with this phone and email, then the app's
     * phone sign-in.
     */
    protected static void signInNewMember(String phone, String email) {
        ApiSession.getInstance().uploadDeviceInfo().blockingGet();
        LoginManager login = LoginManager.getInstance();
        JsonObject reg = new JsonObject();
        reg.addProperty("phone", phone);
        reg.addProperty("email", email);
        reg.addProperty("password", login.encryptPassword("secret1"));
        assertEquals(200, login.api.register(reg).blockingGet().getCode());
        assertEquals(200, ((ResponseData) login.loginWithPhone(phone, "secret1", null).blockingGet()).getCode());
    }

    /**
     * The screen of this class that the app starts next (the router opens most screens after a
     * short slide animation, so the clock moves on in 100 ms steps, up to 5 s), set up and shown.
     */
    protected static <T extends Activity> T startedScreen(Class<T> type) {
        for (int i = 0; i < 50; i++) {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    return Robolectric.buildActivity(type, next).setup().get();
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        throw new AssertionError(type.getSimpleName() + " was not opened");
    }
}
