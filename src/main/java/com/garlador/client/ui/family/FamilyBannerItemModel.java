/*
 * Handles clicks on one family-screen banner, choosing the action from the inherited position
 * value. Position 3 reports a router event in the background and shares the held article.
 * Positions 1 and 2 open lost-pet report pages and log the same analytics event. Any other
 * position falls back to the base banner click.
 */
package com.garlador.client.ui.family;

import app.dispatch.ResultConsumer;

import app.walk.callbacks.ActionConsumer;

import android.view.View;

import app.util3.JsonUtils2;

import com.garlador.client.data.ApiSession;
import com.garlador.client.data.BannerInfo;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.ui.BasicBannerItemModel;
import com.garlador.client.ui.trivia.ArticleActivity;

import app.analytics.Analytics;
import app.analytics.UrlRouter;

import io.reactivex.schedulers.Schedulers;

public class FamilyBannerItemModel extends BasicBannerItemModel {
    /**
     * Read only for position 1, where it is serialized with Gson and passed as the "params" extra,
     * so it must be set before such a banner is clicked.
     */
    public LostPetEntity lostPet;
    /**
     * Read only for position 3, for both its URL and the share call, so it must be non-null for
     * that position.
     */
    public ArticleEntity article;

    public FamilyBannerItemModel(BannerInfo data) {
        super(data);
    }

    @Override
    public final void onItemClick(View v) {
        if (position == 3) {
            // The report runs and is observed on the io scheduler and is registered through
            // addDisposable; the share on the next step starts at once without waiting for it.
            addDisposable(ApiSession.getInstance()
                    .reportRouterEvent(3, article.getUrl(), null)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new ActionConsumer(2), new ResultConsumer(20)));
            ArticleActivity.shareArticle(v, article);
        } else if (position == 1) {
            UrlRouter.openWithExtra("https://www.garlador.com/app/pet/lost_report?status=REPORT_VIEW", "params",
                    JsonUtils2.gson.toJson(lostPet), v);
            Analytics.logEvent("event_banner_lost_pet");
        } else if (position == 2) {
            // Unlike position 1, this page gets no extra payload, so lostPet is not needed here.
            UrlRouter.openUrl(v, "https://www.garlador.com/app/pet/lost_reports?mine=false");
            Analytics.logEvent("event_banner_lost_pet");
        } else {
            super.onItemClick(v);
        }
    }
}
