/*
 * Each activity start sends one change notification; onSave opens the feedback route with a string
 * resource appended as its msg parameter, then logs the apply event.
 */
package com.garlador.client.activity.replacement;

import android.view.View;

import app.util3.AndroidUtils;

import com.garlador.client.core.BasicViewModel;

import app.analytics.Analytics;
import app.analytics.UrlRouter;

public class TagReplacementViewModel extends BasicViewModel {

    @Override
    public final void onActivityStart() {
        notifyChange(431);
    }

    public void onSave(View view) {
        String title = AndroidUtils.getString(2132018043);
        String url = "https://www.garlador.com/app/feedback?msg=" + title;
        UrlRouter.openAnimated(view, url);
        Analytics.logEvent("event_tag_replace_apply");
    }

}
