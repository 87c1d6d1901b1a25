/*
 * Shows the summary screen for a finished walk: it sets up a still map preview, draws the walk on
 * it and builds a shareable image. onCreate looks up the map fragment and locks the map's gestures
 * and controls. It then registers a map-loaded listener and a view-model property callback, but
 * only when the fragment exists. drawRoute, addTrackMarkers and addLocationMarker use `map`
 * without a null check, so they depend on that setup having run. onShare builds the share dialog
 * on first use and requests the share styles. It then renders either a map snapshot or the content
 * view into a JPEG in the cache directory. onDestroy clears the repository's walking data.
 */
package com.garlador.client.ui.walk;

import app.dispatch.ResultConsumer;

import post.ui.DispatchingCallback;

import app.util.DeviceIdProvider;
import util.TextUtils2;

import app.bcs.SwitchObserver;

import app.family.ui.ViewActionConsumer;

import app.walk.callbacks.FitBoundsOnLayout;
import app.walk.callbacks.MapLoadedListener;
import app.walk.callbacks.SnapshotReadyListener;
import app.walk.callbacks.WalkFinishClickListener;
import app.walk.callbacks.WalkFinishPropertyCallback;

import app.walk.dialog.WalkFinishDialog;

import app.ui.popups.ConfigurablePopup;

import ui.widget.DialogClickHandler;

import app.analytics.DisplayUtils;

import app.util3.AndroidUtils;

