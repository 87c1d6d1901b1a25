/*
 * Base screen for post lists with a slide-up comments panel. onCreate finds the shared views by id
 * and gives both the view model and its comments view model a weak reference to panelListener. It
 * also attaches the paging and header adapters, starts the top panel at height 0, and routes
 * touches, clicks and back presses to helper listeners. togglePanel expands the panel by
 * animation, while collapsePanel and animatePanelHeight shrink it; expanded and animating are the
 * state they share. onInput and pickImage open the login route when AppConfig.firstLaunch is
 * false; otherwise they show the comment input or the image picker, whose result comes back
 * through onActivityResult with request code 17.
 */
package com.garlador.client.ui.post;

import app.dispatch.TypedPopup;
import app.dispatch.CommentInputPopup;
import app.dispatch.SheetDragTouchListener;
import app.dispatch.VisibilityAnimatorListener;
import app.dispatch.ActionConsumer2;
import app.dispatch.DispatchObserver;

import post.ui.DispatchingCallback;
import post.ui.TaggedResponseFunction;
import post.ui.BasicPostsClickListener;
import post.ui.BasicPostsAnimatorListener;
import post.ui.PostsItemClickListener;
import post.ui.BackPressCallback;
import post.ui.MultiCaseAnimatorListener;
import post.ui.ViewModelResultConsumer;

