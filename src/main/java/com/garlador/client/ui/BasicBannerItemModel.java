/*
 * Item model for one banner: it gives the banner's image URL and key, and on click it logs an
 * event, routes to the target and reports the click.
 */
package com.garlador.client.ui;

import android.net.Uri;
import android.view.View;

import app.analytics.Analytics;
import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.dispatch.ErrorHandler;
import app.walk.callbacks.ActionConsumer;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.data.BannerInfo;
import com.garlador.client.data.ApiSession;

import io.reactivex.schedulers.Schedulers;

public class BasicBannerItemModel extends BasicItemModel<BannerInfo> {
    public int position = 0;
    /** The RecyclerView view type BannerAdapter reports for this item. */
    public int viewType;

    public final String getUrl() {
        // Null when the banner has no image; otherwise the image path is appended as is to
        // AppConfig.ossBaseUrl.
        return data.image == null ? null : AppConfig.ossBaseUrl + data.image;
    }

    public final String getKey() {
        // For example, position 2 and id 17 give "2:17".
        return position + ":" + data.id;
    }

    public BasicBannerItemModel(BannerInfo info) {
        super(info);
    }

    @Override
    public void onItemClick(final View view) {
        Analytics.logEvent("event_banner_" + Uri.parse(data.router).getPath().replaceAll("[./]", "_"));
        UrlRouter.runTask(data.routerType, view, data.router);

        // report the banner click to the backend
        addDisposable(ApiSession.getInstance().reportRouterEvent(2, data.router, data.routerType)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ActionConsumer(2), new ErrorHandler(20)));
    }
}
