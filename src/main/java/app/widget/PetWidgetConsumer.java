/*
 * Handles both outcomes of the pet widget's data load as an RxJava consumer. Mode 0 fills the
 * widget from a PetDetail; mode 1 turns an error into an add-pet or log-in prompt. Both paths edit
 * the same RemoteViews and end with updateAppWidget. The success path also starts an image load
 * whose WidgetBitmapConsumer callbacks update the widget again later. The two constructors differ
 * only in parameter order, and that order alone decides which kind of argument accept expects.
 */
package app.widget;

import app.analytics.DisplayUtils;
import app.image.ImageConfig;
import app.netstats.PetDetailHolder;
import app.reminder2.TaggedDelegate;
import app.util3.AndroidUtils;
import app.util3.JsonUtils2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.garlador.client.R;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.screenwidget.PetWidgetProvider2;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class PetWidgetConsumer implements Consumer {
    public final PetWidgetProvider2 widgetProvider;
    public final RemoteViews views;
    public final Context context;
    public final int appWidgetId;
    public final AppWidgetManager appWidgetManager;
    /**
     * 0 handles a PetDetail and 1 handles a Throwable; it is set only by which constructor runs.
     */
    public final int mode;

    /**
     * Manager before id selects mode 1, the error handler.
     */
    public PetWidgetConsumer(PetWidgetProvider2 widgetProvider, RemoteViews views, Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        this.mode = 1;
        this.widgetProvider = widgetProvider;
        this.views = views;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;
    }

    /**
     * Id before manager selects mode 0, the PetDetail handler.
     */
    public PetWidgetConsumer(PetWidgetProvider2 widgetProvider, RemoteViews views, Context context, int appWidgetId, AppWidgetManager appWidgetManager) {
        this.mode = 0;
        this.widgetProvider = widgetProvider;
        this.views = views;
        this.context = context;
        this.appWidgetId = appWidgetId;
        this.appWidgetManager = appWidgetManager;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                PetDetail it = (PetDetail) obj;

                PetWidgetProvider2 petWidgetProvider2 = this.widgetProvider;
                PetDetailHolder holder = new PetDetailHolder(it);
                // Offsets the request code by 10000 so each widget gets its own pending intent,
                // e.g. widget 7 uses 10007; the error prompts use the fixed codes 13 and 14.
                int requestCode = this.appWidgetId + 10000;
                // A pet with neither an adoption date nor a birthday gives 1. In that case the
                // info row is hidden, the name shows a hint-coloured placeholder, and the days and
                // label are blank.
                int adopt = it.getAdoptionDate() == null && it.getBirthday() == null ? 1 : 0;
                RemoteViews remoteViews = this.views;
                remoteViews.setViewVisibility(R.id.pet_info, adopt == 0 ? View.VISIBLE : View.GONE);
                remoteViews.setTextViewText(R.id.name, holder.detail.getAdoptionDate() != null || holder.detail.getBirthday() != null ? holder.name : AndroidUtils.getString(R.string.widget_pet_name));
                remoteViews.setTextColor(R.id.name, AndroidUtils.getColor(holder.detail.getAdoptionDate() != null || holder.detail.getBirthday() != null ? R.color.primary_text : R.color.hint_text));
                remoteViews.setTextViewText(R.id.days,holder.detail.getAdoptionDate() != null || holder.detail.getBirthday() != null ? String.valueOf(holder.count) : "");
                remoteViews.setTextViewText(R.id.days_label, holder.detail.getAdoptionDate() != null || holder.detail.getBirthday() != null ? AndroidUtils.getString(R.string.days) : "");
                Intent intent = new Intent();
                intent.setClassName(this.context.getPackageName(), "com.garlador.client.ui.SplashActivity");
                // An undated pet opens the date editor for its id; a dated one opens a page that
                // receives the whole detail serialized as JSON in the router extra.
                if (holder.detail.getAdoptionDate() == null && holder.detail.getBirthday() == null) {
                    intent.putExtra("router", "https://www.garlador.com/app/pet/edit/date?type=2&petId=" + it.getPetId());
                } else {
                    intent.putExtra("router", "https://www.garlador.com/app/main/stay_with_me?params=" + JsonUtils2.gson.toJson(holder.detail));
                }
                // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with this
                // request code, so the router extra follows the latest pet data; FLAG_IMMUTABLE
                // meets the mutability flag that Android 12 requires.
                PendingIntent petPendingIntent = PendingIntent.getActivity(this.context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                remoteViews.setOnClickPendingIntent(R.id.days_layout, petPendingIntent);
                remoteViews.setOnClickPendingIntent(R.id.name, petPendingIntent);
                remoteViews.setOnClickPendingIntent(R.id.days, petPendingIntent);
                remoteViews.setOnClickPendingIntent(R.id.days_label, petPendingIntent);

                // The image is requested as a 169 dp square; below Android 12 a 20 dp padding
                // config is also passed, and from Android 12 on the config is null.
                int pxSize = DisplayUtils.dpToPx(169.0F);
                ImageConfig sketchConfig = null;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    int padding = DisplayUtils.dpToPx(20.0F);
                    sketchConfig = new ImageConfig(padding, padding, 0, 0);
                }
                // Loads the pet image off the main thread and updates the widget when it arrives.
                TaggedDelegate.getInstance();
                Single.create(new androidx.work.WidgetBitmapLoader(this.context, holder.getImageUrl(), pxSize, pxSize, sketchConfig))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WidgetBitmapConsumer(petWidgetProvider2, remoteViews, appWidgetManager, appWidgetId, 2),
                                new WidgetBitmapConsumer(remoteViews, appWidgetManager, appWidgetId, 3));
                // Pushes the text and click changes right away, before the image arrives, so the
                // widget is updated twice on success.
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                return;
            default:
                Throwable error = (Throwable) obj;

                RemoteViews errorViews = this.views;
                Context context = this.context;
                String message = error.getMessage();
                // Branches on the exception message alone; any other message leaves the views
                // unchanged but still pushes them to the widget.
                if ("no pet".equals(message)) {
                    errorViews.setViewVisibility(R.id.info_number_layout, View.GONE);
                    errorViews.setViewVisibility(R.id.pet_image, View.GONE);
                    errorViews.setViewVisibility(R.id.info_layout, View.GONE);
                    errorViews.setViewVisibility(R.id.add_pet, View.VISIBLE);
                    errorViews.setViewVisibility(R.id.add_image, View.VISIBLE);
                    errorViews.setTextViewText(R.id.add_pet, AndroidUtils.getString(R.string.widget_add_pet));
                    // Shows the add icon at the start of the prompt text, while the login branch
                    // clears all four drawables with 0.
                    errorViews.setTextViewCompoundDrawablesRelative(R.id.add_pet, R.drawable.ic_add, 0, 0, 0);
                    Intent addPetIntent = new Intent();
                    addPetIntent.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
                    addPetIntent.putExtra("router", "https://www.garlador.com/app/pet/add");
                    errorViews.setOnClickPendingIntent(R.id.add_pet, PendingIntent.getActivity(context, 13, addPetIntent, PendingIntent.FLAG_IMMUTABLE));
                } else if ("no login".equals(message)) {
                    errorViews.setViewVisibility(R.id.info_number_layout, View.GONE);
                    errorViews.setViewVisibility(R.id.pet_image, View.GONE);
                    errorViews.setViewVisibility(R.id.info_layout, View.GONE);
                    errorViews.setViewVisibility(R.id.add_pet, View.VISIBLE);
                    errorViews.setViewVisibility(R.id.add_image, View.VISIBLE);
                    errorViews.setTextViewText(R.id.add_pet, AndroidUtils.getString(R.string.view_login));
                    errorViews.setTextViewCompoundDrawablesRelative(R.id.add_pet, 0, 0, 0, 0);
                    Intent appIntent = new Intent();
                    appIntent.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
                    appIntent.putExtra("router", "https://www.garlador.com/app/third_login");
                    errorViews.setOnClickPendingIntent(R.id.add_pet, PendingIntent.getActivity(context, 14, appIntent, PendingIntent.FLAG_IMMUTABLE));
                }
                this.appWidgetManager.updateAppWidget(this.appWidgetId, errorViews);
                return;
        }
    }
}
