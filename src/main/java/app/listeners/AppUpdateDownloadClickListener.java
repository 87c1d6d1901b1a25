/*
 * Builds a cache path from "appVersion" and deletes any file already there, then opens the upgrade
 * "url" with an ACTION_VIEW intent. Both values come from the view model's upgradeInfo JsonObject.
 * The intent starts from the topmost activity that is neither finishing nor destroyed, taken from
 * ActivityUtils' shared tracked list. When that list is empty, it is first filled by reflection
 * over the ActivityThread's activity records. When the app is in the background or no live
 * activity is found, the application context starts it instead.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.ui.dialog.AppUpgradeViewModel;

import util.ActivityUtils;
import app.util.DeviceIdProvider;

import util.CookieJoiner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class AppUpdateDownloadClickListener implements View.OnClickListener {

    /**
     * Supplies upgradeInfo; it must be set before the first click because onClick dereferences it
     * with no null check.
     */
    public AppUpgradeViewModel appUpgradeViewModel;

    @Override
    public void onClick(View view) {
        JsonObject jsonObject = appUpgradeViewModel.upgradeInfo;
        String localFileName = view.getContext().getCacheDir()
                + "/petcare_V" + jsonObject.get("appVersion") + ".apk";

        File file = new File(localFileName);
        // Deleting first means an earlier download under the same versioned name does not remain
        // in the cache directory.
        if (file.exists()) {
            file.delete();
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // JsonObject.get returns null for a missing key, so an upgradeInfo without "url" makes
        // getAsString throw here.
        Uri uri = Uri.parse(jsonObject.get("url").getAsString());
        intent.setData(uri);

        ActivityUtils activityUtils = ActivityUtils.INSTANCE;
        Context topActivityOrApp;
        // In the background the activity scan is skipped entirely and the application context is
        // used.
        if (!activityUtils.background) {
            LinkedList activityList = activityUtils.activityList;
            topActivityOrApp = null;
            List<Activity> activities;
            if (!activityList.isEmpty()) {
                // Iteration runs over a copy, so the shared tracked list is not walked directly.
                activities = new LinkedList<>(activityList);
            } else {
                // Nothing tracked yet: read the activity records of the ActivityThread by reflection
                LinkedList<Activity> reflected = new LinkedList<>();
                Activity resumed = null;
                try {
                    // The first record whose paused flag is false is held aside as the resumed
                    // activity; every other record is pushed to the front. For map order
                    // A(paused), B(resumed), C(paused), the loop yields C, A, and B is then put
                    // first, giving B, C, A.
                    Object activityThread = ActivityUtils.getActivityThread();
                    if (activityThread != null) {
                        Field activitiesField = activityThread.getClass().getDeclaredField("mActivities");
                        activitiesField.setAccessible(true);
                        Object records = activitiesField.get(activityThread);
                        if (records instanceof Map) {
                            Iterator iterator = ((Map) records).values().iterator();
                            while (iterator.hasNext()) {
                                Object record = iterator.next();
                                Class<?> recordClass = record.getClass();
                                Field activityField = recordClass.getDeclaredField("activity");
                                activityField.setAccessible(true);
                                Activity activity = (Activity) activityField.get(record);
                                if (resumed == null) {
                                    Field pausedField = recordClass.getDeclaredField("paused");
                                    pausedField.setAccessible(true);
                                    if (!pausedField.getBoolean(record)) {
                                        resumed = activity;
                                        continue;
                                    }
                                }
                                reflected.addFirst(activity);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any reflection failure is logged, and whatever records were collected before
                    // it are still used below.
                    CookieJoiner.logError(e, new StringBuilder("getActivitiesByReflect: "), "UtilsActivityLifecycle");
                }
                if (resumed != null) {
                    reflected.addFirst(resumed);
                }
                // Writing the results into the shared list means later calls see a non-empty list
                // and take the first branch.
                activityList.addAll(reflected);
                activities = new LinkedList<>(activityList);
            }
            // The first entry that is non-null, not finishing and not destroyed wins; with none,
            // the application is used.
            for (Activity activity : activities) {
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    topActivityOrApp = activity;
                    break;
                }
            }
            if (topActivityOrApp == null) {
                topActivityOrApp = DeviceIdProvider.getApp();
            }
        } else {
            topActivityOrApp = DeviceIdProvider.getApp();
        }

        // 判断activity是否存在，否则调用context来启动，新开任务栈
        if (!(topActivityOrApp instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Starting from the application context without FLAG_ACTIVITY_NEW_TASK throws on Android,
        // which is why the flag is added above for non-activity contexts.
        topActivityOrApp.startActivity(intent);
    }
}
