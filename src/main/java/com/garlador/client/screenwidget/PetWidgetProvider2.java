/*
 * Refreshes each instance of the second pet widget layout. It creates pet data from
 * PetSingleSource on an io thread and delivers it on the main thread to a PetWidgetConsumer.
 * Errors go to a second PetWidgetConsumer built through the constructor overload that takes the
 * manager before the id.
 */
package com.garlador.client.screenwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.garlador.client.data.PetSingleSource;
import com.garlador.client.screenwdget.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.widget.PetWidgetConsumer;

import app.reminder2.TaggedDelegate;

public class PetWidgetProvider2 extends AppWidgetProvider {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {

            // Each widget id gets its own RemoteViews, which both consumers of that subscription
            // share.
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_pet_layout2);

            TaggedDelegate.getInstance();
            Single.create(new PetSingleSource(appWidgetId, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new PetWidgetConsumer(this, rv, context, appWidgetId, appWidgetManager),
                            new PetWidgetConsumer(this, rv, context, appWidgetManager, appWidgetId));

            // Runs before the subscription delivers, so the widget is updated once with the bare
            // layout and again by whatever the consumers apply.
            appWidgetManager.updateAppWidget(appWidgetId, rv);
        }
    }
}