import geo.GeoPoint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.ResponseMapper;
import com.garlador.client.map.tencent.R;
import com.garlador.client.map.tencent.databinding.ActivityWalkFinishBinding;
import com.garlador.client.telroVo.core.databinding.DialogWalkShareBinding;
import com.garlador.client.ui.walk.data.WalkRecord;
import com.garlador.client.ui.walk.data.WalkRepository;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.GroundOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WalkFinishActivity extends ToolBarActivity<ActivityWalkFinishBinding, WalkFinishViewModel> {

    public static final int DEFAULT_MODE = 0;

    /**
     * Stays null when the layout has no map fragment, and `map` then stays null too.
     */
    public SupportMapFragment mapFragment;
    public TencentMap map;
	public GroundOverlay groundOverlay;
    /**
     * Both popups are created on first use and then reused, so later calls only show or dismiss
     * the same instance.
     */
    public WalkFinishDialog shareDialog;
    public ConfigurablePopup optionsPopup;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_walk_finish;
    }

    @Override
    public final Class<WalkFinishViewModel> getViewModelClass() {
        return WalkFinishViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.headerLeft.setOnClickListener(new WalkFinishClickListener(this, 0));
        binding.headerRight.setOnClickListener(new WalkFinishClickListener(this, 1));
        ((ConstraintLayout.LayoutParams) binding.headerBar.getLayoutParams()).topMargin = DeviceIdProvider.getStatusBarHeight();
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Without a map fragment, the map-loaded listener and the property callback are never
        // registered, and onShare falls back to rendering the content view.
        if (mapFragment != null) {
            map = mapFragment.getMap();
            map.setBuilding3dEffectEnable(false);
            UiSettings settings = map.getUiSettings();
            settings.setLogoPosition(0);
            // With every gesture and control off, the map acts as a still picture of the route,
            // not an interactive map.
            settings.setAllGesturesEnabled(false);
            settings.setZoomControlsEnabled(false);
            settings.setScaleViewEnabled(false);
            settings.setScrollGesturesEnabled(false);
            map.addOnMapLoadedCallback(new MapLoadedListener(this, DEFAULT_MODE));
            viewModel.addOnPropertyChangedCallback(new WalkFinishPropertyCallback(this));
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        binding.actionButton.setOnClickListener(new WalkFinishClickListener(this, 2));

        AndroidUtils.applyBottomMarginInsets(binding.bottomPanel);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689491, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_more) {
            // The popup is built once, with its bottom part hidden, and each later tap shows the
            // same instance.
            if (optionsPopup == null) {
                optionsPopup = new ConfigurablePopup((ComponentActivity) this, 5);
                optionsPopup.setBottomVisible(false);
            }
            optionsPopup.showAtLocation(binding.getRoot(), Gravity.START | Gravity.TOP, 0, 0);
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    public void menuOnDelete(View view) {
        WalkFinishViewModel model = viewModel;
        view.setEnabled(false);
        model.addDisposable(WalkRepository.getInstance().fetchWalkDetail(null, model.walkGroupId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewActionConsumer(view, 6), new ViewActionConsumer(view, 7)));
    }

    public void onShare(View view) {
        // The dialog and its share-style request are set up only on the first share; later taps
        // reuse the dialog and skip the network call.
        if (shareDialog == null) {
            WalkFinishDialog dialog = new WalkFinishDialog(this, viewModel);
            ((DialogWalkShareBinding) dialog.binding).shareList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            ((WalkFinishViewModel) dialog.viewModel).selectedStyle.observe(this, new SwitchObserver(dialog, 13));
            ((DialogWalkShareBinding) dialog.binding).shareButton.setOnClickListener(new DialogClickHandler(4, dialog, this));
            shareDialog = dialog;
            BasicViewModel dialogViewModel = (WalkFinishViewModel) dialog.viewModel;
            WalkRepository repository = WalkRepository.getInstance();
            JsonObject object = new JsonObject();
            // The request body carries only the device id under "uuid".
            object.addProperty("uuid", DeviceIdProvider.getDeviceId());
            dialogViewModel.addDisposable(repository.api.listShareStyles(object)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new ResponseMapper(19))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new app.bcs.ResultConsumer(dialogViewModel, 10), new ResultConsumer(20)));
        }
        SnapshotReadyListener snapshotReadyListener = new SnapshotReadyListener(this);

        // A map snapshot is async, so the loading bar is shown while it runs; when there is no
        // map, or the view model holds a game event, the content view is rendered right away
        // instead.
        if(map != null && viewModel.lastGameEvent == null) {
            binding.loadingBar.setVisibility(View.VISIBLE);
            map.snapshot(new DispatchingCallback(3, this, snapshotReadyListener));
        }else {
            snapshotReadyListener.applySnapshot(createShareImage());
        }

        // Showing only when hidden keeps repeated share taps from showing the same dialog again.
        if (!shareDialog.isShowing()) {
            shareDialog.showAtLocation(binding.getRoot(), Gravity.START | Gravity.TOP, 0, 0);
        }
    }

    public void onClose(View v) {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        if (optionsPopup != null && optionsPopup.isShowing()) {
            optionsPopup.dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        // The repository's walking data is cleared before super.onDestroy() on every destroy of
        // this activity.
        WalkRepository.getInstance().clearWalkingData();
        super.onDestroy();
    }

    public final void drawRoute(ArrayList<GeoPoint> gpsTrack) {
        // An empty or null track draws nothing and leaves the camera where it is.
        if (gpsTrack == null || gpsTrack.isEmpty()) return;

        List<LatLng> accurateCoords = new ArrayList<>(gpsTrack.size());
        for (GeoPoint track : gpsTrack) {
            accurateCoords.add(new LatLng(track.latitude, track.longitude));
        }

        // The start marker uses z-index 3 and the end marker uses 4, so both sit above the route
        // line at 2 and the end marker wins where they overlap.
        LatLng start = accurateCoords.get(0);
        map.addMarker(new MarkerOptions()
                .position(start)
                .anchor(0.5f, 0.5f)
                .zIndex(3)
                .icon(BitmapDescriptorFactory.fromResource(2131231601)));

        LatLng end = accurateCoords.get(accurateCoords.size() - 1);
        // A track whose first and last points are equal, such as a one-point track, gets only the
        // start marker.
        if(!end.equals(start)) {
            map.addMarker(new MarkerOptions()
                    .position(end)
                    .anchor(0.5f, 0.5f)
                    .zIndex(4)
                    .icon(BitmapDescriptorFactory.fromResource(2131231587)));
        }

        // A line needs at least two points, so a one-point track shows only its marker.
        if (accurateCoords.size() > 1) {
            map.addPolyline(new PolylineOptions()
                    .width((float) DisplayUtils.dpToPx(5f))
                    .color(getColor(2131099727)).zIndex(2)
                    .addAll(accurateCoords));
        }

// 自动缩放到轨迹范围
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // The bounds cover every point; for a single point they collapse to that point.
        for (LatLng point : accurateCoords) {
            builder.include(point);
        }
        LatLngBounds bounds = builder.build();
        final int padding = DisplayUtils.dpToPx(50f); // 边距

        // With no map view there is nothing to measure, and the camera is not moved.
        View mapView = mapFragment.getView();
        if (mapView != null) {
            // Fitting bounds with padding needs the view's real size, so a width of 0 means layout
            // hasn't run yet and the fit is put off to the layout listener.
            if (mapView.getWidth() > 0) {
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
            } else {
                // Wait for the first layout before fitting the camera
                ViewTreeObserver vto = mapView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new FitBoundsOnLayout(this, mapView, bounds, padding));
            }
        }
    }

    /**
     * The list must not be null; each record's pee and poop locations get their own icon, and a
     * record whose list is null is skipped.
     */
    public final void addTrackMarkers(List<WalkRecord> walkRecords) {
        for(WalkRecord r : walkRecords) {
            if(r.peeLocations != null) {
                for(Double[] location : r.peeLocations) {
                    addLocationMarker(2131231535, location);
                }
            }
            if(r.poopLocations != null) {
                for(Double[] location : r.poopLocations) {
                    addLocationMarker(2131231554, location);
                }
            }
        }
    }

    /**
     * Each location array is read as latitude at index 0 and longitude at index 1, so it needs at
     * least two elements.
     */
    public final void addLocationMarker(Integer iconId, Double[] location) {
        map.addMarker(new MarkerOptions(new LatLng(location[0], location[1])).icon(BitmapDescriptorFactory.fromResource(iconId)));
    }

    public final File createShareImage() {
        Bitmap bitmap = DeviceIdProvider.viewToBitmap(binding.shareContent);
        // The white fill under the content means transparent areas come out white in the JPEG,
        // which has no alpha channel.
        Bitmap background = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(background);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);

        // The file name is a random number from 0 to 999 under the cache directory, and any old
        // file with that name is deleted first.
        File file = new File(getCacheDir().toString() + "/" + new Random().nextInt(1000));
        if (file.exists()) {
            file.delete();
        }
        String path = file.getPath();
        // A blank path gives no target file
        DeviceIdProvider.saveBitmap(background, !TextUtils2.isBlank(path) ? new File(path) : null, Bitmap.CompressFormat.JPEG, 85);
        return file;
    }
}
