/*
 * Handles a tap on one event row. When the router points at event details, the detail page opens
 * with the whole event serialized as JSON under params. Any other router is passed to UrlRouter
 * along with its router type.
 */
package com.garlador.client.activity;

import android.view.View;

import app.analytics.UrlRouter;
import app.util3.JsonUtils2;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.EventEntity;

public class EventItemViewModel extends BasicItemModel<EventEntity> {

    public EventItemViewModel(Object data) {
        super(data);
    }

    @Override
    public void onItemClick(View view) {

        // Rows with no data or no router ignore taps.
        if (data == null || data.getRouter() == null) {
            return;
        }

        if (data.getRouter().contains("events/details")) {
            UrlRouter.openAnimatedUrl("https://www.garlador.com/app/events/details", "params", JsonUtils2.gson.toJson(data), view);
        } else {
            String router = data.getRouter();
            UrlRouter.runTask(data.getRouterType(),view,router);
        }

    }
}
