/*
 * Runs the main post feed screen, with PostsViewModel as its view model. onCreate wires the
 * refresh layout, header image, list and first-run guide to that model's events. Location updates
 * follow the lifecycle: onStart asks for them when a location permission is already granted and
 * none are running, and onPause removes them and clears the requester. A shared-element launch
 * postpones the enter transition until the list's pre-draw pass, while an "add" action opens the
 * image picker at once.
 */
package com.garlador.client.ui.post;

import app.dispatch.LiveDataObserver;

import post.ui.PostsMainRefreshListener;
import post.ui.PostsMainObserver;
import post.ui.PostsMainClickListener;
import post.ui.NavigationClickListener;
import post.ui.TaskRunnable;
import post.ui.PaddingConsumer;
import post.ui.ModeLocationListener;
import post.ui.GuideLayoutChangeListener;
import post.ui.BackPressCallback;
import post.ui.PreDrawListener;
import post.ui.TouchDragListener;

import app.util.DeviceIdProvider;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.LocationClient;
import app.util3.AndroidUtils;

import com.garlador.client.data.DataCache;
import com.garlador.client.post.databinding.ActivityPostsMainBinding;

import app.analytics.UrlRouter;

public class PostsMainActivity extends BasicPostsActivity<ActivityPostsMainBinding, PostsViewModel> {
    /**
     * Static, so every instance of this screen shares one value for the life of the process;
     * onStart schedules the delayed task only while it is false.
     */
    public static boolean delayShown = false;
    /**
     * The same listener object goes to requestUpdates and to removeUpdates, so onPause removes
     * exactly the registration made in requestLocationIfNeeded.
     */
    public final ModeLocationListener locationCallback = new ModeLocationListener(this, 0);
    /**
     * Registered in a field initializer, so it runs during construction, before the activity is
     * started, as registerForActivityResult requires; the permission results go to a
     * PostsMainRefreshListener.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    new PostsMainRefreshListener(this));
    public boolean locationRequested = false;
    public BackPressCallback backPressCallback;
    public LocationClient locationRequester;

    /**
     * Opens the posts index page through UrlRouter, passing the tapped view and null for the two
     * other arguments.
     */
    public static void open(View view) {
        UrlRouter.openUrl(
                "https://www.garlador.com/app/post/index", null, null, view
        );
    }

    @Override
    public final int getLayoutId() {
        return 2131558548;
    }

    @Override
    public final Class<PostsViewModel> getViewModelClass() {
        return PostsViewModel.class;
    }

    /**
     * Starts updates only when no earlier request flag is set, fine or coarse location is already
     * granted, and no requester is live. It never asks for permission itself; the requester check
     * keeps repeated onStart calls from registering twice.
     */
    public final void requestLocationIfNeeded() {
        if (!locationRequested && (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) && locationRequester == null) {
            locationRequester = LocationClient.getInstance();
            locationRequester.requestUpdates(locationCallback, null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backPressCallback = new BackPressCallback(this, 1);
        // With this activity as lifecycle owner, the callback stops handling back presses once the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        ((ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams()).topMargin = DeviceIdProvider.getStatusBarHeight();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        viewModel.isRefreshing = false;
        viewModel.emptyStateEvent.setValue(false);
        binding.refreshLayout.setOnRefreshListener(new PostsMainRefreshListener(this));
        viewModel.emptyStateEvent.observe(this, new PostsMainObserver(this, 0));

        binding.iconImage.setOnClickListener(new PostsMainClickListener(this, 0));

        viewModel.loadingEvent.observe(this, new PostsMainObserver(this, 1));

        viewModel.isRefreshing = false;
        viewModel.emptyStateEvent.setValue(false);

        AppCompatImageView headerImage = binding.headerImage;
        RecyclerView recyclerView = binding.recyclerView;
        imageView = headerImage;
        viewModel.errorEvent.observe(this, new LiveDataObserver(1, this, recyclerView));

        headerImage.setOnTouchListener(new TouchDragListener(this, false));
        // The guide views and their listeners are set up unless the cached flag equals exactly 1;
        // any other value shows the guide.
        if (DataCache.getInstance().getInt("guide_post_enter_events") != 1) {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.guideView.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.VISIBLE);
            binding.nameText.addOnLayoutChangeListener(new GuideLayoutChangeListener(this, 0));
            binding.guideView.setOnClickListener(new NavigationClickListener(0));
            binding.statusText.setOnClickListener(new PostsMainClickListener(this, 1));
        }
        // Padding and margin are read once, before any insets arrive, so the consumer gets the
        // values from the layout as it was inflated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int paddingLeft = binding.recyclerView.getPaddingLeft();
            int paddingTop = binding.recyclerView.getPaddingTop();
            int paddingRight = binding.recyclerView.getPaddingRight();
            int paddingBottom = binding.recyclerView.getPaddingBottom();
            int bottomMargin =
                    ((ConstraintLayout.LayoutParams) binding.headerImage.getLayoutParams()).bottomMargin;

            AndroidUtils.setWindowInsetsListener(binding.recyclerView,
                    new PaddingConsumer(this, paddingLeft, paddingTop, paddingRight, paddingBottom,
                            bottomMargin, 0));
        }
        // On a shared-element launch the window animation is off, the list takes the transition
        // name and the enter transition waits for the list's pre-draw pass; otherwise an "add"
        // action opens the image picker straight away.
        if (getIntent().getBooleanExtra("shared_element", false)) {
            overridePendingTransition(0, 0);

            ViewCompat.setTransitionName(binding.recyclerView, "post:list");
            postponeEnterTransition();
            binding.recyclerView.getViewTreeObserver()
                    .addOnPreDrawListener(new PreDrawListener(this));
        } else {
            String action = getIntent().getStringExtra("action");
            if (action != null && action.equals("add")) {
                pickImage();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing the requester lets the next onStart request updates again through
        // requestLocationIfNeeded.
        if (locationRequester != null) {
            locationRequester.removeUpdates(locationCallback);
            locationRequester = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The Handler binds to the calling thread's looper, here the main thread, and runs the
        // task one second later.
        if (!delayShown) {
            new Handler().postDelayed(new TaskRunnable(this, 7), 1000L);
        }
        requestLocationIfNeeded();
    }
}