import app.util.DeviceIdProvider;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.paging.ExperimentalPagingApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.ActionBannerCoordinator;
import app.util3.AndroidUtils;
import app.ui.listeners.ListenerAdapter;
import app.analytics.DisplayUtils;
import app.analytics.UrlRouter;
import app.config2.AppConfig;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.post.R;
import com.alrilin.imageselector.ClipImageActivity;
import com.alrilin.imageselector.ImageSelectorActivity;
import com.alrilin.imageselector.entry.RequestConfig;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@OptIn(markerClass = ExperimentalPagingApi.class)
public abstract class BasicPostsActivity<V extends ViewDataBinding, VM extends PostsViewModel>
        extends ToolBarActivity<V, VM> {

    public RecyclerView commentsRecycler;
    public RecyclerView postsRecycler;

    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Set true by togglePanel. It decides which panel collapsePanel animates.
     */
    public boolean expanded = false;
    public ConstraintLayout topPanel, bottomPanel;
    public AppCompatTextView actionText;
    public View actionView;
    public AppCompatImageView imageView;
    public CommentInputPopup inputDialog;
    /**
     * Pixel heights computed in onCreate from the screen size.
     */
    public int halfPanelHeight;
    public int maxPanelHeight;
    public final PostsItemClickListener panelListener = new PostsItemClickListener(this);
    public TypedPopup adapter;
    /**
     * Passed to ViewModelResultConsumer along with each picked image.
     */
    public Integer maxSelectCount = 3;
    /**
     * Set true by animatePanelHeight when a height animation starts.
     */
    public boolean animating = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentsRecycler = findViewById(R.id.recycler);
        postsRecycler = findViewById(R.id.posts_recycler_view);
        topPanel = findViewById(R.id.topContainer);
        bottomPanel = findViewById(R.id.bottomContainer);
        actionText = findViewById(R.id.input_text);
        actionView = findViewById(R.id.btn_comment_input);

        // 初始化 ViewModel，设置相关监听器
        PostsViewModel postsViewModel = viewModel;
        // Weak references let the view models call back into this screen without keeping a
        // destroyed activity reachable.
        postsViewModel.viewListener = new WeakReference<>(panelListener);
        PostCommentsViewModel commentsViewModel = postsViewModel.commentsViewModel;
        commentsViewModel.viewRef = new WeakReference<>(panelListener);
        // Usable height is the screen height minus the navigation and status bars. For example,
        // 2400 − 126 − 84 = 2190 px, which gives halfPanelHeight 1095 and an expanded target of
        // round(2190 × 0.8) = 1752 in togglePanel.
        maxPanelHeight = DisplayUtils.displayMetrics.heightPixels - DeviceIdProvider.getNavigationBarHeight() - DeviceIdProvider.getStatusBarHeight();

        commentsRecycler.setLayoutManager(new LinearLayoutManager(this));
        commentsRecycler.setAdapter(((PostsViewModel) viewModel).commentsViewModel.getPagingAdapter());

        postsRecycler.setLayoutManager(new LinearLayoutManager(this));
        postsRecycler.setAdapter((viewModel).getHeaderAdapter());

        halfPanelHeight = maxPanelHeight / 2;
        topPanel.getLayoutParams().height = 0; // 初始折叠

        // 设置拖动触摸监听器
        SheetDragTouchListener dragListener = new SheetDragTouchListener(this, 1);
        topPanel.setOnTouchListener(dragListener);
        bottomPanel.setOnTouchListener(dragListener);
        actionView.setOnClickListener(new BasicPostsClickListener(this, 0));
        viewModel.commentsViewModel.loadingEvent.observe(this, new DispatchObserver(this, 4));
        actionText.setOnClickListener(new BasicPostsClickListener(this, 1));
        getOnBackPressedDispatcher().addCallback(new BackPressCallback(this, 0));

        // Android 10 及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AndroidUtils.applyPaddingInsets(topPanel);
            AndroidUtils.applyPaddingInsets(bottomPanel);
        }

        // 确保单例已创建
        ActionBannerCoordinator.getInstance();

        ListenerAdapter.getInstance();
    }

    @Override
    public void onDestroy() {
        // Feed ads cached in the shared coordinator are destroyed, and the list is cleared, only
        // when loadTime is at least 300000 ms old. Younger ads stay cached untouched. This cleanup
        // runs before super.onDestroy().
        ActionBannerCoordinator coordinator = ActionBannerCoordinator.getInstance();
        // 广告缓存超过 5 分钟则销毁
        if (System.currentTimeMillis() - coordinator.loadTime >= 300000L) {
            ArrayList feedAds = coordinator.feedAds;
            for (TTFeedAd ad : (ArrayList<TTFeedAd>) feedAds) {
                ad.destroy();
            }
            feedAds.clear();
        }
        super.onDestroy();
    }

    // 图片选择完成回调
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 17 matches the request code used by pickImage; any other result, or a null intent,
        // is ignored.
        if (requestCode == 17 && data != null) {
            ArrayList<String> selectedImages = data.getStringArrayListExtra("select_result");
            if (selectedImages == null || selectedImages.isEmpty()) {
                return;
            }

            PostsViewModel viewModel = this.viewModel;
            // Only the first returned path is used, even when several come back.
            String imagePath = selectedImages.get(0);
            View imageView = this.imageView;
            int maxSelectCount = this.maxSelectCount;

            // The image view is disabled and loading is set before the work starts.
            // DispatchingCallback processes the path on an io thread and TaggedResponseFunction
            // maps it. The outcome reaches ViewModelResultConsumer on the main thread, or
            // ActionConsumer2 on error; both receive the image view.
            imageView.setEnabled(false);
            viewModel.loading.setValue(Boolean.TRUE);
            viewModel.addDisposable(Single.create(new DispatchingCallback(1, imageView, imagePath)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .flatMap(new TaggedResponseFunction(1)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ViewModelResultConsumer(viewModel, imageView, maxSelectCount, 0), new ActionConsumer2(9, viewModel, imageView)));
        }
    }

    /**
     * Both click entry points behave identically and delegate to onInput.
     */
    public static void onCommentClick(BasicPostsActivity activity, View view) {
        activity.onInput(view);
    }

    public static void onInputClick(BasicPostsActivity activity, View view) {
        activity.onInput(view);
    }

    /**
     * When the panel is already expanded and the call comes from the button, this opens the input
     * instead. Otherwise, including a repeated call with isButton false, it marks the panel
     * expanded and starts the comments subscription. It then shows the panel and action view and
     * animates from 86dp up to 80% of maxPanelHeight. Only the button path adds
     * MultiCaseAnimatorListener.
     */
    public static void togglePanel(BasicPostsActivity activity, boolean isButton) {
        if (activity.expanded && isButton) {
            activity.onInput(activity.actionText);
        } else {
            activity.expanded = true;
            ((PostsViewModel) activity.viewModel).commentsViewModel.subscribeData();
            activity.topPanel.setVisibility(View.VISIBLE);
            activity.actionView.setVisibility(View.VISIBLE);
            ValueAnimator animator = ValueAnimator.ofInt(DisplayUtils.dpToPx(86.0F), Math.round(activity.maxPanelHeight * 0.8f));
            animator.addUpdateListener(new BasicPostsAnimatorListener(activity, 2));
            if (isButton) {
                animator.addListener(new MultiCaseAnimatorListener(activity, 0));
            }

            animator.start();
        }
    }

    /**
     * When AppConfig.firstLaunch is false, the panel is collapsed and the login route opens with
     * request code 8888 instead of the input. The input popup is built once, bound to the comments
     * view model, and reused on later calls.
     */
    private void onInput(View view) {
        // 条件不满足时，先折叠面板再跳转
        if (!AppConfig.firstLaunch) {
            collapsePanel();
            UrlRouter.openThirdLoginForResult(8888, binding.getRoot());
            return;
        }

        if (inputDialog == null) {
            inputDialog = new CommentInputPopup(this, viewModel.commentsViewModel);
        }
        inputDialog.showInput(binding.getRoot());
    }

    /**
     * Animates the panel in use down to 0: the top panel from its current height when expanded,
     * otherwise the bottom panel. The expanded flag itself is not reset here.
     */
    public final void collapsePanel() {
        if (expanded) {
            animatePanelHeight(topPanel.getLayoutParams().height, 0);
        } else {
            animatePanelHeight(bottomPanel.getLayoutParams().height, 0);
        }
    }

    /**
     * Runs a 200 ms decelerating int animation from start to end. BasicPostsAnimatorListener
     * receives each animated value, and VisibilityAnimatorListener is given the target end value.
     */
    public final void animatePanelHeight(int start, int end) {
        animating = true;
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(200L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new BasicPostsAnimatorListener(this, 0));
        animator.addListener(new VisibilityAnimatorListener(this, end, 1));
        animator.start();
    }

    // 选择图片
    public final void pickImage() {
        // When AppConfig.firstLaunch is false, the login route opens without a request code and no
        // picker is launched.
        if (!AppConfig.firstLaunch) {
            UrlRouter.openThirdLogin(binding.getRoot(), null);
            return;
        }

        // Requests a single image with the camera allowed and preview off. requestCode 17 is the
        // value onActivityResult checks for.
        RequestConfig config = new RequestConfig();
        config.useCamera = true;
        config.isSingle = true;
        config.canPreview = false;
        config.requestCode = 17;
        if (config.onlyTakePhoto) {
            config.useCamera = true;
        }

        // isCrop is not set in this method, so the branch follows RequestConfig's own value.
        // Either activity is started for result with code 17 and the config passed under
        // key_config.
        if (config.isCrop) {
            // 如果开启了裁剪模式，启动裁剪页面
            Intent cropIntent = new Intent(this, ClipImageActivity.class);
            cropIntent.putExtra("key_config", config);
            startActivityForResult(cropIntent, 17);
        } else {
            // 普通图片选择
            Intent selectIntent = new Intent(this, ImageSelectorActivity.class);
            selectIntent.putExtra("key_config", config);
            startActivityForResult(selectIntent, 17);
        }
    }
}
