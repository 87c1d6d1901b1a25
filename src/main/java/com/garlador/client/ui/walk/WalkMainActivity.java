/*
 * Runs the walk screen. It shows a map with the user's position, heading, walk track and start
 * point, and lets the user pick pets and a walk target, start or lock a walk, and record pee and
 * poop events as markers. `onCreate` sets up the map, toolbar, pager and observers. Location and
 * sensor listeners are registered only once permission exists, through `onAuth`,
 * `requestLocationSetup` and `registerSensors`. `viewModel.walkType` is the shared state that most
 * handlers branch on: 0 keeps the timer at zero and allows target and pet selection, while 1 and 3
 * run the per-second timer and re-register sensors on start. Background work runs as Rx `Single`
 * chains whose results come back on the main thread.
 */
package com.garlador.client.ui.walk;

import app.dispatch.PagingResultMapper;
import app.dispatch.ResultConsumer;

import post.ui.DataTaskHandler;
import post.ui.NavigationClickListener;
import post.ui.TaggedAnimatorUpdateListener;

import app.animation.AnimationUpdateListener;
import app.animation.MultiAnimatorListener;

import app.util.DeviceIdProvider;
import permission.PermissionRequest;

import vip.CallbackDispatcher;

import app.walk.callbacks.MapLoadedListener;
import app.walk.callbacks.WalkActivityHolder;
import app.walk.callbacks.WalkAnimatorEndListener;
import app.walk.callbacks.WalkAnimatorUpdateListener;
import app.walk.callbacks.WalkDismissListener;
import app.walk.callbacks.WalkInfoWindowAdapter;
import app.walk.callbacks.WalkLiveDataObserver;
import app.walk.callbacks.WalkLocationListener;
import app.walk.callbacks.WalkMainObserver;
import app.walk.callbacks.WalkMainRunnable;
import app.walk.callbacks.WalkMainTask;
import app.walk.callbacks.WalkPageChangeCallback;
import app.walk.callbacks.WalkPropertyChangedCallback;
import app.walk.callbacks.WalkResultHandler;
import app.walk.callbacks.WalkSensorListener;
import app.walk.callbacks.WalkSheetTouchListener;
import app.walk.callbacks.WalkEndClickListener;
import app.walk.callbacks.WalkTimerTask;
import app.walk.callbacks.WalkViewClickListener;

import app.walk.dialog.PermissionDialogClickListener;
import app.walk.dialog.WalkTargetDialog;
import app.walk.dialog.WalkTargetTabListener;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Path;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.paging.ExperimentalPagingApi;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.Analytics;
import app.analytics.ColorUtils2;
import app.analytics.DisplayUtils;
import app.analytics.UrlRouter;

import app.config2.AppConfig;
import app.config2.BasePopup;
import app.config2.BasePopupBinding;

import app.pet.handlers.ChoosePetDialog;

import app.ui.popups.ConfigurablePopup;

import app.util3.AndroidUtils;
import app.util3.DialogHelper;
import app.util3.LocationClient;
import app.util3.OrientationListener;
import app.util3.SensorState;
import app.util3.TimeFormatter;

import app.dispatch2.SwitchListener;
import app.bridge.CallbackBridge;
import app.db.insert.ViewActionListener;
import app.data.store.PersistentCookieStore;
import ui.widget.DialogClickHandler;
import petcard.LiveDataObserver;
import progress.ProgressUpdateListener;
import geo.GeoPoint;

import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.map.tencent.R;
import com.garlador.client.map.tencent.databinding.ActivityWalkMainBinding;
import com.garlador.client.telroVo.core.databinding.DialogWalkBackgroundPermissionBinding;
import com.garlador.client.telroVo.core.databinding.DialogWalkTargetBinding;
import com.garlador.client.services.LocationService;
import com.garlador.client.ui.pet.ChoosePetViewModel;
import com.garlador.client.ui.walk.data.WalkRecord;
import com.garlador.client.ui.walk.data.WalkRepository;
import com.garlador.client.ui.walk.data.WalkTarget;
import com.garlador.client.ui.walk.popup.WalkTargetViewModel;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;

import config.ConfigService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

@ExperimentalPagingApi
public class WalkMainActivity extends ToolBarActivity<ActivityWalkMainBinding, WalkMainViewModel> implements View.OnTouchListener {

    /**
     * Computed in the static block as screen width minus 16dp on each side, capped at 440dp. For
     * example, a 1080px screen at density 3 gives 1080 - 96 = 984, which is below the 1320px cap,
     * so the value is 984.
     */
    public static final int popupWidth;
    public static final int dp32;
    public static final int dp20;
    /**
     * Measure spec with size 0 and mode UNSPECIFIED. It lets `showPlusOneAnimation` learn the
     * natural size of its floating text before that text is laid out.
     */
    public static final int unspecifiedMeasureSpec;

    public ConfigurablePopup backgroundPermissionPopup;
    public ConfigurablePopup batteryOptimizationPopup;
    public ConfigurablePopup authPopup;
    /**
     * Built lazily on the first avatar press during `walkType` 3. It plays a scale-up and then a
     * 0-100 progress run in sequence, and is cancelled by `resetPressAnimation`.
     */
    public AnimatorSet pressAnimatorSet;
    /**
     * Created once in `resetPressAnimation` and reused. `onTouch` cancels it before a new press
     * starts, so the two avatar animations never run together.
     */
    public ValueAnimator scaleBackAnimator;
    public ValueAnimator progressAnimator;
    public int progressValue;
    /**
     * While true, every location update in `updateLocationMarker` re-centres the camera at zoom
     * 16. `onMyLocation` and `onCreate` set it back to true.
     */
    public boolean followLocation = true;
    /**
     * Stays null when the map fragment is absent, so each map-drawing method checks it before use.
     */
    public TencentMap tencentMap;
    public Polyline trackPolyline;
    /**
     * Both marker lists are created lazily on the first marker, emptied in place by
     * `removeMarkers`, and set back to null by `stopWalking`.
     */
    public ArrayList<Marker> poopMarkers;
    public ArrayList<Marker> peeMarkers;
    /**
     * `addStartMarkers` creates both markers at the same point. `startMarker` also acts as the
     * "already placed" flag, and the halo is the one that `haloRotateAnimator` turns.
     */
    public Marker startMarker;
    public Marker haloMarker;
    /**
     * Created on the first location fix and only moved after that. Its z-index of 1000 keeps it
     * above the other markers.
     */
    public Marker locationMarker;
    public List markers;
    public List messages;
    public int messageIndex;
    /**
     * A non-null value means `registerSensors` has already run. That check is what stops the
     * location and orientation listeners being added twice.
     */
    public WalkLocationListener locationCallback;
    /**
     * Registered by `registerStepCounter` and removed in `onPause`. `onStart` registers it again
     * while a walk is running.
     */
    public WalkSensorListener stepCounterListener;
    public ValueAnimator haloRotateAnimator;
    public Marker currentMarker;
    /**
     * This activity's entry in the shared `SensorState.listeners` list. It is removed in
     * `onDestroy`.
     */
    public WalkActivityHolder sensorListener;
    /**
     * Touch state kept between the DOWN, MOVE and UP events of a gesture on the avatar. `onTouch`
     * resets it on each DOWN.
     */
    public long touchDownTime;
    public float touchDownX;
    public float touchDownY;
    public boolean touchMoved = false;
    /**
     * Parsed from the "quick" intent extra. It makes `showAuthPopup` skip the popup and makes
     * `onAuth` skip the permission request.
     */
    public boolean quickStart = false;
    /**
     * Ticks once a second while `walkType` is 1 or 3. It is cancelled and set to null in `onPause`
     * and `stopWalking`, so `startTimer` can build a fresh one.
     */
    public Timer tickTimer;
    public final WalkPropertyChangedCallback propertyChangedCallback = new WalkPropertyChangedCallback(this);
    /**
     * Cleared by `showChoosePet`, so `onOK` only updates the chosen pets instead of starting a
     * walk when the pet popup was opened that way.
     */
    public boolean petSelectable = true;
    public ValueAnimator pulseAnimator;
    public View badgeView;
    public ChoosePetDialog choosePetPopup;
    public WalkTargetDialog walkTargetPopup;
    /**
     * The panel drag limits are 334dp and 138dp, so the range is 196dp. `showCollapsedHint`
     * compares the panel height with `minPanelHeight` exactly, so the drag code must snap to this
     * value.
     */
    public final int maxPanelHeight = DisplayUtils.dpToPx(334.0F);
    public final int minPanelHeight = DisplayUtils.dpToPx(138.0F);
    public final int panelHeightRange = maxPanelHeight - minPanelHeight;
    /**
     * Set at the end of every `onAuth` call and cleared again by `startWalk`.
     */
    public boolean locationPending;
    /** Set once the walker has come within 100 m of the group walk's start point. */
    public boolean reachedStart;
    /**
     * `showCollapsedHint` reuses the same `mainTask` on this handler, removing it before each post
     * so that only one delayed run is pending.
     */
    public final Handler handler = new Handler();
    public final WalkMainTask mainTask = new WalkMainTask(this, 0);
    /**
     * Cleared by `startWalk` together with `locationPending`.
     */
    public boolean authRequested;

