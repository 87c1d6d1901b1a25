/*
 * Refreshes each instance of the first pet widget layout. For every id it builds fresh
 * RemoteViews, creates pet data from PetSingleSource on an io thread, and runs the result through
 * MultiTaskFunction on the main thread. WidgetUpdateConsumer or WidgetErrorConsumer then applies
 * the outcome; both receive 0 as their second argument and share the same RemoteViews.
 */
package com.garlador.client.screenwidget;

import app.bean.MultiTaskFunction;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.garlador.client.data.PetSingleSource;
import com.garlador.client.screenwdget.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.widget.WidgetErrorConsumer;
import app.widget.WidgetUpdateConsumer;

import app.reminder2.TaggedDelegate;

public class PetWidgetProvider extends AppWidgetProvider {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {

            // Each widget id gets its own RemoteViews, so each subscription only fills the views
            // of its own widget.
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_pet_layout);

            TaggedDelegate.getInstance();
            Single.create(new PetSingleSource(appWidgetId, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new MultiTaskFunction(this, rv, context, appWidgetId, appWidgetManager))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WidgetUpdateConsumer(appWidgetId, 0, appWidgetManager, this, context, rv),
                            new WidgetErrorConsumer(appWidgetId, 0, appWidgetManager, this, context, rv));

            // Pushes the views immediately, before the asynchronous chain finishes. Later changes
            // come from the consumers, which hold this same RemoteViews instance.
            appWidgetManager.updateAppWidget(appWidgetId, rv);
        }
    }
}
