/*
 * Applies an RxJava emission to one widget's RemoteViews and pushes the result with
 * AppWidgetManager.updateAppWidget; kind chooses the update. Kinds 0, 2 and 4 take a Bitmap, hide
 * view 2131362352, put the bitmap in view 2131362350 and round its outline on API 31 and up. Kinds
 * 1, 3 and 5 ignore the value and only make view 2131362352 visible. Kind 6 sets the bitmap on
 * 2131362350 without touching visibility, and any other kind sets it on view 2131362366. Every
 * branch ends with exactly one update.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import app.ble2.RemoteViewsHelper;

import com.garlador.client.screenwidget.PetWidgetProvider3;
import com.garlador.client.screenwidget.VIPWidgetProvider;

import io.reactivex.functions.Consumer;

public final class WidgetBitmapConsumer implements Consumer {
    // Selects which widget image update this consumer performs.
    public final int kind;
    /**
     * The same RemoteViews object is changed on every call and never reset, so each update pushes
     * everything set on it so far.
     */
    public final RemoteViews views;
    public final AppWidgetManager manager;
    public final int widgetId;

    public WidgetBitmapConsumer(AppWidgetProvider appWidgetProvider, RemoteViews remoteViews, AppWidgetManager appWidgetManager, int widgetId, int kind) {
        this.kind = kind;
        this.views = remoteViews;
        this.manager = appWidgetManager;
        this.widgetId = widgetId;
    }

    @Override
    public final void accept(Object e) {
        int widgetId = this.widgetId;
        AppWidgetManager appWidgetManager = this.manager;
        RemoteViews remoteViews = this.views;
        switch (this.kind) {
            case 0: {
                // An emission that is not a Bitmap throws ClassCastException here.
                Bitmap bitmap = (Bitmap)e;
                // Kinds 1, 3 and 5 set this view back to VISIBLE, so the two groups toggle it in
                // opposite directions on the shared views.
                remoteViews.setViewVisibility(2131362352, View.GONE);
                remoteViews.setImageViewBitmap(2131362350, bitmap);
                // setViewOutlinePreferredRadius exists only from API 31 (Build.VERSION_CODES.S),
                // so older devices skip the rounding.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    RemoteViewsHelper.setOutlineRadius(remoteViews);
                }
                // Changes made to remoteViews after this call would not reach the widget until the
                // next updateAppWidget.
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
                return;
            }
            case 1: {
                // The emission is never read, so this kind accepts a value of any type.
                remoteViews.setViewVisibility(2131362352, View.VISIBLE);
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
                return;
            }
            // Same steps as kind 0.
            case 2: {
                Bitmap bitmap = (Bitmap)e;
                remoteViews.setViewVisibility(2131362352, View.GONE);
                remoteViews.setImageViewBitmap(2131362350, bitmap);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    RemoteViewsHelper.setOutlineRadius(remoteViews);
                }
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
                return;
            }
            // Same steps as kind 1.
            case 3: {
                remoteViews.setViewVisibility(2131362352, View.VISIBLE);
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
                return;
            }
            case 4: {
                Bitmap bitmap = (Bitmap)e;
                remoteViews.setViewVisibility(2131362352, View.GONE);
                remoteViews.setImageViewBitmap(2131362350, bitmap);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    RemoteViewsHelper.setOutlineRadius(remoteViews);
                }
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
                return;
            }
            // Same visibility change as kind 1.
            case 5: {
                int value = PetWidgetProvider3.DEFAULT_VALUE;
                remoteViews.setViewVisibility(2131362352, View.VISIBLE);
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
                return;
            }
            // Unlike kinds 0, 2 and 4, view 2131362352 keeps whatever visibility it already had.
            case 6: {
                Bitmap bitmap = (Bitmap)e;
                int value = VIPWidgetProvider.QR_SIZE;
                remoteViews.setImageViewBitmap(2131362350, bitmap);
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
                return;
            }
            // Reached by kind 7 and any other unlisted value; it targets view 2131362366 instead
            // of 2131362350.
            default: {
                Bitmap bitmap = (Bitmap)e;
                int value = VIPWidgetProvider.QR_SIZE;
                remoteViews.setImageViewBitmap(2131362366, bitmap);
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
                return;
            }
        }
    }

    /**
     * Holds the same state as the other constructor, without a provider argument.
     */
    public WidgetBitmapConsumer(RemoteViews remoteViews, AppWidgetManager appWidgetManager, int widgetId, int kind) {
        this.kind = kind;
        this.views = remoteViews;
        this.manager = appWidgetManager;
        this.widgetId = widgetId;
    }
}
