/*
 * Shows one pet's detail screen and its toolbar menu, and opens related pages through UrlRouter
 * with the pet serialized as JSON under a "params" key. onCreate sets up the layout, pushing three
 * views down by the status bar height because the screen draws edge to edge. The menu is built in
 * onCreateOptionsMenu and recolored every time it opens. Menu actions and printing read state held
 * by PetInfoV2ViewModel (pet, record fields, exporting) and run slow work on RxJava io threads,
 * with results delivered on the main thread. Font caching blocks for up to five minutes, so it
 * must run off the main thread.
 */
package com.garlador.client.ui.pet;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.Analytics;
import app.analytics.UrlRouter;
import app.common.Constants;
import app.util.DeviceIdProvider;
import app.config2.AppConfig;
import app.pet.handlers.PetDocPrintConsumer;
import app.pet.handlers.PetInfoV2Consumer;
import app.print.PetInfoPrintAdapter;
import app.task2.TaskRunnable;
import app.ui.callbacks.CallableTask;
import app.util3.AndroidUtils;
import app.util3.JsonUtils2;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.UserRepository;
import com.garlador.client.databinding.ActivityPetInfoV2Binding;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import post.ui.DispatchingCallback;

public class PetInfoV2Activity extends ToolBarActivity<ActivityPetInfoV2Binding, PetInfoV2ViewModel> {
    public static final int defaultIndex = 0;

    /**
     * Opens the v2 edit page with the whole PetDetail as JSON under "params", the same key
     * PetInfoV2ViewModel's constructor parses back into a PetDetail.
     */
    public static void openEdit(View view, PetDetail detail) {
        UrlRouter.openPage("https://www.garlador.com/app/pet/edit_v2", "params", JsonUtils2.gson.toJson(detail), view);
    }

    /** Opens the pet's QR code page with the pet as JSON under "params". */
    public static void openPetQr(View view, PetDetail pet) {
        UrlRouter.openPage("https://www.garlador.com/app/pet/qrcode", "params", JsonUtils2.gson.toJson(pet), view);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_info_v2;
    }

    @Override
    public final Class<PetInfoV2ViewModel> getViewModelClass() {
        return PetInfoV2ViewModel.class;
    }

    /**
     * Copies the named font into the app's fonts folder unless it is already there.
     * Returns: true if the font is present or the copy succeeded, false otherwise.
     */
    public final boolean ensureFontCached(String fontFileName) {
        // The cache path is <data dir>/fonts/<name>. Any existing file or folder there counts as
        // cached, without checking its size or content.
        File dstFont = new File(this.getDataDir().getPath() + "/fonts/" + fontFileName);
        if (dstFont.exists()) return true;
        try {
            // Blocks this thread for up to five minutes. A timeout, an interruption or a failed
            // download all land in the catch below.
            File srcFont = downloadFont(fontFileName);
            // An empty download counts as failure and nothing is copied, so a later call will try
            // again.
            if (srcFont.length() == 0) return false;
            // A directory result is copied as a tree and a plain file as one file. Both helpers
            // take the same trailing true flag, and their return value becomes this method's
            // result.
            if (srcFont.isDirectory()) {
                return Constants.copyDirectory(srcFont, dstFont, true);
            }
            return Constants.copyFile(srcFont, dstFont, true);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            // The exception is handed to TaskRunnable 28 on the UI thread, because the caller may
            // be a worker thread. The method still returns false at once, without waiting for that
            // task.
            runOnUiThread(new TaskRunnable(28, this, e));
            return false;
        }
    }

    /**
     * Blocks until the font file is downloaded, then returns it
     */
    public final File downloadFont(String fontName) throws InterruptedException, ExecutionException, TimeoutException {
        // Integer.MIN_VALUE for both sizes is Glide's original-size marker, so the file is fetched
        // unscaled. get() waits for the download and throws TimeoutException after five minutes.
        // Calling it on the main thread before the download finishes makes Glide throw.
        return (File) com.bumptech.glide.Glide.with(this)
                .downloadOnly()
                .load(AppConfig.ossBaseUrl + "fonts/" + fontName)
                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get(5, TimeUnit.MINUTES);
    }

