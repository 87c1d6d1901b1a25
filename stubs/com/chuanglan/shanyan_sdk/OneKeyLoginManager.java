/*
 * Stand-in for the Chuanglan Shanyan one-key (carrier) login SDK, which no registry serves. Only the
 * members the app calls, written from its callers. No one-key login is ever available: init reports
 * the SDK started, and openLoginAuth answers "not available" through the caller's open listener,
 * whose handler sends the user on to the other ways to sign in.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import java.lang.ref.WeakReference;

/**
 * Entry point of one-key login. Start-up succeeds; every login request is answered on the main
 * thread with CODE_UNAVAILABLE, as this device offers no carrier one-key login.
 */
public final class OneKeyLoginManager {
    private static final int CODE_INIT_SUCCESS = 1022;
    private static final int CODE_UNAVAILABLE = 1023;
    private static final String MSG_UNAVAILABLE = "one-key login is not available";
    private static volatile OneKeyLoginManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context appContext;
    private String appId;
    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    private boolean loadingVisible;
    private OpenLoginAuthListener openListener;
    private OneKeyLoginListener loginListener;
    private WeakReference<Activity> authActivity;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        if (instance == null) {
            synchronized (OneKeyLoginManager.class) {
                if (instance == null) {
                    instance = new OneKeyLoginManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context, String appId, final InitListener listener) {
        this.appContext = context == null ? null : context.getApplicationContext();
        this.appId = appId;
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.getInitStatus(CODE_INIT_SUCCESS, "init success");
                }
            });
        }
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        this.portraitConfig = portrait;
        this.landscapeConfig = landscape;
    }

    /**
     * The auth page cannot open: the open listener is told so and the login listener hears
     * nothing.
     */
    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        this.openListener = openListener;
        this.loginListener = loginListener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OpenLoginAuthListener listener = OneKeyLoginManager.this.openListener;
                if (listener != null) {
                    listener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
                }
            }
        });
    }

    public void setLoadingVisibility(boolean visible) {
        this.loadingVisible = visible;
    }

    /**
     * Closes the auth page if one is showing.
     */
    public void finishAuthActivity() {
        Activity activity = authActivity == null ? null : authActivity.get();
        authActivity = null;
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void removeAllListener() {
        openListener = null;
        loginListener = null;
    }
}
