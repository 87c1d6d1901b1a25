/*
 * Pushes app widget content through AppWidgetManager in response to RxJava emissions. Each
 * instance holds one widget's RemoteViews, manager, id and context, and kind decides what the
 * emitted value is and how it is drawn. Kinds 0 and 1 render a ReminderDetail with countdown
 * colors and a click target. Kind 2 passes a pet photo to VIPWidgetProvider, kind 3 draws a
 * BusinessCard, and any other kind treats the value as a Throwable whose message selects a
 * subscribe prompt or an empty card. Each branch casts the value to the type it expects, so an
 * emission of the wrong type throws ClassCastException.
 */
package app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import app.analytics.Analytics;
import app.reminder2.ReminderDateInfo;
import app.util3.AndroidUtils;

import com.garlador.client.data.BusinessCard;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.screenwidget.VIPWidgetProvider;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class WidgetUpdateConsumer implements Consumer {
    // Selects which widget update this consumer performs.
    public final int kind;
    public final RemoteViews views;
    public final Context context;
    public final int widgetId;
    public final AppWidgetManager manager;

    /**
     * The caller supplies kind directly; of the two VIPWidgetProvider constructors below, one also
     * takes kind and the other fixes it to 4.
     */
    public WidgetUpdateConsumer(int widgetId, int kind, AppWidgetManager appWidgetManager, AppWidgetProvider appWidgetProvider, Context context, RemoteViews remoteViews) {
        this.kind = kind;
        this.views = remoteViews;
        this.context = context;
        this.widgetId = widgetId;
        this.manager = appWidgetManager;
    }

    @Override
    public final void accept(Object e) {
        int widgetId = this.widgetId;
        AppWidgetManager appWidgetManager = this.manager;
        Context context = this.context;
        RemoteViews remoteViews = this.views;
        switch (this.kind) {
            case 0: {
                ReminderDetail reminderDetail = (ReminderDetail)e;
                // The offset gives each widget its own request code for the reminder click, so
                // widget 7 uses 20007 and widgets do not replace each other's intents.
                int requestCode = widgetId + 20000;
                ReminderDateInfo reminderDateInfo = new ReminderDateInfo(reminderDetail);
                remoteViews.setViewVisibility(2131363969, View.GONE);
                remoteViews.setViewVisibility(2131362351, View.GONE);
                remoteViews.setViewVisibility(2131363131, View.VISIBLE);
                remoteViews.setViewVisibility(2131362350, View.VISIBLE);
                remoteViews.setTextViewText(2131363912, reminderDateInfo.typeText());
                // A null remindId shows the fixed string 2132018381 instead of the date, and the
                // color on the next line follows the same test.
                remoteViews.setTextViewText(2131363913, reminderDetail.getRemindId() == null ? AndroidUtils.getString(2132018381) : reminderDateInfo.dateText);
                remoteViews.setTextColor(2131363913, AndroidUtils.getColor(reminderDetail.getRemindId() == null ? 2131099727 : 2131099718));
                remoteViews.setTextViewText(2131363914, reminderDateInfo.daysText());
                // days picks the countdown color: [0, 1) gives 2131099727, 1 or more gives
                // 2131099716, and below 0, or NaN, which fails both tests, gives 2131099713. For
                // example 0.5 gives 2131099727, 3 gives 2131099716 and -2 gives 2131099713.
                float f = reminderDateInfo.days;
                remoteViews.setTextColor(2131363914, AndroidUtils.getColor(f >= 0.0f && f < 1.0f ? 2131099727 : (f >= 1.0f ? 2131099716 : 2131099713)));
                remoteViews.setTextViewText(2131363915, reminderDateInfo.unitText());
                // A null remindId gives 2131099727 whatever days is. Otherwise days of 1 or more
                // gives 2131099720 and anything lower gives 2131099713, e.g. days 0.5 with an id
                // gives 2131099713.
                remoteViews.setTextColor(2131363915, AndroidUtils.getColor(reminderDetail.getRemindId() == null ? 2131099727 : (reminderDateInfo.days >= 1.0f ? 2131099720 : 2131099713)));
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
                // Both a null and a 0 remindId fall to the edit route keyed by petId, and only a
                // nonzero id opens the reminder itself. A 0 id still shows dateText above.
                if (reminderDetail.getRemindId() != null && reminderDetail.getRemindId() != 0L) {
                    intent.putExtra("router", "https://www.garlador.com/app/reminder?remindId=" + reminderDetail.getRemindId());
                } else {
                    intent.putExtra("router", "https://www.garlador.com/app/reminder/edit?petId=" + reminderDetail.getPetId());
                }
                // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with this
                // request code, so the router follows the latest reminder.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // All four text views share one PendingIntent, so a tap anywhere on the reminder
                // text opens the same route.
                remoteViews.setOnClickPendingIntent(2131363912, pendingIntent);
                remoteViews.setOnClickPendingIntent(2131363913, pendingIntent);
                remoteViews.setOnClickPendingIntent(2131363915, pendingIntent);
                remoteViews.setOnClickPendingIntent(2131363914, pendingIntent);
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
                return;
            }
            // Same as kind 0, plus view 2131363132, which is visible only when remindId is
            // non-null; days is read once into f and used for both colors.
            case 1: {
                ReminderDetail reminderDetail = (ReminderDetail)e;
                int requestCode = widgetId + 20000;
                ReminderDateInfo reminderDateInfo = new ReminderDateInfo(reminderDetail);
                float f = reminderDateInfo.days;
                remoteViews.setViewVisibility(2131363132, reminderDetail.getRemindId() != null ? View.VISIBLE : View.GONE);
                remoteViews.setViewVisibility(2131363969, View.GONE);
                remoteViews.setViewVisibility(2131362351, View.GONE);
                remoteViews.setViewVisibility(2131363131, View.VISIBLE);
                remoteViews.setViewVisibility(2131362350, View.VISIBLE);
                remoteViews.setTextViewText(2131363912, reminderDateInfo.typeText());
                remoteViews.setTextViewText(2131363913, reminderDetail.getRemindId() == null ? AndroidUtils.getString(2132018381) : reminderDateInfo.dateText);
                remoteViews.setTextColor(2131363913, AndroidUtils.getColor(reminderDetail.getRemindId() == null ? 2131099727 : 2131099718));
                remoteViews.setTextViewText(2131363914, reminderDateInfo.daysText());
                remoteViews.setTextColor(2131363914, AndroidUtils.getColor(f >= 0.0f && f < 1.0f ? 2131099727 : (f >= 1.0f ? 2131099716 : 2131099713)));
                remoteViews.setTextViewText(2131363915, reminderDateInfo.unitText());
                remoteViews.setTextColor(2131363915, AndroidUtils.getColor(reminderDetail.getRemindId() == null ? 2131099727 : (f >= 1.0f ? 2131099720 : 2131099713)));
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
                if (reminderDetail.getRemindId() != null && reminderDetail.getRemindId() != 0L) {
                    intent.putExtra("router", "https://www.garlador.com/app/reminder?remindId=" + reminderDetail.getRemindId());
                } else {
                    intent.putExtra("router", "https://www.garlador.com/app/reminder/edit?petId=" + reminderDetail.getPetId());
                }
                PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                remoteViews.setOnClickPendingIntent(2131363912, pendingIntent);
                remoteViews.setOnClickPendingIntent(2131363913, pendingIntent);
                remoteViews.setOnClickPendingIntent(2131363915, pendingIntent);
                remoteViews.setOnClickPendingIntent(2131363914, pendingIntent);
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
                return;
            }
            case 2: {
                // Only the first element is used, and it must be a String; an empty list passes
                // null to updatePetPhoto.
                List list = (List)e;
                int value = VIPWidgetProvider.QR_SIZE;
                if (list.isEmpty()) {
                    // This branch has no updateAppWidget call; the manager and widget id are
                    // handed to updatePetPhoto instead.
                    VIPWidgetProvider.updatePetPhoto(remoteViews, null, appWidgetManager, widgetId, context);
                } else {
                    VIPWidgetProvider.updatePetPhoto(remoteViews, (String)list.get(0), appWidgetManager, widgetId, context);
                }
                return;
            }
            case 3: {
                // An emission that is not a BusinessCard throws ClassCastException.
                BusinessCard businessCard = (BusinessCard)e;
                int value = VIPWidgetProvider.QR_SIZE;
                // Hides 2131363145, the view the "no vip" and "no login" errors show, and shows
                // 2131363131 before the card is filled in.
                remoteViews.setViewVisibility(2131363145, View.GONE);
                remoteViews.setViewVisibility(2131363131, View.VISIBLE);
                VIPWidgetProvider.updateCard(remoteViews, businessCard, appWidgetManager, widgetId, context);
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
                return;
            }
            default: {
                // Reached by kind 4 from the five-argument constructor and by any kind outside 0
                // to 3; the emission must be a Throwable.
                Throwable throwable = (Throwable)e;
                int value = VIPWidgetProvider.QR_SIZE;
                // A switch on a null String throws NullPointerException, so a missing message
                // becomes "" and falls to the default case.
                String message = throwable.getMessage() == null ? "" : throwable.getMessage();
                switch (message) {
                    case "no vip":
                    case "no login": {
                        // These toggles are the reverse of the card branches: 2131363145 shows and
                        // 2131363131 hides.
                        remoteViews.setViewVisibility(2131363145, View.VISIBLE);
                        remoteViews.setViewVisibility(2131363131, View.GONE);
                        Intent intent = new Intent();
                        intent.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
                        intent.putExtra("router", "https://www.garlador.com/app/premium/subscribe?src=screenWidget");
                        // The request code is fixed at 30 and only FLAG_IMMUTABLE is set, so if a
                        // matching PendingIntent already exists it is returned with its first
                        // extras.
                        remoteViews.setOnClickPendingIntent(2131363145, PendingIntent.getActivity(context, 30, intent, PendingIntent.FLAG_IMMUTABLE));
                        // Logged on every pass through this branch, so a repeated error logs
                        // repeatedly.
                        Analytics.logEvent("event_premium_screen_widget");
                        break;
                    }
                    case "no card":
                        remoteViews.setViewVisibility(2131363145, View.GONE);
                        remoteViews.setViewVisibility(2131363131, View.VISIBLE);
                        // updateCard receives a null card here, matching the "no card" message.
                        VIPWidgetProvider.updateCard(remoteViews, null, appWidgetManager, widgetId, context);
                        break;
                    // Other messages leave the views unchanged, yet the update below still pushes
                    // them again.
                    default:
                        break;
                }
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
                return;
            }
        }
    }

    /**
     * Caller-chosen kind; the parameters come in a different order from the first constructor.
     */
    public WidgetUpdateConsumer(VIPWidgetProvider provider, RemoteViews remoteViews, AppWidgetManager appWidgetManager, int widgetId, Context context, int kind) {
        this.kind = kind;
        this.views = remoteViews;
        this.manager = appWidgetManager;
        this.widgetId = widgetId;
        this.context = context;
    }

    /**
     * Fixes kind 4, which no case label matches, so every emission takes the default Throwable
     * branch.
     */
    public WidgetUpdateConsumer(VIPWidgetProvider provider, RemoteViews remoteViews, Context context, AppWidgetManager appWidgetManager, int widgetId) {
        this.kind = 4;
        this.views = remoteViews;
        this.context = context;
        this.manager = appWidgetManager;
        this.widgetId = widgetId;
    }
}
