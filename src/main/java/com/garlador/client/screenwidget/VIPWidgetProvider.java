/*
 * Drives the VIP widget. For every widget id, onUpdate starts two independent loads: a community
 * API request for one random pet, and a Single built from MultiModeCallback. Each delivers to a
 * WidgetUpdateConsumer on the main thread. The static helpers updateCard and updatePetPhoto fill a
 * RemoteViews: without data they show a placeholder whose tap starts the splash activity with a
 * router extra, and with data they draw a QR code or start a sized photo load that
 * WidgetBitmapConsumer applies.
 */
package com.garlador.client.screenwidget;

import app.util.DeviceIdProvider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.google.gson.JsonObject;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.screenwdget.R;

import api.CommunityApi;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.notes.GlobalErrorConsumer;

import app.widget.WidgetBitmapConsumer;
import app.widget.WidgetUpdateConsumer;

import app.config2.AppConfig;

import app.analytics.DisplayUtils;
import app.analytics.QrCodeGenerator;

import app.reactive.MultiModeCallback;
import app.reactive.ResponseMapper;

import app.reminder2.TaggedDelegate;

import app.image.ImageConfig;

public class VIPWidgetProvider extends AppWidgetProvider {

    /**
     * Side length in pixels of the square QR bitmap, converted once from 135 dp when the class
     * loads.
     */
    public static final int QR_SIZE = DisplayUtils.dpToPx(135.0F);

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {

            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_vip_layout);

            TaggedDelegate delegate = TaggedDelegate.getInstance();
            JsonObject params = new JsonObject();
            // Asks for exactly one pet and sends the device uuid alongside.
            params.addProperty("size", Integer.valueOf(1));
            params.addProperty("uuid", DeviceIdProvider.getUuid());
            ((CommunityApi) delegate.getTarget()).randomPets(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new ResponseMapper(23))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WidgetUpdateConsumer(this, rv, appWidgetManager, appWidgetId, context, 2), new GlobalErrorConsumer(2));

            TaggedDelegate.getInstance();
            Single.create(new MultiModeCallback(6))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WidgetUpdateConsumer(this, rv, appWidgetManager, appWidgetId, context, 3),
                            new WidgetUpdateConsumer(this, rv, context, appWidgetManager, appWidgetId));

            // Pushes the views before either load completes. The consumers hold the same
            // RemoteViews for later updates.
            appWidgetManager.updateAppWidget(appWidgetId, rv);
        }
    }

    public static void updateCard(RemoteViews rv,
                                  BusinessCard businessCard,
                                  AppWidgetManager appWidgetManager,
                                  int appWidgetId,
                                  Context context) {

        // Without a card, the QR view and its companion view are hidden and the placeholder is
        // shown, wired to open the card-editing route.
        if (businessCard == null) {

            rv.setViewVisibility(2131362351, View.GONE);
            rv.setViewVisibility(2131362366, View.GONE);
            rv.setViewVisibility(2131363691, View.VISIBLE);

            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
            intent.putExtra("router", "https://www.garlador.com/app/business_card/edit");
            // Request code 0x1f keeps this PendingIntent apart from the one in updatePetPhoto,
            // which uses 0x20. FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
            PendingIntent intentQr = PendingIntent.getActivity(context, 0x1f, intent, PendingIntent.FLAG_IMMUTABLE);
            rv.setOnClickPendingIntent(2131363691, intentQr);

            return;
        }

        rv.setViewVisibility(2131362351, View.VISIBLE);
        rv.setViewVisibility(2131362366, View.VISIBLE);
        rv.setViewVisibility(2131363691, View.GONE);

        // Encodes the card's shareUrl as a QR_SIZE by QR_SIZE bitmap and places it in the view
        // made visible above.
        Bitmap bitmap = QrCodeGenerator.generate(QR_SIZE, QR_SIZE, businessCard.shareUrl);
        rv.setImageViewBitmap(2131362351, bitmap);

        // update small photo
        if (businessCard.bigPhotoUrl != null) {
            // The thumbnail is requested at 20 dp square with a 5 dp inset on all four sides.
            int inset = DisplayUtils.dpToPx(5);
            int smallSize = DisplayUtils.dpToPx(20);

            WidgetBitmapConsumer consumer = new WidgetBitmapConsumer(
                    rv,
                    appWidgetManager,
                    appWidgetId,
                    7);


            // The stored path gets the "_150x150" suffix under the configured storage base. For a
            // path p, the request is ossBaseUrl + p + "_150x150".
            String url = AppConfig.ossBaseUrl + businessCard.bigPhotoUrl
                    + "_150x150";

            TaggedDelegate.getInstance();
            Single.create(new androidx.work.WidgetBitmapLoader(context, url, smallSize, smallSize,
                            new ImageConfig(inset, inset, inset, inset)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer, new GlobalErrorConsumer(2));
        }

        // Applies the visibility and QR changes now. The thumbnail is applied later through the
        // consumer created above.
        appWidgetManager.updateAppWidget(appWidgetId, rv);
    }

    public static void updatePetPhoto(RemoteViews rv,
                                      String petPhotoUrl,
                                      AppWidgetManager appWidgetManager,
                                      int appWidgetId,
                                      Context context) {

        // Without a photo URL, the placeholder is shown and wired to open the pet index route.
        if (petPhotoUrl == null) {

            rv.setViewVisibility(2131363692, View.VISIBLE);

            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
            intent.putExtra("router", "https://www.garlador.com/app/pet/index");
            PendingIntent intent2 = PendingIntent.getActivity(context, 0x20, intent, PendingIntent.FLAG_IMMUTABLE);
            rv.setOnClickPendingIntent(2131363692, intent2);

            // This branch pushes its own update because it returns before any asynchronous load
            // starts.
            appWidgetManager.updateAppWidget(appWidgetId, rv);

            return;
        }

        rv.setViewVisibility(2131363692, View.GONE);

        // The photo is requested as a 169 dp square.
        int size = DisplayUtils.dpToPx(169);

        ImageConfig imageConfig = null;

        // Below Android 12 (API 31), the photo gets 20 dp on the first two ImageConfig sides and 0
        // on the others. From API 31 on, imageConfig stays null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            int inset = DisplayUtils.dpToPx(20);
            imageConfig = new ImageConfig(inset, inset, 0, 0);
        }

        // For a path p, the request is ossBaseUrl + p + "_320x320".
        String pUrl = AppConfig.ossBaseUrl + petPhotoUrl + "_320x320";

        WidgetBitmapConsumer pUrlConsumer =
                new WidgetBitmapConsumer(
                        rv,
                        appWidgetManager,
                        appWidgetId,
                        6
                );
        TaggedDelegate.getInstance();
        // Loads on an io thread and hands the bitmap to pUrlConsumer on the main thread. Failures
        // go to GlobalErrorConsumer(2), the same handler updateCard uses.
        Single.create(new androidx.work.WidgetBitmapLoader(context, pUrl, size, size, imageConfig))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pUrlConsumer, new GlobalErrorConsumer(2));
    }

}