    static {
        // Runs once per class load with the current display metrics. A later change of screen
        // width does not update these constants.
        int maxWidth = DisplayUtils.dpToPx(440.0F);
        // Leaves a 16dp gap on each side of the popup, but never lets it grow wider than 440dp.
        popupWidth = Math.min(DisplayUtils.displayMetrics.widthPixels - DisplayUtils.dpToPx(16.0F) * 2, maxWidth);
        dp32 = DisplayUtils.dpToPx(32.0F);
        dp20 = DisplayUtils.dpToPx(20.0F);
        unspecifiedMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_walk_main;
    }

    @Override
    public final Class<WalkMainViewModel> getViewModelClass() {
        return WalkMainViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the toolbar title, so the bar shows only the navigation button and the custom menu
        // icons.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        // The toolbar is pushed down by the status bar height, which suggests it is drawn under a
        // transparent status bar.
        int topMargin = DeviceIdProvider.getStatusBarHeight();
        lp.topMargin = topMargin;

        // Only the first `ImageButton`, the navigation button, gets the 40dp square size, 7dp
        // elevation and shared background; the loop then stops.
        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            View child = binding.toolbar.getChildAt(i);

            if (child instanceof ImageButton) {
                ImageButton button = (ImageButton) child;
                int widthInPixels3 = DisplayUtils.dpToPx(40.0F);
                button.setElevation(DisplayUtils.dpToPx(7.0F));
                Toolbar.LayoutParams params = (Toolbar.LayoutParams) button.getLayoutParams();
                params.width = widthInPixels3;
                params.height = widthInPixels3;
                params.setMarginStart(DisplayUtils.dpToPx(16.0F));
                button.setBackgroundResource(2131231213);
                break;
            }
        }

        // Avatar touches are handled by this activity's `onTouch`, which implements the
        // press-and-hold gesture.
        binding.avatarImage.setOnTouchListener(this);
        binding.hintText.setOnClickListener(new WalkViewClickListener(this, 1));
        binding.speedText.setOnClickListener(new WalkEndClickListener(this));

        // Each `WalkMainObserver` is built with a different integer that tells the events apart.
        // Observing with `this` as lifecycle owner means the observers are removed automatically
        // on destroy.
        viewModel.errorEvent.observe(this, new WalkMainObserver(this, 1));
        viewModel.walkResultEvent.observe(this, new WalkMainObserver(this, 2));
        viewModel.rankCount.observe(this, new WalkMainObserver(this, 3));
        viewModel.messageEvent.observe(this, new WalkMainObserver(this, 4));
        // A plain property callback is not lifecycle-aware, so `onDestroy` removes it explicitly.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback);
        // Observes the location stream published by `LocationService`, using the same observer
        // class with index 0.
        LocationService.locationLiveData.observe(this, new WalkMainObserver(this, 0));

        // Any value other than "true" (ignoring case) leaves `quickStart` false, and a missing
        // extra leaves the default unchanged.
        String quick = getIntent().getStringExtra("quick");
        if (quick != null) {
            quickStart = Boolean.parseBoolean(quick);
        }
        // On narrow screens the map's bottom margin in the constraint layout is dropped to 0, and
        // the logo placement below changes to match.
        if (DisplayUtils.isNarrowScreen()) {
            ConstraintLayout layout = (ConstraintLayout) binding.getRoot();
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(layout);
            constraintSet.setMargin(R.id.map, ConstraintSet.BOTTOM, 0);
            constraintSet.applyTo(layout);
        }

        // If the fragment is not found, `tencentMap` stays null, and every later map call either
        // checks for null or returns early.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            tencentMap = mapFragment.getMap();
            tencentMap.setBuilding3dEffectEnable(false);
            UiSettings settings = tencentMap.getUiSettings();
            settings.setScaleViewEnabled(true);
            settings.setZoomControlsEnabled(false);
            if (DisplayUtils.isNarrowScreen()) {
                settings.setLogoPosition(0);
            } else {
                // Wider screens get explicit logo offsets of 80dp and 16dp, clear of the bottom
                // panel.
                settings.setLogoPosition(0, new int[]{DisplayUtils.dpToPx(80.0F), DisplayUtils.dpToPx(16.0F)});
            }
            settings.setMyLocationButtonEnabled(false);

