/*
 * Base model for a popup built from a PopupEntity. Construction schedules a TaskRunnable on a
 * Handler one second later. A click logs an analytics event named from the router URL's path, then
 * passes that URL and its router type to UrlRouter. Subclasses supply getUrl, and the remote
 * variant prefixes the entity's image with AppConfig.ossBaseUrl.
 */
package com.garlador.client.ui.dialog;

import post.ui.TaskRunnable;

import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PopupEntity;

import app.config2.AppConfig;
import app.config2.ItemBinder;

import app.analytics.Analytics;
import app.analytics.UrlRouter;

public abstract class NormalPopupViewModel<T> extends BasicItemModel<PopupEntity> {

    public boolean popupShown = false;

    public NormalPopupViewModel(PopupEntity popupEntity, ItemBinder itemBinder) {
        super(popupEntity, itemBinder);
        Handler handler = new Handler();
        handler.postDelayed(new TaskRunnable(this, 20), 1000L);
    }

    public abstract Object getUrl();

    public void onClick(View view) {
        Uri uri = Uri.parse(data.getRouter());
        // When the router has no path, nothing is logged and no navigation happens.
        if (uri.getPath() == null) {
            return;
        }
        // Dots and slashes become underscores, so the path /pet/a.html logs
        // event_popup_open__pet_a_html.
        Analytics.logEvent("event_popup_open_" + uri.getPath().replaceAll("[./]", "_"));

        String redirectUrl = data.getRouter();
        UrlRouter.runTask(data.getRouterType(), view, redirectUrl);
    }

    public static class RemotePopupViewModel extends NormalPopupViewModel<String> {

        public RemotePopupViewModel(PopupEntity popupEntity, ItemBinder itemBinder) {
            super(popupEntity, itemBinder);
        }

        @Override
        public Object getUrl() {
            return AppConfig.ossBaseUrl + data.getImage();
        }
    }
}