    /**
     * Acts only once viewModel.exporting is true; until then it shows loading, posts TaskRunnable
     * 27 with the same view after 500 ms, and returns. When ready, the signed-in user decides the
     * path: no user opens sign-in, a null or zero VIP level goes through a background RxJava call,
     * and any other level prints natively.
     */
    public final void printPetDocument(View v) {
        // check if pdf maker is ready or not
        if (!viewModel.exporting) {
            viewModel.setLoading(true);
            // retry after 500 ms
            new Handler().postDelayed(new TaskRunnable(27, this, v), 500);
            return;
        }

        // Clears the loading state that earlier waiting passes set, before branching.
        viewModel.setLoading(false);

        UserEntity user = UserRepository.getInstance().getOnlineUser();

        if (user == null) {
            UrlRouter.openSignIn(v, null);
        } else if (user.getVipLevel() == null || user.getVipLevel() == 0) {
            // Non-VIP path: loadingState is raised first. DispatchingCallback 15 produces the
            // result on an io thread. PetDocPrintConsumer variant 0 receives success and variant 1
            // the error, both on the main thread.
            viewModel.loadingState.setValue(true);
            viewModel.addDisposable(Single.create(new DispatchingCallback(15, viewModel, v))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            new PetDocPrintConsumer(viewModel, v, 0),
                            new PetDocPrintConsumer(viewModel, v, 1))
            );
        } else {
            //native
            PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
            String jobName = getString(R.string.action_setting) + " pet document";
            // The adapter reads pet, healthRecord, diet, behavior and groomingRecord as they are
            // at this moment. The health and grooming fields are not passed.
            PrintDocumentAdapter printDocumentAdapter = new PetInfoPrintAdapter(this, viewModel.pet, viewModel.healthRecord,
                    viewModel.diet, viewModel.behavior, viewModel.groomingRecord);
            // getSystemService can return null; then nothing is printed and no message is shown.
            if (null != printManager) {
                printManager.print(jobName, printDocumentAdapter, null);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Edge-to-edge drawing puts content under the status bar. For that reason the root,
        // toolbar and avatar each get the status bar height added to their existing top margin.
        // onCreate runs once per activity instance, so the height is added once.
        setEdgeToEdgeLayout();
        setDarkStatusBar();

        ConstraintLayout.LayoutParams rootLayoutParams = (ConstraintLayout.LayoutParams) binding.rootLayout.getLayoutParams();
        rootLayoutParams.topMargin += DeviceIdProvider.getStatusBarHeight();

        ConstraintLayout.LayoutParams toolbarParams = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        toolbarParams.topMargin += DeviceIdProvider.getStatusBarHeight();

        ConstraintLayout.LayoutParams avatarParams = (ConstraintLayout.LayoutParams) binding.avatarImage.getLayoutParams();
        avatarParams.topMargin += DeviceIdProvider.getStatusBarHeight();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AndroidUtils.applyPaddingInsets(binding.recyclerView);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Five menu resources are merged into one menu, and items without explicit orderInCategory
        // appear in inflation order. menu_delete must come from one of them, because findItem
        // below is dereferenced without a null check.
        getMenuInflater().inflate(R.menu.menu_pet_info_archive, menu);
        getMenuInflater().inflate(R.menu.menu_pet_info, menu);
        getMenuInflater().inflate(R.menu.menu_pet_info_vip, menu);
        getMenuInflater().inflate(R.menu.menu_document, menu);
        getMenuInflater().inflate(R.menu.menu_delete_warning, menu);

        // The span covers the whole title, so the delete label reads in the error color.
        SpannableString s = new SpannableString(getString(R.string.delete));
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.md_theme_light_error)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        menu.findItem(R.id.menu_delete).setTitle(s);

        // Forcing icons visible lets the overflow list show them; refreshToolbar then runs once
        // the menu exists.
        showOptionalIcons(menu);
        refreshToolbar();
        return true;
    }

