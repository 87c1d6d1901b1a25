/*
 * Shows an art post in detail: a full-height picture pager, a list of pictures and a bottom
 * comment sheet. The sheet starts at zero height and is opened by onShowComment, which subscribes
 * to paged comments and animates the sheet's height. While the sheet is hidden, a single-finger
 * downward swipe closes the activity. On first creation, a shared-element transition of the header
 * image can run before the pager is shown. When AppConfig.firstLaunch is false, the menu popup and
 * comment input open the third-party login instead.
 */
package com.garlador.client.ui.art;

import app.dispatch.ArtCommentItemListener;
import app.dispatch.ArtDetailClickListener;
import app.dispatch.ArtDetailDataConsumer;
import app.dispatch.ArtDetailObserver;
import app.dispatch.ArtPageChangeCallback;
import app.dispatch.CommentInputPopup;
import app.dispatch.CommentRemoteMediator;
import app.dispatch.DispatchObserver;
import app.dispatch.DispatchRunnable;
import app.dispatch.FactoryDispatcher;
import app.dispatch.HeightAnimatorUpdateListener;
import app.dispatch.KeyboardVisibilityListener;
import app.dispatch.ResultConsumer;
import app.dispatch.SelfRemovingTransitionListener;
import app.dispatch.SheetDragTouchListener;
import app.dispatch.TypedPopup;
import app.dispatch.VisibilityAnimatorListener;

import app.util.DeviceIdProvider;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.ExperimentalPagingApi;
import androidx.paging.Pager;
import androidx.paging.rxjava2.PagingRx;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.post.R;
import com.garlador.client.post.databinding.ActivityArtDetailBinding;
import com.garlador.client.post.databinding.DialogPostsCommentInputBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineScope;

import app.analytics.UrlRouter;
import app.analytics.DisplayUtils;

import app.config2.AppConfig;

public class ArtDetailActivity extends ToolBarActivity<ActivityArtDetailBinding, ArtDetailViewModel> {
    public static final int initialMode = 0;
    /**
     * Half of pagerHeight, set in onCreate.
     */
    public int halfHeight;
    /**
     * Raw screen position of the last touch-down, used by the swipe-to-close check in
     * dispatchTouchEvent.
     */
    public float downX, downY;
    public boolean expanding = false;
    public CommentInputPopup inputDialog;
    public TypedPopup commentPopup;
    /**
     * Screen height minus the status and navigation bars; for 2400, 80 and 120 px this is 2200,
     * and halfHeight is then 1100.
     */
    public int pagerHeight;
    public final ArtCommentItemListener scrollListener = new ArtCommentItemListener(this);

    @Override
    public final int getLayoutId() {
        return 2131558439;
    }