            // The loaded callback is registered before any camera move, so it also fires for the
            // first map load.
            tencentMap.addOnMapLoadedCallback(new MapLoadedListener(this, 1));
            // 检查位置权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Reached only when neither fine nor coarse location is granted. The camera starts
                // at a fixed coordinate, and no listeners are registered until permission arrives
                // later.
                tencentMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(23.134227, 113.337016)));
            } else {
                followLocation = true;
                // With either location permission granted, sensors start right away, and the
                // camera will follow the first fix.
                registerSensors();
            }
            // The adapter renders the info window that `addStartMarkers` opens on the start
            // marker.
            tencentMap.setInfoWindowAdapter(new WalkInfoWindowAdapter(this));
        }

        // Pivot at top-centre, so the scaling in `updateButtonsAlpha` shrinks the status text
        // toward its top edge rather than its middle.
        binding.statusText.setPivotY(0.0F);
        View statusView = binding.statusText;
        statusView.setPivotX(statusView.getLayoutParams().width / 2.0f);
        // Dragging the divider resizes `contentLayout` between `minPanelHeight` and
        // `maxPanelHeight`.
        binding.dividerBottom.setOnTouchListener(new WalkSheetTouchListener(this, binding.contentLayout));

        WalkPetSelectedTransformer transformer = new WalkPetSelectedTransformer();
        transformer.minAlpha = 0.0F;
        transformer.minScale = 0.8F;
        transformer.scaleRatio = 0.8888889F;
        // Neighbour pages are drawn at no less than 0.8 scale and may fade to fully transparent,
        // while the centred page stays full size.
        binding.viewPager.setPageTransformer(transformer);

        // The same callback instance is passed to the refresh observer, so a data refresh can work
        // on the pager's current page state.
        WalkPageChangeCallback callback = new WalkPageChangeCallback(this);
        binding.viewPager.registerOnPageChangeCallback(callback);
        viewModel.refreshEvent.observe(this, new WalkLiveDataObserver(this, callback));

        // 调整 ViewPager2 内部 RecyclerView 的属性
        RecyclerView rv = (RecyclerView) binding.viewPager.getChildAt(0);
        // The pager's first child is its internal `RecyclerView`. Turning off clipping lets the
        // side pages draw inside the padding added below.
        rv.setClipChildren(false);
        rv.setClipToPadding(false);

        // 设置前后页面的占位空间
        int padding = (DisplayUtils.displayMetrics.widthPixels
                - DisplayUtils.dpToPx(54.0F)) / 2;
        // Each side gets half of (screen width - 54dp), leaving exactly 54dp for the centred page.
        // For example, at 1080px and density 3: (1080 - 162) / 2 = 459px per side.
        rv.setPadding(padding, 0, padding, 0);

        AndroidUtils.applyBottomMarginInsets(binding.contentLayout);
    }

    /**
     * 初始化第一次进入主页面时候的用户指引引导视图
     * 监听第一次进入主页面时候的用户指引引导视图
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 125 and 8888 are handled the same way. A result code of 200 starts the
        // walk; any other result re-enables `hintText`, which `onAction` disabled.
        super.onActivityResult(requestCode, resultCode, data);

        if (125 == requestCode) {
            if (resultCode == 200) {
                startWalk();
            } else {
                binding.hintText.setEnabled(true);
            }
        } else if (requestCode == 8888) {
            if (resultCode == 200) {
                startWalk();
            } else {
                binding.hintText.setEnabled(true);
            }
        } else if (requestCode == 539298057) {
            // When the stored guide flag equals 1, the guide is skipped and a runnable is posted
            // 250 ms later. Otherwise the guide overlay is shown.
            if (DataCache.getInstance().getInt("guide_pet_walking_history_1") == 1) {
                new Handler().postDelayed(new WalkMainRunnable(this, 4), 250L);
            } else {
                binding.timeText.setVisibility(View.VISIBLE);
                binding.guideView.setVisibility(View.VISIBLE);
                binding.stepText.setVisibility(View.VISIBLE);

                // The circular hole in the guide is centred on the toolbar's right-most icon. x is
                // the screen width minus 37dp, and y is the status bar height plus half the action
                // bar height.
                float statusBarHeight = DeviceIdProvider.getStatusBarHeight();
                float halfToolBarHeight = DeviceIdProvider.getActionBarHeight() / 2f;

                // For example, at 1080px width and density 3, x = 1080 - 111 = 969 and the radius
                // is 66px.
                float x = DisplayUtils.displayMetrics.widthPixels - DisplayUtils.dpToPx(37.0F);
                float y = statusBarHeight + halfToolBarHeight;
                float radius = DisplayUtils.dpToPx(22.0F);

                Path circlePath = new Path();
                circlePath.addCircle(x, y, radius, Path.Direction.CW);

                binding.guideView.setHoles(Collections.singletonList(circlePath));
                binding.guideView.setOnClickListener(new NavigationClickListener(7));

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.stepText.getLayoutParams();
                int toolbarHeight = binding.toolbar.getLayoutParams().height;
                // Places `stepText` directly under the toolbar, matching the offset the toolbar
                // received in `onCreate`.
                layoutParams.topMargin = DeviceIdProvider.getStatusBarHeight() + toolbarHeight;
                binding.timeText.setOnClickListener(new WalkViewClickListener(this, 0));
            }
        }
    }

    public final void showPlusOneAnimation(View anchorView) {
        // A new text view is added to the root on every call. The animator listener receives that
        // view, so it is the only remaining reference to it after this method returns.
        AppCompatTextView buttonText = new AppCompatTextView(this);
        buttonText.setTextColor(getColor(2131099727));
        buttonText.setTextSize(20.0F);
        buttonText.setElevation(DisplayUtils.dpToPx(10.0F));
        int[] buttonLocation = new int[2];
        anchorView.getLocationInWindow(buttonLocation);
        buttonText.setText("+1");
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        // The text must be measured before it is attached, otherwise its measured size is 0 and
        // the centring below would be off.
        buttonText.measure(unspecifiedMeasureSpec, unspecifiedMeasureSpec);
        // Centres the "+1" over the anchor. For example, an anchor at window x 100 and 120px wide,
        // with text 40px wide, gives a start margin of 100 + (120 - 40) / 2 = 140.
        layoutParams.setMarginStart(buttonLocation[0] + (anchorView.getWidth() - buttonText.getMeasuredWidth()) / 2);
        layoutParams.topMargin = buttonLocation[1] + (anchorView.getHeight() - buttonText.getMeasuredHeight()) / 2;
        buttonText.setLayoutParams(layoutParams);
        ((ViewGroup) binding.getRoot()).addView(buttonText);
        // Moves the text up by 40dp over 350 ms.
        ValueAnimator translateUpAnimator = ValueAnimator.ofInt(0, DisplayUtils.dpToPx(-40.0F));
        translateUpAnimator.setDuration(350L);
        translateUpAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        translateUpAnimator.addUpdateListener(new AnimationUpdateListener(buttonText, 11));
        translateUpAnimator.addListener(new MultiAnimatorListener(5, this, buttonText));

        translateUpAnimator.start();
    }

    public void onAction(final View view) {
        // The view is disabled first so repeated taps do nothing. The permission and location
        // paths re-enable `hintText` when they cannot go ahead.
        view.setEnabled(false);
        switch (viewModel.walkType) {
            case 0:
                showAuthPopup(view);
                break;
            case 1:
                Analytics.logEvent("event_walking_start");
                // The elapsed time since `viewModel.startTime` picks the confirm message. 5 * 60 *
                // 1000 = 300000 ms, so walks shorter than five minutes get the first dialog.
                long walkDuration = System.currentTimeMillis() - viewModel.startTime;
                if (walkDuration < 5 * 60 * 1000) {
                    AlertDialog dialog = DialogHelper.showConfirmDialog(view.getContext(), "", view.getContext().getString(2132018643), new PersistentCookieStore(this, view));
                    // Both branches restyle the positive button and relabel the negative one right
                    // after the dialog is shown, because `getButton` returns the buttons only once
                    // the dialog exists.
                    androidx.datastore.preferences.core.AppHelpers.styleDialogButton(2131099713, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, -1, 2132017228);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017226);
                } else {
                    AlertDialog dialog = DialogHelper.showConfirmDialog(view.getContext(), "", AndroidUtils.getString(2132018669), new ViewActionListener(this, view, 2));
                    androidx.datastore.preferences.core.AppHelpers.styleDialogButton(2131099713, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, -1, 2132017331);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017225);
                }
                break;
        }
    }

    public void onAuth(final View view) {
        // `dismissListener` is cleared before dismissing, so closing the popup here does not
        // trigger its own dismiss callback.
        if (authPopup != null && authPopup.isShowing()) {
            BasePopup popup = authPopup;
            popup.dismissListener = null;
            popup.dismiss();
        }
        // Collects only the permissions still missing, and requests them as one batch at the end
        // when `quickStart` is off.
        List<String> permissions = new ArrayList<>();
        if (PermissionRequest.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // With fine location granted and `quickStart` set, the walk starts at once when
            // `LocationClient` reports not ready, and `requestLocationSetup` runs otherwise.
            if (quickStart) {
                if (!LocationClient.getInstance().isLocationReady()) {
                    startWalk();
                } else {
                    requestLocationSetup();
                }
            }
        } else {
            // Without fine location, the quick-start choice depends on readiness and on coarse
            // permission, and fine location is always added to the request list.
            if (LocationClient.getInstance().isLocationReady()) {
                if (PermissionRequest.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    if (quickStart) {
                        requestLocationSetup();
                    }
                } else if (quickStart) {
                    startWalk();
                }
            } else if (quickStart) {
                startWalk();
            }
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // Activity recognition is a runtime permission only from API 29. Below that, the step
        // counter is registered without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (PermissionRequest.isGranted(Manifest.permission.ACTIVITY_RECOGNITION)) {
                registerStepCounter();
            } else {
                permissions.add(Manifest.permission.ACTIVITY_RECOGNITION);
            }
        } else {
            registerStepCounter();
        }

        // Notification permission is requested only on API 33 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionRequest.isGranted(Manifest.permission.POST_NOTIFICATIONS)) {
                permissions.add(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        if (!quickStart) {
            // When nothing is missing, location setup and the background-location check run
            // directly. Otherwise they wait for the grant listener on the batched request.
            if (permissions.isEmpty()) {
                requestLocationSetup();
                checkBackgroundLocationPermission();
            } else {
                String[] permissionArray = permissions.toArray(new String[0]);
                PermissionRequest request = PermissionRequest.create(permissionArray);
                request.grantListener = new SwitchListener(this, 12);
                request.start();
            }
        }
        // Set on every path, including the quick-start paths that called `startWalk` above, which
        // clears it first.
        locationPending = true;
    }

    public final void requestLocationSetup() {
        LocationClient locationClient = LocationClient.getInstance();
        // When `LocationClient` is not ready, the user is asked through a dialog, and `hintText`
        // is re-enabled so the action can be retried.
        if (!locationClient.isLocationReady()) {
            AlertDialog dialog = DialogHelper.showConfirmDialog(this, getString(2132018797), getString(2132017535), new CallbackDispatcher(this, 7));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(2132017432);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017433);
            binding.hintText.setEnabled(true);
        } else {
            startLocationService();
            // `registerSensors` is safe to call again because it returns when `locationCallback`
            // already exists. The map check keeps marker updates from needing a map that does not
            // exist.
            if (tencentMap != null) {
                registerSensors();
            }
        }
    }

    public void onRecordPee(View view) {
        // An alpha of exactly 0 means the button is hidden by `updateButtonsAlpha`, so taps on the
        // invisible button are ignored.
        if (view.getAlpha() == 0.0f) {
            return;
        }
        showPlusOneAnimation(view);
        Location location = (Location) LocationClient.getInstance().currentLocation;
        List pets = viewModel.pets;
        if (pets != null) {
            // The event is recorded against the pet at `viewModel.selectedIndex`, so that index
            // must be within `pets`. Without a fix, the record is stored with null coordinates.
            PetEntity pet = (PetEntity) pets.get(viewModel.selectedIndex);
            if (location == null) {
                WalkRepository.getInstance().addPee(pet.getPetId(), null, null);
            } else {
                WalkRepository.getInstance().addPee(pet.getPetId(), location.getLatitude(), location.getLongitude());
            }
            viewModel.notifyChange(267);
        }
        // A marker is drawn only when a location exists, so an event recorded without a position
        // appears in the data but not on the map.
        if (location != null) {
            if (peeMarkers == null) {
                peeMarkers = new ArrayList<>();
            }
            addMarkerAt(2131231535, location, peeMarkers);
        }
    }

    public void onRecordPoop(View view) {
        if (view.getAlpha() == 0.0f) {
            return;
        }
        // Follows the same rules as `onRecordPee`: hidden buttons are ignored, coordinates are
        // stored as null without a fix, and a marker is drawn only for a known location.
        showPlusOneAnimation(view);
        Location location = (Location) LocationClient.getInstance().currentLocation;
        List pets = viewModel.pets;
        if (pets != null) {
            PetEntity pet = (PetEntity) pets.get(viewModel.selectedIndex);
            if (location == null) {
                WalkRepository.getInstance().addPoop(pet.getPetId(), null, null);
            } else {
                WalkRepository.getInstance().addPoop(pet.getPetId(), location.getLatitude(), location.getLongitude());
            }
            viewModel.notifyChange(293);
        }
        if (location != null) {
            if (poopMarkers == null) {
                poopMarkers = new ArrayList<>();
            }
            addMarkerAt(2131231554, location, poopMarkers);
        }
    }

    /**
     * Does nothing when the map is missing, so the list does not change. The 0.5 anchors centre
     * the icon on the point instead of pinning its bottom edge.
     */
    public final void addMarkerAt(Integer iconResId, Location location, ArrayList<Marker> markers) {
        TencentMap tencentMap = this.tencentMap;
        if (tencentMap == null) {
            // 地图未加载完成，不能添加 Marker
            return;
        }

        // 创建位置对象
        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());

        // 创建 Marker
        MarkerOptions markerOptions = new MarkerOptions().position(position)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(iconResId.intValue()));

        // 添加 Marker 到地图
        markers.add(tencentMap.addMarker(markerOptions));
    }

    public void onLock(View view) {
        // Switches the walk to type 3 with zero coordinates; the current location is not passed.
        viewModel.toggleWalk(view, 3, 0.0, 0.0);
        Analytics.logEvent("event_walking_lock");
    }

    /**
     * Opens the camera screen through `UrlRouter` with an animation from the tapped view, then
     * logs the event.
     */
    public void onTakePhoto(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/camera");
        Analytics.logEvent("event_walking_camera");
    }

    public void onMyLocation(View view) {
        // `followLocation` is set before the map check, so even without a map the next location
        // update will follow the user.
        followLocation = true;
        if (tencentMap == null) {
            return;
        }

        // With neither location permission, both are requested, and the method returns without
        // moving the camera. The deny listener handles a refusal.
        if (!PermissionRequest.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && !PermissionRequest.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            PermissionRequest request = PermissionRequest.create(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            request.denyListener = new CallbackBridge(this, 7);
            request.start();
            return;
        }

        Location location = (Location) LocationClient.getInstance().currentLocation;
        // With no fix yet, nothing moves. Camera follow resumes with the next update because
        // `followLocation` is now true.
        if (location != null) {
            // 更新地图视角（移动到新的位置并缩放）
            tencentMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16.0F));
        }
    }

    public void showWalkTargetOption(View selectedView) {
        // The target can be changed only while `walkType` is 0.
        if (viewModel.walkType != 0) {
            return;
        }

        // The popup, its data subscription and its observers are created once. Later calls reuse
        // the same instance, so the observers are not added again.
        if (walkTargetPopup == null) {
            WalkTargetDialog popup = new WalkTargetDialog(this, null);
            ((WalkTargetViewModel) popup.viewModel).subscribeData();
            ((WalkTargetViewModel) popup.viewModel).resultLiveData.observe(this, new LiveDataObserver(popup, 2));
            ((DialogWalkTargetBinding) popup.binding).tabLayout.addOnTabSelectedListener(new WalkTargetTabListener(popup));
            walkTargetPopup = popup;
        }

        // Before each show, the selection is reset to `viewModel.walkTarget`, so choices left
        // unconfirmed last time are discarded.
        if (!walkTargetPopup.isShowing()) {
            BasePopupBinding popup = walkTargetPopup;
            WalkTarget walkTarget = viewModel.walkTarget;
            ((WalkTargetViewModel) popup.viewModel).selectSingle(walkTarget);
            walkTargetPopup.showAtLocation(selectedView, Gravity.TOP | Gravity.START, 0, 0);
        }
    }

    public void showChoosePet(View selectedView) {
        if (viewModel.walkType != 0) {
            return;
        }
        showChoosePetPopup();
        // Cleared after the popup is shown, so confirming it in `onOK` updates the chosen pets
        // rather than starting a walk.
        petSelectable = false;
    }

    public void onOK(View view) {
        // Both popups are checked on their own, so one `onOK` call closes whichever of them is
        // showing.
        if (walkTargetPopup != null && walkTargetPopup.isShowing()) {
            WalkMainViewModel model = viewModel;
            WalkTarget target = (WalkTarget) ((WalkTargetViewModel) walkTargetPopup.viewModel).getFirstSelected();
            // Confirming the same target changes nothing. A new target resets
            // `WalkRepository.started`, cancels and reschedules the alarm, then saves the value
            // and the type.
            if (!target.equals(model.walkTarget)) {
                model.walkTarget = target;
                WalkRepository.getInstance().started = false;
                model.cancelAlarm(view);
                model.scheduleTargetAlarm();
                WalkRepository.getInstance();
                UserEntity user = UserRepository.getInstance().getCurrentUser();
                // The keys are suffixed with the member id, so each signed-in user keeps their own
                // target. With no user the suffix is the empty string.
                String userId = user != null ? String.valueOf(user.getMemberId()) : "";
                DataCache.getInstance().putInt("walking_target".concat(userId), target.value);
                WalkRepository.getInstance();
                UserEntity user1 = UserRepository.getInstance().getCurrentUser();
                String userId1 = user1 != null ? String.valueOf(user1.getMemberId()) : "";
                DataCache.getInstance().putInt("walking_target_ex".concat(userId1), target.type);
                // Four property ids are notified so the bound views showing the target update at
                // once.
                model.notifyChange(444);
                model.notifyChange(445);
                model.notifyChange(447);
                model.notifyChange(440);
            }
            walkTargetPopup.dismiss();
        }
        if (choosePetPopup != null && choosePetPopup.isShowing()) {
            Location location = (Location) LocationClient.getInstance().currentLocation;
            // With no fix or `petSelectable` cleared, only the selected pets are stored and their
            // head images refreshed. Otherwise the walk starts with longitude first and latitude
            // second.
            if (location == null || !petSelectable) {
                viewModel.pets = choosePetPopup.getSelectedPets();
                viewModel.refreshPetHeads();
                viewModel.notifyChange(284);
            } else {
                viewModel.startWalk(binding.hintText, choosePetPopup.getSelectedPets(), location.getLongitude(), location.getLatitude());
            }
            choosePetPopup.dismiss();
        }
    }

    public void onClose(View view) {
        if (walkTargetPopup != null && walkTargetPopup.isShowing()) {
            walkTargetPopup.dismiss();
        }
        if (choosePetPopup != null && choosePetPopup.isShowing()) {
            choosePetPopup.dismiss();
        }
    }

    public final void showAuthPopup(View view) {
        // The popup is skipped when location, activity recognition and (on API 33+) notifications
        // are all granted, or when `quickStart` is set.
        if ((PermissionRequest.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && PermissionRequest.isGranted(Manifest.permission.ACTIVITY_RECOGNITION)
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || PermissionRequest.isGranted(Manifest.permission.POST_NOTIFICATIONS)))
                || quickStart) {
            onAuth(view);
        } else {
            if (authPopup == null) {
                ConfigurablePopup popup = new ConfigurablePopup((ComponentActivity) this, 12);
                popup.setAnimationStyle(2132082703);
                authPopup = popup;
            }

            // 弹出显示选择对话框
            BasePopup popup = authPopup;
            // The dismiss listener is set again on every show, because `onAuth` clears it before
            // dismissing.
            popup.dismissListener = new WalkDismissListener(this, 0);
            popup.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
        }
    }

    public final void showChoosePetPopup() {
        // This can run from delayed runnables after the activity is gone, so it returns when the
        // binding is missing or the activity is finishing or destroyed.
        if (binding == null || isFinishing() || isDestroyed()) {
            return;
        }

        if (choosePetPopup == null) {
            choosePetPopup = new ChoosePetDialog(this);
            choosePetPopup.setLocked(false);
            ChoosePetViewModel petViewModel = (ChoosePetViewModel) choosePetPopup.viewModel;
            petViewModel.showPublic = true;
            // `subscribeData` is called again only when a subscription already exists, so the new
            // `showMine` setting takes effect.
            if (!petViewModel.showMine) {
                petViewModel.showMine = true;
                if (petViewModel.disposable != null) {
                    petViewModel.subscribeData();
                }
            }
        }

        if (!choosePetPopup.isShowing()) {
            // While the background-location or battery popup is visible, showing is retried 1 s
            // later instead of stacking popups.
            if (backgroundPermissionPopup != null && backgroundPermissionPopup.isShowing()) {
                new Handler().postDelayed(new WalkMainRunnable(this, 1), 1000L);
                return;
            }
            if (batteryOptimizationPopup != null && batteryOptimizationPopup.isShowing()) {
                new Handler().postDelayed(new WalkMainRunnable(this, 1), 1000L);
                return;
            }

            ArrayList<Long> petIds;
            // The ids of the currently chosen pets are passed so the popup can mark them. A null
            // list is passed when no pets are chosen.
            if (viewModel.pets == null) {
                petIds = null;
            } else {
                petIds = new ArrayList<>(viewModel.pets.size());
                for (PetEntity pet : (List<PetEntity>) viewModel.pets) {
                    petIds.add(pet.getPetId());
                }
            }
            choosePetPopup.updateSelection(petIds);
            choosePetPopup.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
            // Runs after `showAtLocation` and `updateSelection`, and the confirm button is then
            // enabled whatever the selection is.
            choosePetPopup.clearSelection();
            ((DialogChooseBinding) choosePetPopup.binding).confirmButton.setEnabled(true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Each handled item opens an in-app route and returns false; other items, such as
        // navigation, go to the superclass.
        if (menuItem.getItemId() == R.id.statistics) {
            UrlRouter.openAnimated(binding.toolbar, "https://www.garlador.com/app/walking/statistics");
            return false;
        } else if (menuItem.getItemId() == R.id.rank) {
            UrlRouter.openAnimated(binding.toolbar, "https://www.garlador.com/app/walking/rank");
            return false;
        } else if (menuItem.getItemId() == R.id.event) {
            // A `lastSyncTime` of 0 picks the animated route; any other value opens the event page
            // through `openUrl`.
            if (AppConfig.lastSyncTime == 0L) {
                UrlRouter.openAnimated(binding.toolbar, "https://www.garlador.com/app/game/walking");
            } else {
                UrlRouter.openUrl("https://www.garlador.com/app/walking/event", null, null, binding.toolbar);
            }
            return false;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // 使用 inflater 加载菜单
        getMenuInflater().inflate(2131689503, menu);
        // Three menu resources are inflated in order, so item 0 comes from the first one. That is
        // the item that gets the pulse and the red dot below.
        getMenuInflater().inflate(2131689504, menu);
        getMenuInflater().inflate(2131689500, menu);

        // A non-zero `lastSyncTime` swaps the first item's icon.
        if (AppConfig.lastSyncTime != 0L) {
            menu.getItem(0).setIcon(2131231588);
        }

        int widthInPixels1 = DisplayUtils.dpToPx(44.0F);
        int widthInPixels2 = DisplayUtils.dpToPx(6.0F);
        int widthInPixels3 = DisplayUtils.dpToPx(7.0F);

        // Every item's look is replaced with a custom 44dp-high action view. The click listener on
        // the icon receives the menu item, since a custom action view does not pass clicks to
        // `onOptionsItemSelected`.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // 创建自定义视图
            FrameLayout frameLayout = new FrameLayout(this);

            Toolbar.LayoutParams params = new Toolbar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    widthInPixels1
            );
            params.gravity = Gravity.CENTER;

            // 设置布局参数
            frameLayout.setLayoutParams(params);

            // 创建 ImageView
            ImageView imageView = new ImageView(this);
            imageView.setElevation(widthInPixels3);
            imageView.setImageDrawable(item.getIcon()); // 设置菜单项的 Drawable
            imageView.setContentDescription(item.getTitle());
            imageView.setScaleType(ImageView.ScaleType.CENTER); // 图标居中显示
            imageView.setOnClickListener(new DialogClickHandler(1, this, item));

            FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(widthInPixels1, widthInPixels1);
            iconParams.gravity = Gravity.CENTER;
            iconParams.setMargins(widthInPixels2, 0, widthInPixels2, 0);
            frameLayout.addView(imageView, iconParams);

            if (i != 0) {
                imageView.setBackgroundResource(2131231213);
            } else {
                // The pulse runs from 0.8 to 1.0 with a bounce over 1 s, starting after a 1200 ms
                // delay. `onPause` and `onResume` pause and resume it, and `onDestroy` cancels it.
                if (AppConfig.cameraEnabled || 0L != AppConfig.lastSyncTime) {
                    // 设置动画
                    pulseAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
                    pulseAnimator.addUpdateListener(new AnimationUpdateListener(imageView, 12));
                    pulseAnimator.setInterpolator(new BounceInterpolator());
                    pulseAnimator.setDuration(1000L);
                    // 监听动画的结束事件
                    pulseAnimator.addListener(new WalkAnimatorEndListener(this, 2));

                    pulseAnimator.setStartDelay(1200L);

                    // 启动动画
                    pulseAnimator.start();
                }

                // 创建红点视图
                iconParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                int redDotSizeInPixels = DisplayUtils.dpToPx(5.0F); // 红点的大小为 5dp
                FrameLayout.LayoutParams redDotParams = new FrameLayout.LayoutParams(redDotSizeInPixels, redDotSizeInPixels);
                redDotParams.setMarginEnd(widthInPixels2); // 距离右边距 6dp
                redDotParams.gravity = Gravity.END | Gravity.TOP; // 设置为右上角显示

                // A 5dp dot at the top-end corner, hidden by default. It is kept in `badgeView` so
                // other code can make it visible.
                badgeView = new View(this);
                badgeView.setVisibility(View.GONE);

                // 可以通过设置背景颜色来修改红点的颜色
                badgeView.setBackgroundResource(2131231213);
                badgeView.setBackgroundTintList(ColorStateList.valueOf(getColor(2131099713)));

                // 将红点视图添加到 frameLayout 中
                frameLayout.addView(badgeView, redDotParams);
            }

            // 将自定义视图设置为 MenuItem 的 actionView
            item.setActionView(frameLayout);
        }

        // Returning true makes the menu appear.
        return true;
    }

    public final void startWalk() {
        Location location = (Location) LocationClient.getInstance().currentLocation;
        if (location != null) {
            // `toggleWalk` takes longitude before latitude. Without a fix, 0.0 is passed for both.
            viewModel.toggleWalk(binding.hintText, 1, location.getLongitude(), location.getLatitude());
        } else {
            viewModel.toggleWalk(binding.hintText, 1, 0.0, 0.0);
        }

        authRequested = false;
        locationPending = false;

        // The follow-up load runs only when `LocationClient` holds a start location, which is
        // passed to the mapper.
        Location lastKnown = (Location) LocationClient.getInstance().startLocation;
        if (lastKnown == null) {
            return;
        }

        // 处理数据加载和 Marker 显示
        viewModel.addDisposable(Single.create(new DataTaskHandler(24))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new PagingResultMapper(12, this, lastKnown))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalkResultHandler(this, 0), new ResultConsumer(26)));
    }

    public final void registerStepCounter() {
        // Devices without a step counter get no listener, and the null check prevents registering
        // twice.
        if (SensorState.app.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)) {
            if (stepCounterListener == null) {
                // 注册步数传感器
                stepCounterListener = new WalkSensorListener(this, 0);
                Sensor stepSensor = SensorState.sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
                SensorState.sensorManager.registerListener(stepCounterListener, stepSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    public static void startProgressAnimation(WalkMainActivity activity, int durationInSeconds) {
        // The animated value counts from 0 to the given number over `durationInSeconds * 10` ms.
        // For example, 60 gives a 600 ms animation ending at 60.
        activity.progressAnimator = ValueAnimator.ofInt(0, durationInSeconds);
        activity.progressAnimator.setDuration(durationInSeconds * 10L);
        ConfigService.applyAnimatorScale(activity.progressAnimator);
        activity.progressAnimator.addUpdateListener(new ProgressUpdateListener(activity));
        // 添加动画结束监听器
        activity.progressAnimator.addListener(new WalkAnimatorEndListener(activity, 1));
        activity.progressAnimator.start();
    }

    public static void animatePanel(WalkMainActivity activity, int from, int to) {
        // Animates the panel height from `from` to `to` over 200 ms, slowing down at the end.
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(200L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new WalkAnimatorUpdateListener(activity, 3));
        animator.start();
    }

    // 面板收起到最小高度时显示提示，2 秒后由 mainTask 处理
    public static void showCollapsedHint(WalkMainActivity activity) {
        // Returns unless the panel sits exactly at `minPanelHeight`. Removing the task before
        // posting again restarts the 2 s window on repeated calls.
        if (activity.binding.contentLayout.getLayoutParams().height != activity.minPanelHeight) {
            return;
        }
        activity.binding.collapsedHint.setVisibility(View.VISIBLE);
        Handler handler = activity.handler;
        WalkMainTask task = activity.mainTask;
        handler.removeCallbacks(task);
        handler.postDelayed(task, 2000L);
    }

    @Override
    public final void onDestroy() {
        // Lifecycle-aware observers clean themselves up, but the property callback, location
        // listener and shared sensor entry must be removed by hand.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback);
        if (locationCallback != null) {
            LocationClient.getInstance().removeLocationListener(locationCallback);
            locationCallback = null;
        }
        WalkActivityHolder listener = sensorListener;
        if (listener != null) {
            if (SensorState.listeners != null) {
                // `SensorState.listeners` works like a reference count shared by all users. The
                // hardware orientation listener is unregistered only when the last entry leaves,
                // which matches the registration in `registerSensors`.
                synchronized (SensorState.class) {
                    if (SensorState.listeners.contains(listener)) {
                        SensorState.listeners.remove(listener);
                    }
                    if (SensorState.listeners.isEmpty()) {
                        OrientationListener orientationListener = SensorState.listener;
                        if (orientationListener != null) {
                            SensorState.sensorManager.unregisterListener(orientationListener);
                        }
                    }
                }
            }
            sensorListener = null;
        }
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        super.onDestroy();
    }

    public final void updateLocationMarker(Location location) {
        // The bearing is logged before the map check, so it is logged even when there is no map.
        Log.d("Bearing", "设备方向: " + location.getBearing());

        if (tencentMap == null) {
            return;
        }

        LatLng startPoint = new LatLng(location.getLatitude(), location.getLongitude());
        // The first fix creates the marker with z-index 1000 so it draws above the track and event
        // markers. Later fixes only move it.
        if (locationMarker == null) {
            // 创建 Marker 并设置到地图上
            MarkerOptions markerOptions = new MarkerOptions(startPoint).icon(BitmapDescriptorFactory.fromResource(2131231527));
            this.locationMarker = tencentMap.addMarker(markerOptions);
            locationMarker.setZIndex(1000.0f);
        } else {
            // 如果已经有 Marker，则更新其位置
            locationMarker.setPosition(startPoint);
        }

        if (followLocation) {
            // 更新地图视角（移动到新的位置并缩放）
            tencentMap.animateCamera(CameraUpdateFactory.newLatLngZoom(startPoint, 16.0F));
        }
    }

    public final void registerSensors() {
        // `locationCallback` guards the whole method, so repeated calls from `onCreate`,
        // `requestLocationSetup` and `onStart` register only once.
        if (locationCallback == null) {
            locationCallback = new WalkLocationListener(this);
            LocationClient.getInstance().addLocationListener(locationCallback, null);

            if (sensorListener == null) {
                WalkActivityHolder listener = sensorListener = new WalkActivityHolder(this);
                // 优先使用旋转矢量传感器，不可用时改用加速度计和磁力计
                if (SensorState.orientationEnabled && SensorState.rotationSensor == null
                        && (SensorState.rotationSensor = SensorState.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)) == null) {
                    SensorState.orientationEnabled = false;
                }
                if (!SensorState.orientationEnabled) {
                    if (SensorState.accelerometer == null) {
                        SensorState.accelerometer = SensorState.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                    }
                    if (SensorState.magnetometer == null) {
                        SensorState.magnetometer = SensorState.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                    }
                }
                // A single shared `OrientationListener` is created with both timestamps at zero,
                // then reused by every subscriber.
                if (SensorState.listener == null) {
                    OrientationListener orientationListener = new OrientationListener();
                    orientationListener.accelTimestamp = 0L;
                    orientationListener.magnetTimestamp = 0L;
                    SensorState.listener = orientationListener;
                }
                if (SensorState.listeners == null) {
                    SensorState.listeners = new ArrayList<>();
                }
                synchronized (SensorState.class) {
                    SensorState.listeners.add(listener);
                    // Only the first subscriber (list size 1) registers the hardware sensors.
                    // Later subscribers just join the list and share the same readings.
                    if (SensorState.listeners.size() == 1) {
                        if (SensorState.orientationEnabled) {
                            SensorState.sensorManager.registerListener(SensorState.listener, SensorState.rotationSensor, SensorManager.SENSOR_DELAY_NORMAL);
                        } else {
                            SensorState.sensorManager.registerListener(SensorState.listener, SensorState.accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
                            SensorState.sensorManager.registerListener(SensorState.listener, SensorState.magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
                        }
                    }
                }
            }
        }
    }

    public final void loadWalkData() {
        // Without a map, no data is loaded, since every result would end in marker drawing.
        if (tencentMap == null) {
            return;
        }

        // Loads one data set for handler index 1, then starts the record load separately, so the
        // two results can arrive in either order.
        viewModel.addDisposable(Single.create(new DataTaskHandler(25))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalkResultHandler(this, 1), new ResultConsumer(26)));

        loadWalkRecords();
    }

    // 刷新尿液标记的方法
    public final void refreshPeeMarkers() {
        if (tencentMap == null || viewModel == null) {
            return;
        }
        // `selectedIndex` must be a valid index into `pets`. The first walk record whose `petId`
        // matches that pet supplies the locations.
        int selectedPosition = viewModel.selectedIndex;
        List<Double[]> locations = null;
        if (viewModel.walkRecord != null && viewModel.pets != null) {
            ArrayList<WalkRecord> walkRecords = viewModel.walkRecord.list;
            if (walkRecords != null && !walkRecords.isEmpty() && !viewModel.pets.isEmpty()) {
                PetEntity pet = (PetEntity) viewModel.pets.get(selectedPosition);
                for (WalkRecord walkRecord : viewModel.walkRecord.list) {
                    if (walkRecord.petId == pet.getPetId().longValue()) {
                        locations = walkRecord.peeLocations;
                        break;
                    }
                }
            }
        }

        // Each `Double[]` holds latitude at index 0 and longitude at index 1. Old markers are
        // removed before redrawing so repeated refreshes do not duplicate them.
        if (locations != null) {
            if (peeMarkers == null) {
                peeMarkers = new ArrayList<>();
            } else {
                removeMarkers(peeMarkers);
            }

            for (Double[] location : locations) {
                // 添加 Marker 到地图
                peeMarkers.add(tencentMap.addMarker(new MarkerOptions()
                        .position(new LatLng(location[0], location[1])).anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(2131231535))));
            }
        } else {
            // When the selected pet has no record, its old pee markers are cleared, so switching
            // pets never leaves the previous pet's markers behind.
            removeMarkers(peeMarkers);
        }
    }

    // 移除标记
    public static void removeMarkers(ArrayList<Marker> markers) {
        // Safe on null or empty lists. Each marker is removed from the map, then the list is
        // emptied but kept, so callers can refill it.
        if (markers != null && !markers.isEmpty()) {
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
        }
    }

    // 刷新便便标记的方法
    public final void refreshPoopMarkers() {
        if (tencentMap == null || viewModel == null) {
            return;
        }

        // Same lookup as `refreshPeeMarkers`, but reading `poopLocations`, drawing with the poop
        // icon, and using the `poopMarkers` list.
        int selectedPosition = viewModel.selectedIndex;
        List<Double[]> locations = null;
        if (viewModel.walkRecord != null && viewModel.pets != null) {
            ArrayList<WalkRecord> walkRecords = viewModel.walkRecord.list;
            if (walkRecords != null && !walkRecords.isEmpty() && !viewModel.pets.isEmpty()) {
                PetEntity pet = (PetEntity) viewModel.pets.get(selectedPosition);
                for (WalkRecord walkRecord : viewModel.walkRecord.list) {
                    if (walkRecord.petId == pet.getPetId().longValue()) {
                        locations = walkRecord.poopLocations;
                        break;
                    }
                }
            }
        }

        if (locations != null) {
            if (poopMarkers == null) {
                poopMarkers = new ArrayList<>();
            } else {
                removeMarkers(poopMarkers);
            }

            for (Double[] location : locations) {
                // 添加 Marker 到地图
                poopMarkers.add(tencentMap.addMarker(new MarkerOptions()
                        .position(new LatLng(location[0], location[1])).anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(2131231554))));
            }
        } else {
            removeMarkers(poopMarkers);
        }
    }

    // 刷新路程的方法
    public final void loadWalkRecords() {
        // Both outcomes go to `WalkResultHandler`: success to index 0, which is also the success
        // handler in `startWalk`, and errors to index 2.
        viewModel.addDisposable(Single.create(new DataTaskHandler(26))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalkResultHandler(this, 0), new WalkResultHandler(this, 2)));
    }

    public static void addStartMarkers(WalkMainActivity activity, GeoPoint location) {
        // Runs only once per walk, because `stopWalking` is what sets `startMarker` back to null.
        if (activity.startMarker == null) {
            LatLng latLng = new LatLng(location.latitude, location.longitude);

            // The halo and start markers share one point and a centre anchor. The start marker
            // carries the snippet that the info window adapter shows.
            activity.haloMarker = activity.tencentMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(2131231063)));

            activity.startMarker = activity.tencentMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 0.5f)
                    .snippet(activity.getString(2132018558))
                    .icon(BitmapDescriptorFactory.fromResource(2131231497)));

            if (activity.haloMarker != null) {
                activity.startHaloRotation();
            }

            if (activity.startMarker != null) {
                activity.startMarker.showInfoWindow();
            }
        }
    }

    public final void startHaloRotation() {
        // Built once and spins 0-360 degrees every 12 s with no end. `onPause` cancels it and sets
        // it to null, so `onResume` builds it again.
        if (haloRotateAnimator == null && haloMarker != null) {
            haloRotateAnimator = ValueAnimator.ofFloat(0f, 360f);
            haloRotateAnimator.setDuration(12000L);
            ConfigService.applyAnimatorScale(haloRotateAnimator);
            haloRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            haloRotateAnimator.addUpdateListener(new TaggedAnimatorUpdateListener(this, 5));
            haloRotateAnimator.start();
        }
    }

    public final void checkBackgroundLocationPermission() {
        // Background location is a separate permission only from API 29, so older versions return
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || binding == null
                || this.isFinishing()
                || isDestroyed()) {
            return;
        }

        // Prompts only while the location service runs and the pet popup is not visible. Otherwise
        // the check is retried 600 ms later.
        if (LocationService.running && (choosePetPopup == null || !choosePetPopup.isShowing())) {
            boolean granted = PermissionRequest.isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            // When permission is missing but the system allows showing a rationale, the
            // explanation popup opens. Without a rationale nothing is shown and no retry is
            // scheduled.
            if (!granted && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                // 创建 PopupWindow
                if (backgroundPermissionPopup == null) {
                    ConfigurablePopup popup = new ConfigurablePopup((ComponentActivity) this, 11);
                    popup.setAnimationStyle(2132082703);

                    ((DialogWalkBackgroundPermissionBinding) popup.binding).cancelButton.setOnClickListener(new PermissionDialogClickListener(popup, 0));
                    ((DialogWalkBackgroundPermissionBinding) popup.binding).confirmButton.setOnClickListener(new PermissionDialogClickListener(popup, 1));
                    backgroundPermissionPopup = popup;
                }

                if (!backgroundPermissionPopup.isShowing()) {
                    backgroundPermissionPopup.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                }
                return;
            } else if (granted) {
                PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
                    // 显示选择对话框
                    if (batteryOptimizationPopup == null) {
                        batteryOptimizationPopup = new ConfigurablePopup(this, 10);
                    }

                    if (!batteryOptimizationPopup.isShowing()) {
                        batteryOptimizationPopup.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                    }
                }
            }
            return;
        }

        // 定位服务未运行或选择宠物弹窗仍在显示，稍后重试
        new Handler(getMainLooper()).postDelayed(new WalkMainRunnable(this, 3), 600L);
    }

    public final void startLocationService() {
        // The foreground service is started only while the process is resumed, because Android may
        // refuse to start a foreground service from the background. Otherwise a runnable is posted
        // to the root view.
        if (!ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // 页面不在前台，尝试延迟执行
            View root = binding != null ? binding.getRoot() : null;
            if (root != null) {
                // 使用 View 的 post 确保在 UI 层次结构中执行
                root.post(new WalkMainRunnable(this, 0));
            }
            return;
        }

        // `LocationService.running` prevents a second start request while the service is already
        // running.
        if (!LocationService.running) {
            Intent intent = new Intent(getApplicationContext(), LocationService.class);
            ContextCompat.startForegroundService(this, intent);
        }
    }

    public static void updateButtonsAlpha(WalkMainActivity activity, float alpha) {
        (activity.binding).countText.setAlpha(alpha);
        // The status text scales with alpha. At alpha 1 the scale is (18 + 24) / 42 = 1.0, and at
        // alpha 0 it is 24 / 42 ≈ 0.57.
        float scale = (18.0f * alpha + 24.0f) / 42.0f;
        // After this line `alpha` holds the inverse value, so the detail texts and colour blends
        // move opposite to `countText`. The value -1 is opaque white.
        alpha = 1.0f - alpha;
        (activity.binding).panelLayout.setBackgroundTintList(ColorStateList.valueOf(ColorUtils2.blendColors(alpha, activity.getColor(2131099725), -1)));
        (activity.binding).footerLayout.setBackgroundTintList(ColorStateList.valueOf(ColorUtils2.blendColors(alpha, -1, activity.getColor(2131099811))));
        (activity.binding).statusText.setScaleX(scale);
        (activity.binding).statusText.setScaleY(scale);
        (activity.binding).caloriesText.setAlpha(alpha);
        (activity.binding).addressText.setAlpha(alpha);
        (activity.binding).noteText.setAlpha(alpha);
        (activity.binding).rewardText.setAlpha(alpha);
        (activity.binding).distanceText.setAlpha(alpha);
    }

    public static void stopWalking(WalkMainActivity activity, View view) {
        // The service is stopped first, then the timer, the track, all event markers, and the
        // start and halo markers are removed and their fields set to null, so the next walk starts
        // from scratch.
        activity.stopService(new Intent(activity, LocationService.class));

        if (activity.tickTimer != null) {
            activity.tickTimer.cancel();
            activity.tickTimer = null;
        }

        if (activity.currentMarker != null) {
            activity.currentMarker.remove();
            activity.currentMarker = null;
        }

        if (activity.trackPolyline != null) {
            activity.trackPolyline.remove();
            activity.trackPolyline = null;
        }

        if (activity.poopMarkers != null) {
            removeMarkers(activity.poopMarkers);
            activity.poopMarkers = null;
        }

        if (activity.peeMarkers != null) {
            removeMarkers(activity.peeMarkers);
            activity.peeMarkers = null;
        }

        if (activity.startMarker != null) {
            activity.startMarker.remove();
            activity.startMarker = null;
        }

        if (activity.haloMarker != null) {
            // The rotation animator is cancelled before its marker is removed, so no update runs
            // against a removed marker.
            if (activity.haloRotateAnimator != null) {
                activity.haloRotateAnimator.cancel();
                activity.haloRotateAnimator = null;
            }
            activity.haloMarker.remove();
            activity.haloMarker = null;
        }

        Location lastSyncPoint = (Location) LocationClient.getInstance().currentLocation;
        if (lastSyncPoint != null) {
            activity.viewModel.toggleWalk(view, 0, lastSyncPoint.getLongitude(), lastSyncPoint.getLatitude());
        } else {
            activity.viewModel.toggleWalk(view, 0, 0.0, 0.0);
        }

        TextView statusText = (activity.binding).statusText;
        WalkMainViewModel model = activity.viewModel;
        // The label is chosen from `walkType` read after `toggleWalk`: "00:00:00" for 0, otherwise
        // the time elapsed since `startTime`.
        statusText.setText(model.walkType == 0 ? "00:00:00" : TimeFormatter.formatDurationHms(System.currentTimeMillis() - model.startTime));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The timer starts only while a walk runs. `onPause` cancelled it, so it is rebuilt here.
        startTimer();
        if (quickStart && viewModel.walkType == 0) {
            // A quick start that has not yet begun walking is tried again 250 ms after the screen
            // resumes.
            new Handler().postDelayed(new WalkMainRunnable(this, 2), 250L);
        }
        if (pulseAnimator != null) {
            pulseAnimator.resume();
        }
        startHaloRotation();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (tickTimer != null) {
            tickTimer.cancel();
            tickTimer = null;
        }

        // The step counter stops while paused, and `onStart` registers it again when a walk is
        // running and permission allows.
        if (stepCounterListener != null) {
            SensorState.sensorManager.unregisterListener(stepCounterListener);
            stepCounterListener = null;
        }

        if (pulseAnimator != null) {
            pulseAnimator.pause();
        }

        if (haloRotateAnimator != null) {
            haloRotateAnimator.cancel();
            haloRotateAnimator = null;
        }
    }

    public final void startTimer() {
        // Runs only for `walkType` 1 or 3, and only when no timer exists. An initial delay of 0
        // makes the first tick run immediately.
        if (viewModel.walkType == 1 || viewModel.walkType == 3) {
            if (tickTimer == null) {
                tickTimer = new Timer();
                // 启动计时器，每秒更新一次
                tickTimer.schedule(new WalkTimerTask(this, 0), 0L, 1000L);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs only during an active walk: location setup resumes when either location permission
        // is held, and the step counter resumes when allowed.
        if (viewModel.walkType == 1 || viewModel.walkType == 3) {
            if (PermissionRequest.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                    || PermissionRequest.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                requestLocationSetup();
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    || (PermissionRequest.isGranted(Manifest.permission.ACTIVITY_RECOGNITION))) {
                registerStepCounter();
            }
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returns true for every event so the avatar keeps receiving the whole gesture.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getRawX();
                touchDownY = event.getRawY();
                touchMoved = false;
                touchDownTime = System.currentTimeMillis();
                // In `walkType` 3, a press plays a 200 ms scale from 1 to 2, then an 800 ms
                // progress run from 0 to 100. The listener on the second animator is what acts
                // after about 1 s of holding.
                if (viewModel.walkType == 3) {
                    if (pressAnimatorSet == null) {
                        ValueAnimator scaleUpAnimator = ValueAnimator.ofFloat(1f, 2f);
                        scaleUpAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        scaleUpAnimator.setDuration(200L);
                        scaleUpAnimator.addUpdateListener(new WalkAnimatorUpdateListener(this, 0));

                        ValueAnimator pressProgressAnimator = ValueAnimator.ofInt(0, 100);
                        pressProgressAnimator.addUpdateListener(new WalkAnimatorUpdateListener(this, 1));
                        pressProgressAnimator.setDuration(800L);
                        pressProgressAnimator.addListener(new MultiAnimatorListener(4, this, view));
                        pressAnimatorSet = new AnimatorSet();
                        pressAnimatorSet.playSequentially(scaleUpAnimator, pressProgressAnimator);
                    }
                    // A running scale-back is cancelled first, so the press animation starts from
                    // the avatar's current scale.
                    if (scaleBackAnimator != null) {
                        scaleBackAnimator.cancel();
                    }
                    pressAnimatorSet.start();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - touchDownX;
                float dy = event.getRawY() - touchDownY;
                // Moving more than 20px on either axis marks the gesture as moved. In type 3 this
                // cancels the hold, and the later UP is then ignored.
                if (Math.abs(dx) > 20.0F || Math.abs(dy) > 20.0F) {
                    touchMoved = true;
                    if (viewModel.walkType == 3) {
                        resetPressAnimation();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!touchMoved) {
                    // Outside type 3, releasing only resets a non-zero progress indicator.
                    if (viewModel.walkType != 3) {
                        if (binding.progressIndicator.getProgress() != 0) {
                            // 释放进度条
                            binding.progressIndicator.setProgress(0);
                        }
                    } else if (System.currentTimeMillis() - touchDownTime < 1000L) { // 判断点击事件
                        resetPressAnimation();
                    }
                }
                return true;
        }
        return true;
    }

    public final void resetPressAnimation() {
        if (pressAnimatorSet != null) {
            // Cancelling stops the press part-way. The scale-back below then starts from wherever
            // the avatar stopped.
            pressAnimatorSet.cancel();
        }
        if (scaleBackAnimator == null) {
            // The animator is built once and reused. Its start value is reset to the current
            // avatar scale before each run.
            scaleBackAnimator = ValueAnimator.ofFloat(binding.avatarImage.getScaleX(), 1f);
            scaleBackAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleBackAnimator.setDuration(200L);
            scaleBackAnimator.addUpdateListener(new WalkAnimatorUpdateListener(this, 2));
            scaleBackAnimator.addListener(new WalkAnimatorEndListener(this, 0));
        }

        binding.progressIndicator.setProgress(0);

        // The start is reset to the current scale. For example, a release at scale 1.5 animates
        // from 1.5 back to 1 over 200 ms.
        scaleBackAnimator.setFloatValues(binding.avatarImage.getScaleX(), 1f);
        scaleBackAnimator.start();
    }
}