    /**
     * Forces the icon (drawable) to be visible for every item in the menu.
     */
    public static void showOptionalIcons(Menu menu) {
        // A null menu is ignored.
        if (menu == null) return;

        try {
            // The hidden setter is looked up by reflection, walking from the runtime class up
            // through its superclasses until getSuperclass returns null. It may be declared on a
            // superclass rather than on the concrete menu type.
            Class<?> clazz = menu.getClass();
            Method m = null;
            while (clazz != null) {
                try {
                    m = clazz.getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                    break;
                } catch (NoSuchMethodException e) {
                    clazz = clazz.getSuperclass();
                }
            }

            // If no class declares it, nothing happens. setAccessible lets the call go through
            // even when the method or its class is not public.
            if (m != null) {
                m.setAccessible(true);
                m.invoke(menu, true);
            }
        } catch (Exception e) {
            // Fail silently
        }
    }

    @Override
    public final boolean onMenuOpened(int featureId, @Nullable Menu menu) {
        // This runs on every opening. A null menu is skipped both here and by the loop below.
        showOptionalIcons(menu);

        // set the icon color of each menu item individually
        int color = ContextCompat.getColor(this, R.color.bs_color_on_surface);
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                Drawable icon = item.getIcon();
                if (icon != null) {
                    // mutate() gives this item its own drawable state, so the color filter does
                    // not spread to other drawables loaded from the same resource.
                    Drawable wrapped = icon.mutate();
                    if (item.getItemId() == R.id.menu_delete) {
                        // Error color (red)
                        wrapped.setColorFilter(ContextCompat.getColor(this, R.color.md_theme_light_error), PorterDuff.Mode.SRC_IN);
                    } else {
                        wrapped.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    }
                    // Setting the icon back makes the item show the tinted drawable.
                    item.setIcon(wrapped);
                }
            }
        }

        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Settings passes only the pet id as a string, so viewModel.pet and its id must be
        // non-null here.
        if (item.getItemId() == R.id.menu_settings) {
            View sharedView = binding.toolbar;
            String extraData = viewModel.pet.getPetId().toString();
            UrlRouter.openPage("https://www.garlador.com/app/pet/setting", "petId", extraData, sharedView);
            return false;
        } else if (item.getItemId() == R.id.menu_share) {
            // Share opens the QR page the same way openPetQr does, then logs event_pet_qr.
            PetDetail pet = viewModel.pet;
            View sharedView = binding.toolbar;
            UrlRouter.openPage("https://www.garlador.com/app/pet/qrcode", "params", JsonUtils2.gson.toJson(pet), sharedView);
            Analytics.logEvent("event_pet_qr");
            return false;
        } else if (item.getItemId() == R.id.menu_document) {
            // Document export: loading is shown and CallableTask 9 runs on an io thread. On the
            // main thread, PetInfoV2Consumer 0 handles the result and 1 the error.
            viewModel.setLoading(true);
            viewModel.addDisposable(Single.fromCallable(new CallableTask(this, 9))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PetInfoV2Consumer(this, 0), new PetInfoV2Consumer(this, 1)));
            return false;
        } else if (item.getItemId() == R.id.menu_archive) {
            //click options item archive
            viewModel.menuOnArchive(binding.toolbar);
            return false;
        } else if (item.getItemId() == R.id.menu_delete) {
            //click options item delete
            viewModel.menuOnDelete(binding.toolbar);
            return false;
        }
        // Unmatched items go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPanelClosed(int featureId, @NonNull Menu menu) {
        super.onPanelClosed(featureId, menu);
        // Refreshes the toolbar after the menu panel closes, matching the refresh done when the
        // menu is created.
        refreshToolbar();
    }
}
