/*
 * Refreshes each instance of the third pet widget layout with the same load chain as the first
 * provider. The differences are that MultiTaskFunction takes its arguments in another order,
 * selecting a different constructor, and that both consumers receive 1 instead of 0 as their
 * second argument.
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

public class PetWidgetProvider3 extends AppWidgetProvider {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {

            // Each widget id gets its own RemoteViews, shared by the function and both consumers
            // of that chain.
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_pet_layout3);

            TaggedDelegate.getInstance();
            Single.create(new PetSingleSource(appWidgetId, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new MultiTaskFunction(this, context, rv, appWidgetManager, appWidgetId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WidgetUpdateConsumer(appWidgetId, 1, appWidgetManager, this, context, rv),
                            new WidgetErrorConsumer(appWidgetId, 1, appWidgetManager, this, context, rv));

            // Pushes the views before the asynchronous chain completes. The consumers keep the
            // same RemoteViews for their later changes.
            appWidgetManager.updateAppWidget(appWidgetId, rv);
        }
    }
}
