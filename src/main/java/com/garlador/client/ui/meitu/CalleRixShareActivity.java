/*
 * Drives the screen for composing a post. onCreate lays out horizontal lists for images, image
 * operations and tags, a share-option grid, and a template grid shaped by the view model's
 * standard or non-standard type. It also observes the view model's location and image live data. A
 * tap on the coordinates icon or the counter text starts one location lookup, first asking for
 * permission if neither location permission is held. onStop detaches the location listeners and
 * onStart reissues an interrupted lookup. A picked image returned through onActivityResult is
 * processed off the main thread and handed to the view model.
 */
package com.garlador.client.ui.meitu;

import permission.PermissionRequest;

import app.meitu.list.CacheImageSubscriber;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.DisplayUtils;
import app.reactive.ResponseMapper;
import app.util3.LocationClient;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.ListenerDispatcher;
import com.garlador.client.databinding.ActivityCallerixShareBinding;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import ui.meitu.share.CalleRixLocationListener;
import ui.meitu.share.CalleRixShareObserver;
import ui.meitu.share.CalleRixShareResultConsumer;

public class CalleRixShareActivity extends ToolBarActivity<ActivityCallerixShareBinding, CalleRixShareViewModel> implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * The view that started the image pick. onActivityResult dereferences it without a check, so
     * it must be set before that result arrives.
     */
    public View uploadView;
    /**
     * Set by the first tap that passes the guard in onClick; while it is true, later taps return
     * at once.
     */
    public boolean locating = false;
    public LocationClient locator;

    @Override
    public final int getLayoutId() {
        return 2131558434;
    }

    @Override
    public final Class<CalleRixShareViewModel> getViewModelClass() {
        return CalleRixShareViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.imageOps.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.tagList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        viewModel.locationLiveData.observe(this, new CalleRixShareObserver(this, 0));

        binding.coordinatesIcon.setOnClickListener(this);
        binding.counterText.setOnClickListener(this);

        binding.shareOptionList.setLayoutManager(new GridLayoutManager(this, 3));
        int paddingHorizontal = DisplayUtils.dpToPx(16);
        int maxPhotoHeight = DisplayUtils.dpToPx(440);
        int maxWidth = DisplayUtils.displayMetrics.widthPixels;
        // Centres the share grid in a band 440dp wide. If dpToPx(440) gave 880 px on a 2000 px
        // display, each side gets (2000 - 880) / 2 = 560 px. On a display narrower than the band
        // the result is negative, and the 16dp floor wins.
        int averageWidth = (maxWidth - maxPhotoHeight) / 2;
        paddingHorizontal = Math.max(averageWidth, paddingHorizontal);
        binding.shareOptionList.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);

        if (viewModel.isStandardType()) {
            // Standard types show templates in one column inside a fixed 304dp square; other types
            // use three columns at the layout's own size.
            binding.templateList.setLayoutManager(new GridLayoutManager(this, 1));
            ViewGroup.LayoutParams photoLayoutParams = binding.templateList.getLayoutParams();
            photoLayoutParams.width = DisplayUtils.dpToPx(304);
            photoLayoutParams.height = photoLayoutParams.width;
        } else {
            binding.templateList.setLayoutManager(new GridLayoutManager(this, 3));
        }

        viewModel.imageLiveData.observe(this, new CalleRixShareObserver(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with returned data is handled, and only the first selected path
        // is used.
        if (requestCode == 9975864 && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra("select_result");
            if (result != null && !result.isEmpty()) {
                CalleRixShareViewModel viewModel = this.viewModel;
                String path = result.get(0);
                View view = uploadView;
                // The trigger view is disabled and loading is raised before the asynchronous work
                // starts; the view model and the view then go to both result consumers.
                view.setEnabled(false);
                viewModel.loading.setValue(Boolean.TRUE);
                // The path goes through CacheImageSubscriber and ResponseMapper on the io
                // scheduler, results and errors come back on the main thread, and the view model
                // keeps the disposable.
                viewModel.addDisposable(Single.create(new CacheImageSubscriber(1, view, path)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .flatMap(new ResponseMapper(13)).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CalleRixShareResultConsumer(viewModel, view, 1), new CalleRixShareResultConsumer(viewModel, view, 2)));
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Detaching both listeners and clearing locator is how onStart recognises a lookup cut
        // short; activeListener itself is kept so it can be reissued.
        if (locator != null) {
            locator.removeListener(locationCallback);
            if (activeListener != null) {
                locator.removeListener(activeListener);
            }
            locator = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A lookup cut short by onStop is requested again here.
        if (activeListener != null && locator == null && this.viewModel.address == null) {
            locator = LocationClient.getInstance();
            locator.requestLocation(activeListener, null);
        }
    }

    private CalleRixLocationListener activeListener;

    public final CalleRixLocationListener locationCallback = new CalleRixLocationListener(this, 0);

    /**
     * Uses the locality, or the admin area when the locality is null; if both are null,
     * setLocation clears any earlier address. Longitude goes first to match setLocation's
     * parameter order.
     */
    public static void updateLocation(CalleRixShareActivity activity, Address address, Location location) {
        String cityName = address.getLocality();
        if (cityName == null) {
            cityName = address.getAdminArea();
        }
        activity.viewModel.setLocation(location.getLongitude(), location.getLatitude(), cityName);
        activity.viewModel.setLoading(false);
    }

    @Override
    public void onClick(View v) {
        if (this.viewModel.address != null || locating) {
            return;
        }
        locating = true;
        // Either permission is enough. With neither, both are requested and this tap ends there,
        // without raising loading.
        if (!PermissionRequest.isGranted("android.permission.ACCESS_FINE_LOCATION") && !PermissionRequest.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
            PermissionRequest request = PermissionRequest.create("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
            request.callback = new ListenerDispatcher(this, 9);
            request.request();
            return;
        }
        viewModel.setLoading(true);
        if (locator == null) {
            locator = LocationClient.getInstance();
        }
        // A fresh listener for each accepted tap; this is the one onStop removes and onStart
        // reissues.
        activeListener = new CalleRixLocationListener(this, 1);
        locator.requestLocation(activeListener, null);
    }
}