    @Override
    public final Class getViewModelClass() {
        return ArtDetailViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        setDarkStatusBar();
        pagerHeight = DisplayUtils.displayMetrics.heightPixels - DeviceIdProvider.getStatusBarHeight() - DeviceIdProvider.getNavigationBarHeight();
        binding.pager.setVisibility(View.INVISIBLE);
        binding.pager.getLayoutParams().height = pagerHeight;

        // The comment list scrolls horizontally and shows the view model's footer adapter.
        binding.commentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.commentList.setAdapter(viewModel.getFooterAdapter());

        binding.pictureList.setLayoutManager(new LinearLayoutManager(this));
        // Held weakly, so the view model does not keep this listener, and the activity it refers
        // to, alive.
        viewModel.listenerRef = new WeakReference<>(scrollListener);

        viewModel.likeEvent.observe(this, new ArtDetailObserver(this, 0));
        viewModel.followEvent.observe(this, new ArtDetailObserver(this, 1));
        binding.actionButton.setOnClickListener(new ArtDetailClickListener(this, 0));

        binding.pictureList.setAdapter(viewModel.getPagingAdapter2());

        halfHeight = pagerHeight / 2;
        // The comment sheet starts collapsed; onShowComment and animateHeight change its height
        // later.
        binding.rootLayout.getLayoutParams().height = 0;

        binding.rootLayout.setOnTouchListener(new SheetDragTouchListener(this, 0));

        binding.bottomDivider.setOnClickListener(new ArtDetailClickListener(this, 1));

        binding.pager.registerOnPageChangeCallback(new ArtPageChangeCallback(this));

        // A recreated activity, or one started without the "shared_element" extra, skips the
        // transition: the header image is hidden and the pager is shown at once.
        if (savedInstanceState == null) {
            if (!getIntent().getBooleanExtra("shared_element", false)) {
                binding.headerImage.setVisibility(View.GONE);
                binding.pager.setVisibility(View.VISIBLE);
                return;
            }
            ViewCompat.setTransitionName(binding.headerImage, "detail:post:image");
            Transition transition = getWindow().getSharedElementEnterTransition();
            transition.captureEndValues(new TransitionValues());
            // With the transition, the pager stays invisible and SelfRemovingTransitionListener
            // takes over once the transition runs.
            transition.addListener(new SelfRemovingTransitionListener(this));
        } else {
            binding.headerImage.setVisibility(View.GONE);
            binding.pager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689491, menu);
        tintToolbarIcons();
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_more) {
            if (!AppConfig.firstLaunch) {
                UrlRouter.openThirdLoginForResult(8888, binding.getRoot());
                return false;
            }
            // The popup and its emptyEvent observer are created once and reused, so the observer
            // is not added again on later taps.
            if (commentPopup == null) {
                TypedPopup popup = new TypedPopup(this, viewModel, 0);
                ((ArtDetailViewModel) popup.viewModel).commentsViewModel.emptyEvent.observe(this, new DispatchObserver(popup, 1));
                commentPopup = popup;
            }
            commentPopup.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 关闭弹窗
     */
    public void onClose(View view) {
        if (commentPopup != null) {
            commentPopup.dismiss();
        }
    }

    /**
     * 显示输入弹窗
     */
    public void onInput(View view) {
        if (!AppConfig.firstLaunch) {
            UrlRouter.openThirdLoginForResult(8888, binding.getRoot());
            return;
        }
        if (inputDialog == null) {
            inputDialog = new CommentInputPopup(this, viewModel);
        }

        CommentInputPopup popup = inputDialog;

        View rootView = binding.getRoot();

        ((DialogPostsCommentInputBinding) popup.binding).getRoot().getViewTreeObserver()
                .addOnGlobalLayoutListener((KeyboardVisibilityListener) popup.layoutListener);

        popup.showAtLocation(rootView, Gravity.TOP | Gravity.START, 0, 0);

        ((DialogPostsCommentInputBinding) popup.binding).inputEditText.requestFocus();

        // The second step of showing the input runs through DispatchRunnable 310 ms after the
        // popup appears and focus is requested.
        new Handler().postDelayed(new DispatchRunnable(popup, 0), 310);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // The swipe gesture applies only while the comment sheet is hidden and exactly one finger
        // is down; otherwise the event passes through unchanged.
        if (binding.rootLayout.getVisibility() == View.VISIBLE || event.getPointerCount() != 1)
            return super.dispatchTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getRawX();
                downY = event.getRawY();
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                float deltaY = event.getRawY() - downY;
                float deltaX = Math.abs(event.getRawX() - downX);

                // Example: a touch-down at (500, 600) moved to (510, 850) gives deltaY 250 and
                // deltaX 10, so the activity finishes; an upward or sideways drag does not.
                if (deltaY > 200 && deltaX < 30) {
                    finish();
                    overridePendingTransition(0, 2130771983);
                    // Returning true consumes the move, so no child view sees the event that
                    // closed the screen.
                    return true;
                }
            }
            break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 显示评论列表
     */
    @ExperimentalPagingApi
    public void onShowComment(View view) {
        ArtDetailViewModel vm = viewModel;
        if (vm.commentMediator == null) {
            vm.commentMediator = new CommentRemoteMediator(vm);
        }

        // Any previous comment subscription is disposed first, so repeated opens do not stack
        // streams.
        if (vm.detailSubscription != null) {
            vm.detailSubscription.dispose();
            vm.removeDisposable(vm.detailSubscription);
        }

        vm.getPagingAdapter2();

        CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
        // The comment pager uses the view model's config, a null initial key, the remote mediator
        // and a factory from FactoryDispatcher. Its flow is cached in the view model scope, so it
        // is shared rather than rebuilt for each collector.
        Flowable bindings = PagingRx.cachedIn(PagingRx.getFlowable(new Pager(vm.getPagingConfig(), null, vm.commentMediator, new FactoryDispatcher(vm, 0))), scope);
        Disposable disposable = bindings.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ArtDetailDataConsumer(vm, 2),
                new ResultConsumer(20));
        vm.addDisposable(disposable);
        vm.detailSubscription = disposable;

        binding.rootLayout.setVisibility(View.VISIBLE);
        binding.bottomDivider.setVisibility(View.VISIBLE);

        // The sheet grows from 86 dp to seven eighths of the pager height; with pagerHeight 2200
        // the end height is 1925 px.
        ValueAnimator animator = ValueAnimator.ofInt(DisplayUtils.dpToPx(86), Math.round((float) pagerHeight * 0.875f));
        animator.addUpdateListener(new HeightAnimatorUpdateListener(this, 0));
        animator.start();
    }

    /**
     * Sets expanding, then animates the sheet height from start to end over 200 ms with
     * deceleration; VisibilityAnimatorListener receives the end value for when the animation
     * finishes.
     */
    public final void animateHeight(int start, int end) {
        expanding = true;
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new HeightAnimatorUpdateListener(this, 1));
        animator.addListener(new VisibilityAnimatorListener(this, end, 0));
        animator.start();
    }
}
