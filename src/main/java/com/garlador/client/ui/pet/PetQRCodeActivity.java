/*
 * Shows a pet's QR code and lets the user save or share it as a PNG captured from the root layout.
 * On Android 10 and later, saving and sharing export straight away. Below that,
 * WRITE_EXTERNAL_STORAGE is checked first, and if it is missing a permission request is started
 * with a callback object. onCreate loads configuration on an io thread for a UI consumer. The help
 * and tip items open web pages using the repository URL and the pet JSON.
 */
package com.garlador.client.ui.pet;

import post.ui.DispatchingListener;

import data.access.ConfigLoadTask;

import app.netstats.EventDispatcher;

import permission.PermissionRequest;
import app.util.DeviceIdProvider;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.analytics.Analytics;
import app.analytics.UrlRouter;
import app.databinding3.UiEventConsumer;
import app.db.query.PhotoFileTask;
import app.notes.GlobalErrorConsumer;
import app.util3.AndroidUtils;
import app.util3.JsonUtils2;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityPetQrcodeBinding;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.web.WebViewActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class PetQRCodeActivity extends ToolBarActivity<ActivityPetQrcodeBinding, PetQRCodeViewModel> {
    public final static int defaultIndex = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_qrcode;
    }

    @Override
    public final Class<PetQRCodeViewModel> getViewModelClass() {
        return PetQRCodeViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        refreshToolbar();
        setDarkStatusBar();

        // ConfigLoadTask 6 runs on io. On the main thread, UiEventConsumer 23 gets the result and
        // GlobalErrorConsumer 8 the error.
        viewModel.addDisposable(Single.fromCallable(new ConfigLoadTask(6))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UiEventConsumer(this, 23), new GlobalErrorConsumer(8)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        getMenuInflater().inflate(R.menu.menu_pet_qr, menu);

        // menu_pet_qr_tip must be in one of the two inflated menus, because help is used without a
        // null check. The icon is wrapped and mutated so the tint stays on this drawable.
        MenuItem help = menu.findItem(R.id.menu_pet_qr_tip);
        Drawable icon = help.getIcon();
        if (icon != null) {
            Drawable wrapped = DrawableCompat.wrap(icon).mutate();
            DrawableCompat.setTint(wrapped, ContextCompat.getColor(this, R.color.text_primary));
            help.setIcon(wrapped);
        }
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_help) {
            //Web link open
            View sharedView = binding.toolbar;
            // A missing repository gives a null URL, which is passed on to the web view as is.
            String url = viewModel.petRepository == null ? null : viewModel.petRepository.url;
            WebViewActivity.openWebView(sharedView, url, "");
            return true;
        } else if (item.getItemId() == R.id.menu_pet_qr_tip) {
            //Show tips

            PetDetail pet = viewModel.pet;
            View sharedView = binding.toolbar;
            // The pet is sent as JSON under "params"; a null pet serializes to the JSON literal
            // null.
            UrlRouter.openWebPage("https://www.garlador.com/app/pet/tip?i=y", "params", JsonUtils2.gson.toJson(pet), sharedView);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Exports the QR code view as an image file and returns a File object.
     */
    public final File exportQrCodeFile() {
        // Capture the root layout of the QR image
        Bitmap bitmap = DeviceIdProvider.captureViewBitmap(binding.rootLayout);

        // Export parameters
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        // Bitmap.compress ignores quality for lossless PNG, so 75 has no effect with this format.
        int quality = 75;

        return DeviceIdProvider.saveBitmapToFile(bitmap, format, quality);
    }

    /**
     * Exports the QR code image, asking for storage permission below Android 10, and reports the result.
     */
    public final void saveQrToGallery() {
        // The whole body, export included, sits inside the try, so any exception shows the failure
        // toast.
        try {
            // Only save if permission is granted (or running on Android 10+)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                final String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                // Below Android 10 the export needs the storage permission. Without it, a request
                // is started with EventDispatcher 11 as callback, and the method returns before
                // any toast.
                if (PermissionRequest.hasPermission(permission)) {
                    exportQrCodeFile();
                } else {
                    PermissionRequest request = PermissionRequest.create(permission);
                    request.callback = new EventDispatcher(this, 11);
                    request.execute();
                    return;
                }
            } else {
                exportQrCodeFile();
            }

            // Reached only after an export ran without throwing.
            Toast.makeText(PetQRCodeActivity.this, R.string.picture_saved, Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            Toast.makeText(PetQRCodeActivity.this, R.string.picture_save_fail, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same permission pattern. When the permission is missing, PhotoFileTask, holding
     * the view and this activity, is set as the request callback and nothing is shared yet.
     */
    public void onShare(View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (PermissionRequest.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                File file = exportQrCodeFile();
                AndroidUtils.shareImage(view.getContext(), file);
            } else {
                PermissionRequest request = PermissionRequest.create(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                request.callback = new PhotoFileTask(view, this);
                request.execute();
            }
        } else {
            File file = exportQrCodeFile();
            AndroidUtils.shareImage(view.getContext(), file);
        }
        // Logged on every tap, including taps that only start a permission request.
        Analytics.logEvent("event_pet_qr_share");
    }

    public void onSave(View view) {
        // Below Android 10 the permission is checked here and again inside saveQrToGallery. If it
        // is missing, a request starts with DispatchingListener 6 as callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (PermissionRequest.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveQrToGallery();
            } else {
                PermissionRequest request = PermissionRequest.create(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                request.callback = new DispatchingListener(this, 6);
                request.execute();
            }
        } else {
            saveQrToGallery();
        }

        // Logged on every tap, whether or not anything was saved.
        Analytics.logEvent("event_pet_qr_save");
    }
}
