/*
 * Splash screen that decides where the app opens. An empty cached guide string means first launch
 * and shows an agreement dialog; otherwise a startup report is sent and a deferred task is queued.
 * onStart continues at once or records a runner state, and the flow runs checkLoginThenOpen, then
 * checkUpgradeThenOpen, then openMainPage, each able to stop early. openMainPage picks the
 * incoming route and opens the navigation page or the index page.
 */
package com.garlador.client.ui;

import app.dispatch.TypedPopup;

import ui.widget.FirstAgreementDialog;
import ui.widget.BackKeyListener;

import callbacks.AgreementCallback;

import clicks.DialogClickListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.MutableLiveData;

import app.util3.AndroidUtils;
import app.util3.DeferredTaskRunner;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicActivity;
import com.garlador.client.data.ApiSession;
import com.garlador.client.data.DataCache;
import com.garlador.client.databinding.DialogFirstAgreementBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.utils.AnalyticsHelper;

import app.config2.AppConfig;

import listeners2.SplashTask;

import app.analytics.UrlRouter;

import app.task2.TaskRunnable;

public class SplashActivity extends BasicActivity {
    public TypedPopup popup;
    public boolean isFirstLaunch;
    public FirstAgreementDialog agreementDialog;
    public static final int START_MODE;
    public boolean started = false;

    static {
        START_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // A null guide string and an empty one both count as a first launch.
        isFirstLaunch = TextUtils.isEmpty(DataCache.getInstance().getString("guide"));

        if (!isFirstLaunch) {
            ApiSession.getInstance().reportStartup();
        }

        // The splash screen is installed before super.onCreate, as the SplashScreen library
        // requires.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        try {
        setContentView(2131558568);
        } catch (Exception e) {
            // If inflating the layout throws, a blank view is used so the activity can still go
            // on.
            setContentView(new View(this));
        }
        if (isFirstLaunch) {
            FirstAgreementDialog dialog = new FirstAgreementDialog(this, null);
            dialog.cancelable = false;
            dialog.setAnimationStyle(2132082703);
            ((DialogFirstAgreementBinding) dialog.binding).agreementText.setOnClickListener(new DialogClickListener(dialog, 9));
            ((DialogFirstAgreementBinding) dialog.binding).policyText.setMovementMethod(LinkMovementMethod.getInstance());
            ((DialogFirstAgreementBinding) dialog.binding).getRoot().setOnKeyListener(new BackKeyListener());
            agreementDialog = dialog;
            dialog.dismissListener = new AgreementCallback(this, 3);
            dialog.showAtLocation((View) findViewById(android.R.id.content), Gravity.TOP | Gravity.START, 0, 0);
        } else {
            DeferredTaskRunner.getInstance().runWhenReady(new SplashTask(this, 2));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The flag limits this block to the first start of this instance; later restarts do
        // nothing here.
        if (started) return;
        started = true;
        synchronized (DeferredTaskRunner.getInstance()) {
            // Under the runner's lock, state 1 lets the flow go on now; any other state is
            // replaced with 2 instead.
            if (DeferredTaskRunner.getInstance().state == 1) {
                checkLoginThenOpen();
            } else {
                DeferredTaskRunner.getInstance().state = 2;
            }
        }
    }

    public final void checkLoginThenOpen() {
        // The user has agreed (a returning user did before): Umeng's set-up runs off the main thread.
        new Thread(new TaskRunnable(4, new AnalyticsHelper(), getApplicationContext())).start();
        // When this live value is TRUE, SplashTask 1 is posted straight away and the cached image
        // root, cached user and upgrade check are all skipped.
        if (Boolean.TRUE.equals(((MutableLiveData) ApiSession.getInstance().mPolyDefaultSers).getValue())) {
            findViewById(android.R.id.content).post(new SplashTask(this, 1));
            return;
        }

        String path = DataCache.getInstance().getString("image_root");
        if (path != null) {
            AppConfig.ossBaseUrl = path;
        }

        // A cached online user sets the firstLaunch flag read by MainViewModel and switches the
        // database to that member before posting SplashTask 1; without one, the flow goes on to
        // the upgrade check.
        UserEntity u = DataCache.getInstance().getObject("onlineuser", UserEntity.class);
        if (u != null) {
            AppConfig.firstLaunch = true;
            AppDatabase.switchUserDatabase(u.getMemberId());
            findViewById(android.R.id.content).post(new SplashTask(this, 1));
        } else {
            checkUpgradeThenOpen();
        }
    }

    public final void checkUpgradeThenOpen() {
        // The in-memory config wins; the cached upgrade message is only a fallback.
        JsonObject object = AppConfig.configJson != null ? AppConfig.configJson : DataCache.getInstance().getObject("app_upgrade_msg", JsonObject.class);
        if (object != null) {
            // Example: appVersion 120 against version code 118 posts TaskRunnable 29 after 500 ms
            // and does not open the main page here; onCancel opens it after dismissing the popup.
            // An equal or lower appVersion opens the main page at once.
            if (object.get("appVersion").getAsInt() <= AndroidUtils.getVersionCode()) {
                openMainPage();
            } else {
                new Handler().postDelayed(new TaskRunnable(29, this, object), 500);
            }
        } else {
            openMainPage();
        }
    }

    public final void openMainPage() {
        // 检查从自定义 URI 传入的路由
        String route = getIntent().getStringExtra("customAppUri");
        if (route == null) {
            // 检查从深度链接或外部链接传入的路由
            Intent intent = getIntent();
            Uri uri = intent.getData();
            if (uri != null) {
                route = uri.toString();
            } else {
                route = intent.getStringExtra("router");
            }
        }

        // The route found above, taken in order from the customAppUri extra, the data URI, then
        // the router extra, is passed under the router key; first launch opens the navigation
        // page, other launches the index page.
        if (isFirstLaunch) {
            if(route == null) {
                UrlRouter.open("https://www.garlador.com/app/nav_page", null, null, null);
            } else {
                UrlRouter.open("https://www.garlador.com/app/nav_page", "router", route, null);
            }

        } else {
            Log.d("xxx", "MainActivity.open");
            if(route == null) {
                UrlRouter.open("https://www.garlador.com/app/index", null, null, null);
            } else {
                UrlRouter.open("https://www.garlador.com/app/index", "router", route, null);
            }
        }
        // SplashTask 0 runs 500 ms after the route is opened.
        new Handler().postDelayed(new SplashTask(this, 0), 500);
    }

    public void onCancel(View view) {
        // Dismisses the popup if one is shown, then opens the main page anyway.
        if (popup != null) popup.dismiss();
        openMainPage();
    }
}
