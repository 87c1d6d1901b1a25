/*
 * Turns an RxJava error into one widget's error state: the emitted Throwable's message decides
 * what the RemoteViews show before AppWidgetManager.updateAppWidget pushes them. Message "no pet"
 * hides views 2131362352, 2131363131 and 2131362350, shows 2131363969 and 2131362351 with one
 * string and a start drawable, and makes 2131363969 open SplashActivity with a router extra for
 * adding a pet. "no login" does the same with another string, no drawable and a login router. Both
 * kinds run the same steps.
 */
package app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import app.util3.AndroidUtils;


import io.reactivex.functions.Consumer;

public final class WidgetErrorConsumer implements Consumer {
    // Selects which widget provider's error handling runs.
    public final int kind;
    public final RemoteViews views;
    public final Context context;
    public final AppWidgetManager manager;
    public final AppWidgetProvider provider;
    public final int widgetId;

    public WidgetErrorConsumer(int widgetId, int kind, AppWidgetManager appWidgetManager, AppWidgetProvider appWidgetProvider, Context context, RemoteViews remoteViews) {
        this.kind = kind;
        this.provider = appWidgetProvider;
        this.views = remoteViews;
        this.context = context;
        this.manager = appWidgetManager;
        this.widgetId = widgetId;
    }

    @Override
    public final void accept(Object e) {
        int widgetId = this.widgetId;
        AppWidgetManager appWidgetManager = this.manager;
        Context context = this.context;
        // Kind 0 and every other kind run identical code, so kind does not change the result.
        switch (this.kind) {
            case 0: {
                // The emission must be a Throwable; anything else throws ClassCastException.
                Throwable throwable = (Throwable)e;
                String message = throwable.getMessage();
                RemoteViews remoteViews = this.views;
                // Putting the literals on the left keeps a null message from throwing. A null or
                // unmatched message changes no views before the update below.
                if (!"no pet".equals(message)) {
                    if ("no login".equals(message)) {
                        remoteViews.setViewVisibility(2131362352, View.GONE);
                        remoteViews.setViewVisibility(2131363131, View.GONE);
                        remoteViews.setViewVisibility(2131362350, View.GONE);
                        remoteViews.setViewVisibility(2131363969, View.VISIBLE);
                        remoteViews.setViewVisibility(2131362351, View.VISIBLE);
                        // The label comes from AndroidUtils.getString with a resource id that
                        // differs from the one used in the "no pet" branch.
                        remoteViews.setTextViewText(2131363969, AndroidUtils.getString(2132017828));
                        // Zeros clear the start, top, end and bottom drawables, which removes an
                        // icon left over from the "no pet" state.
                        remoteViews.setTextViewCompoundDrawablesRelative(2131363969, 0, 0, 0, 0);
                        // Explicit intent to this package's SplashActivity; the router extra names
                        // the in-app destination.
                        Intent intent = new Intent();
                        intent.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
                        intent.putExtra("router", "https://www.garlador.com/app/third_login");
                        // Extras are ignored when PendingIntents are matched, so request code 14
                        // keeps this intent apart from the "no pet" one (13). With FLAG_IMMUTABLE
                        // alone, an existing match is returned with its first extras.
                        remoteViews.setOnClickPendingIntent(2131363969, PendingIntent.getActivity(context, 14, intent, PendingIntent.FLAG_IMMUTABLE));
                    }
                } else {
                    remoteViews.setViewVisibility(2131362352, View.GONE);
                    remoteViews.setViewVisibility(2131363131, View.GONE);
                    remoteViews.setViewVisibility(2131362350, View.GONE);
                    remoteViews.setViewVisibility(2131363969, View.VISIBLE);
                    remoteViews.setViewVisibility(2131362351, View.VISIBLE);
                    remoteViews.setTextViewText(2131363969, AndroidUtils.getString(2132017214));
                    // Start drawable 2131232371 is set only in this branch; the other three sides
                    // stay empty.
                    remoteViews.setTextViewCompoundDrawablesRelative(2131363969, 2131232371, 0, 0, 0);
                    Intent intent = new Intent();
                    intent.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
                    intent.putExtra("router", "https://www.garlador.com/app/pet/add");
                    // Request code 13 keeps this pet-add intent apart from the login intent built
                    // with 14.
                    remoteViews.setOnClickPendingIntent(2131363969, PendingIntent.getActivity(context, 13, intent, PendingIntent.FLAG_IMMUTABLE));
                }
                // Runs for every message; an unmatched message simply pushes the views again
                // unchanged.
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
                return;
            }
            // Same steps as kind 0; when either branch changes, the other needs the same change.
            default: {
                Throwable throwable = (Throwable)e;
                String message = throwable.getMessage();
                RemoteViews remoteViews = this.views;
                if (!"no pet".equals(message)) {
                    if ("no login".equals(message)) {
                        remoteViews.setViewVisibility(2131362352, View.GONE);
                        remoteViews.setViewVisibility(2131363131, View.GONE);
                        remoteViews.setViewVisibility(2131362350, View.GONE);
                        remoteViews.setViewVisibility(2131363969, View.VISIBLE);
                        remoteViews.setViewVisibility(2131362351, View.VISIBLE);
                        remoteViews.setTextViewText(2131363969, AndroidUtils.getString(2132017828));
                        remoteViews.setTextViewCompoundDrawablesRelative(2131363969, 0, 0, 0, 0);
                        Intent intent = new Intent();
                        intent.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
                        intent.putExtra("router", "https://www.garlador.com/app/third_login");
                        remoteViews.setOnClickPendingIntent(2131363969, PendingIntent.getActivity(context, 14, intent, PendingIntent.FLAG_IMMUTABLE));
                    }
                } else {
                    remoteViews.setViewVisibility(2131362352, View.GONE);
                    remoteViews.setViewVisibility(2131363131, View.GONE);
                    remoteViews.setViewVisibility(2131362350, View.GONE);
                    remoteViews.setViewVisibility(2131363969, View.VISIBLE);
                    remoteViews.setViewVisibility(2131362351, View.VISIBLE);
                    remoteViews.setTextViewText(2131363969, AndroidUtils.getString(2132017214));
                    remoteViews.setTextViewCompoundDrawablesRelative(2131363969, 2131232371, 0, 0, 0);
                    Intent intent = new Intent();
                    intent.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
                    intent.putExtra("router", "https://www.garlador.com/app/pet/add");
                    remoteViews.setOnClickPendingIntent(2131363969, PendingIntent.getActivity(context, 13, intent, PendingIntent.FLAG_IMMUTABLE));
                }
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
                return;
            }
        }
    }
}
