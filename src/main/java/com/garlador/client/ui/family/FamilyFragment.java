/*
 * Builds and runs the family tab: a pet pager with peeking neighbours, two card lists, up to two
 * stacked banner titles and a delayed hint animation on the header. onCreateView wires the pagers,
 * layout managers and view-model observers, and shows pets the view model already holds. onResume
 * starts a background task, attaches the app-bar listener once per view and builds or resumes the
 * hint sequence. onPause disposes the carousel and load subscriptions and pauses the sequence.
 * onDestroyView cancels it and detaches callbacks. The intro, progress and carousel helpers share
 * the scrollAnimator and carouselDisposable fields.
 */
package com.garlador.client.ui.family;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.ExperimentalPagingApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.ActivityHelper;
import app.analytics.DisplayUtils;
import app.config2.AppConfig;
import app.bcs.SwitchObserver;
import app.dispatch.LiveDataObserver;
import app.dispatch.ResultConsumer;
import app.businesscard.ViewClickDispatcher;
import app.ui.ViewAnimationListener;
import post.ui.TaggedAnimatorUpdateListener;
import post.ui.NavigationClickListener;
import post.ui.TaskRunnable;
import post.ui.MultiCaseAnimatorListener;
import post.ui.DataTaskHandler;
import app.family.ui.FamilyAnimatorListener;
import app.family.ui.FamilyConsumer;
import app.family.ui.FamilyTimerConsumer;
import app.family.ui.FamilyOutlineAnimatorListener;
import app.family.ui.FamilyTickerListener;
import app.family.ui.FixedWidthLayoutManager;
import app.family.ui.FamilyPropertyCallback;
import app.family.ui.FamilyHintAnimListener;
import app.family.ui.FamilyPageChangeCallback;
import app.family.ui.FamilyPageSelectCallback;
import app.family.ui.FamilyTouchListener;
import app.family.ui.FamilyScrollHider;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.data.BannerInfo;
import com.garlador.client.databinding.FragmentFamilyBinding;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.post.PostsMainActivity;

import app.util.DeviceIdProvider;
import app.session.UserSession;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

@OptIn(markerClass = ExperimentalPagingApi.class)
public class FamilyFragment extends BindEnableFragment<FragmentFamilyBinding, FamilyViewModel> {
    /**
     * 22dp in pixels, fixed at class load: the height and vertical step of each banner title in
     * showPets, and the end value of the intro animation.
     */
    public static final int petCardSpacing;
    /**
     * Lets each title view measure its natural width with no limit.
     */
    public static final int unspecifiedMeasureSpec;
    /**
     * Set by showPets and set back to null while a running scrollAnimator is cancelled.
     */
    public List pets;
    /**
     * The outer hint sequence, built once in onResume and then only paused and resumed until
     * onDestroyView, or the first-launch branch, cancels it and sets it to null.
     */
    public AnimatorSet animatorSet;
    public ValueAnimator scrollAnimator;
    public boolean scrollToTopOnResume = false;
    public boolean hasShownIntro = false;
    /**
     * After showPets, this equals the number of title views created, from 0 to 2.
     */
    public int currentIndex;
    /**
     * Non-null means the carousel is running. startCarousel checks it to avoid a second timer, and
     * onPause sets it back to null so a later call can start again.
     */
    public Disposable carouselDisposable;
    public final FamilyPropertyCallback propertyChangedCallback = new FamilyPropertyCallback(this);
    public FamilyScrollHider offsetChangedListener;
    public Disposable loadDisposable;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_family;
    }

    @Override
    public final Class<FamilyViewModel> getViewModelClass() {
        return FamilyViewModel.class;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((ConstraintLayout.LayoutParams) binding.primaryImage.getLayoutParams()).topMargin = DeviceIdProvider.getStatusBarHeight();
        binding.secondaryViewPager.setPageTransformer(new FamilyPetSelectedTransformer());
        FamilyPageSelectCallback homePageCallback = new FamilyPageSelectCallback(this);
        binding.secondaryViewPager.registerOnPageChangeCallback(homePageCallback);
        viewModel.loadingState4.observe(getViewLifecycleOwner(), new LiveDataObserver(3, this, homePageCallback));
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child. Padding that
        // view on both sides centres a 96dp page and leaves its neighbours visible. At 1080px and
        // density 3 the page is 288px wide with 396px of padding on each side.
        RecyclerView recyclerView = (RecyclerView) binding.secondaryViewPager.getChildAt(0);
        // With clipping off, the neighbour pages drawn in the padding stay visible.
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
        int padding = (DisplayUtils.displayMetrics.widthPixels - DisplayUtils.dpToPx(96.0f)) / 2;
        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.addOnItemTouchListener(new FamilyTouchListener(this));
        binding.viewPager.registerOnPageChangeCallback(new FamilyPageChangeCallback(this));
        int margin = DisplayUtils.dpToPx(10.0f);
        // The card width splits the space left after the margin and 32dp of insets in two, using
        // half the screen on narrow screens. At 1080px and density 3 that is (1080-30-96)/2 =
        // 477px, or (540-30-96)/2 = 207px when narrow.
        int width = DisplayUtils.isNarrowScreen() ? (DisplayUtils.displayMetrics.widthPixels / 2 - margin - DisplayUtils.dpToPx(32.0f)) / 2 : (DisplayUtils.displayMetrics.widthPixels - margin - DisplayUtils.dpToPx(32.0f)) / 2;
        binding.recyclerViewTwo.setLayoutManager(new FixedWidthLayoutManager(getContext(), width, margin));
        binding.recyclerViewThree.setLayoutManager(new GridLayoutManager(getContext(), DisplayUtils.isNarrowScreen() ? 4 : 2));
        // A null animator turns off change and move animations for this grid.
        binding.recyclerViewThree.setItemAnimator(null);
        viewModel.isRefreshing = false;
        viewModel.emptyStateEvent.setValue(false);
        binding.imageOne.setVisibility(View.GONE);
        // The shared start time is refreshed only when it is more than 15 minutes (900000 ms) old.
        if (System.currentTimeMillis() - MainActivity.lastStartTime > 15 * 60 * 1000) {
            MainActivity.lastStartTime = System.currentTimeMillis();
        }
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback);
        viewModel.loadingEvent.observe(getViewLifecycleOwner(), new SwitchObserver(this, 3));
        // A list the view model loaded earlier, for example before the view was rebuilt, is shown
        // at once without waiting for a new load.
        List pets = viewModel.pets;
        if (pets != null) {
            showPets(pets);
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Listeners are removed before cancel so end callbacks do not run against a view that is
        // being destroyed.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet = null;
        }
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback);
        // Setting the field to null lets the next onResume attach a fresh listener to the new
        // view.
        binding.appBar.removeOnOffsetChangedListener(offsetChangedListener);
        offsetChangedListener = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
        if (carouselDisposable != null) {
            carouselDisposable.dispose();
            carouselDisposable = null;
        }
        // The sequence is paused, not cancelled, so onResume can continue it from the same point.
        if (animatorSet != null) {
            animatorSet.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The task runs on the io scheduler, and its result reaches FamilyTimerConsumer on the
        // main thread.
        viewModel.addDisposable(Single.create(new DataTaskHandler(21))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FamilyTimerConsumer(this, 0), new ResultConsumer(18)));
        // The null check attaches the listener once per view, even across repeated resumes.
        if (offsetChangedListener == null) {
            offsetChangedListener = new FamilyScrollHider(this);
            binding.appBar.addOnOffsetChangedListener(offsetChangedListener);
        }
        // The layout is hidden when ActivityHelper.isAvailable returns true for the host activity.
        // Otherwise it is shown and its text gets a click dispatcher.
        if (ActivityHelper.isAvailable(requireActivity())) {
            binding.constraintLayout.setVisibility(View.GONE);
        } else {
            binding.constraintLayout.setVisibility(View.VISIBLE);
            binding.textOne.setOnClickListener(new ViewClickDispatcher(this, 12));
        }
        // This one-shot flag is cleared after use, so only the next resume expands the app bar and
        // scrolls the list to the top.
        if (scrollToTopOnResume) {
            binding.appBar.setExpanded(true, true);
            binding.recyclerViewOne.scrollToPosition(0);
            scrollToTopOnResume = false;
        }
        // A non-zero upload state hides both images and skips the hint animation completely.
        if (AppConfig.uploadState != 0) {
            binding.imageFive.setVisibility(View.GONE);
            binding.imageTwo.setVisibility(View.GONE);
        } else {
            UserEntity currentUser;
            // On a first launch by a user with a positive pawprint count, any running sequence is
            // torn down and the views are set to a fixed state. The return stops the hint sequence
            // from being built.
            if (AppConfig.firstLaunch && (currentUser = UserSession.getCurrentUser()) != null && currentUser.getPawprints() != null && currentUser.getPawprints() > 0) {
                if (animatorSet != null) {
                    animatorSet.removeAllListeners();
                    animatorSet.cancel();
                    animatorSet = null;
                }
                binding.linearLayout.setAlpha(0.0f);
                binding.divider.setVisibility(View.GONE);
                binding.primaryImage.setAlpha(1.0f);
                binding.imageFive.setVisibility(View.VISIBLE);
                binding.imageTwo.setVisibility(View.VISIBLE);
                return;
            }
            binding.imageFive.setVisibility(View.GONE);
            binding.imageTwo.setVisibility(View.GONE);
            if (animatorSet != null) {
                animatorSet.resume();
            } else {
                // The local variable named animatorSet below shadows this field, so
                // this.animatorSet always means the outer sequence.
                animatorSet = new AnimatorSet();
                ValueAnimator createFadeAnimator = createFadeAnimator(binding.linearLayout, 1.0f, 0.0f, 10000L);
                ValueAnimator createSlideAnimator = createSlideAnimator(1.0f, 0.0f, binding.divider);
                createSlideAnimator.setInterpolator(new DecelerateInterpolator());
                ValueAnimator createFadeAnimator2 = createFadeAnimator(binding.primaryImage, 0.0f, 1.0f, 150L);
                ValueAnimator createSlideAnimator2 = createSlideAnimator(0.0f, 1.0f, binding.divider);
                createSlideAnimator2.setInterpolator(new AccelerateInterpolator(2.0f));
                ValueAnimator createFadeAnimator3 = createFadeAnimator(binding.primaryImage, 1.0f, 0.0f, 150L);
                ValueAnimator createFadeAnimator4 = createFadeAnimator(binding.linearLayout, 0.0f, 1.0f, 0L);
                LinearLayoutCompat linearLayoutCompat = binding.linearLayout;
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.1f, 1.0f);
                valueAnimator.setStartDelay(0L);
                valueAnimator.setDuration(500L);
                valueAnimator.addUpdateListener(new TaggedAnimatorUpdateListener(linearLayoutCompat, 3));
                valueAnimator.setInterpolator(new OvershootInterpolator());
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(createSlideAnimator, createFadeAnimator2);
                AnimatorSet animatorSet2 = new AnimatorSet();
                animatorSet2.playTogether(createSlideAnimator2, createFadeAnimator3);
                AnimatorSet animatorSet3 = new AnimatorSet();
                animatorSet3.playTogether(createFadeAnimator4, valueAnimator);
                animatorSet3.addListener(new FamilyHintAnimListener(this));
                // The order is: the divider slides from 0 to 1 while the image goes from 1 to 0;
                // then the layout goes from 0 to 1 with an overshooting value from 0.1 to 1; then
                // the layout goes back to 0 after a 10-second delay; then the divider slides from
                // 1 to 0 while the image returns to 1.
                this.animatorSet.playSequentially(animatorSet2, animatorSet3, createFadeAnimator, animatorSet);
                this.animatorSet.addListener(new FamilyTickerListener(this, 2));
                // The whole sequence waits 2.5 seconds after start.
                this.animatorSet.setStartDelay(2500L);
                this.animatorSet.start();
            }
        }
    }

    /**
     * Each animator runs for a fixed 350 ms. The last argument sets only the start delay before it
     * begins.
     */
    public static ValueAnimator createFadeAnimator(View view, float from, float to, long delay) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setStartDelay(delay);
        animator.setDuration(350L);
        animator.addUpdateListener(new ViewAnimationListener(view, 2));
        return animator;
    }

    /**
     * The list view is shared under the transition name "post:list". The action extra is added
     * only when the argument is non-null.
     */
    public static void openPosts(FamilyFragment fragment, String str) {
        FragmentActivity requireActivity = fragment.requireActivity();
        Intent intent = new Intent(requireActivity, PostsMainActivity.class);
        intent.putExtra("shared_element", true);
        if (str != null) {
            intent.putExtra("action", str);
        }
        ContextCompat.startActivity(requireActivity, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity, fragment.binding.recyclerViewOne, "post:list").toBundle());
    }

    /**
     * Animates an int from 0 to one row height (petCardSpacing) over one second, after a
     * two-second delay.
     */
    public final void startIntroAnimation() {
        scrollAnimator = ValueAnimator.ofInt(0, petCardSpacing);
        scrollAnimator.setDuration(1000L);
        scrollAnimator.addUpdateListener(new FamilyAnimatorListener(this, 0));
        scrollAnimator.addListener(new FamilyTickerListener(this, 1));
        scrollAnimator.setStartDelay(2000L);
        scrollAnimator.start();
    }

    /**
     * Animates an int from 0 to the given value over three seconds, after a one-second delay. It
     * overwrites the same scrollAnimator field as the intro animation.
     */
    public final void startProgressAnimation(int progress) {
        scrollAnimator = ValueAnimator.ofInt(0, progress);
        scrollAnimator.setDuration(3000L);
        scrollAnimator.addUpdateListener(new FamilyAnimatorListener(this, 1));
        scrollAnimator.addListener(new FamilyTickerListener(this, 0));
        scrollAnimator.setStartDelay(1000L);
        scrollAnimator.start();
    }

    /**
     * A running scrollAnimator is cancelled first, with pets already null during the cancel. If
     * the binding is gone, the method returns without storing the new list.
     */
    public final void showPets(List pets) {
        if (scrollAnimator != null) {
            this.pets = null;
            scrollAnimator.cancel();
        }
        if (binding == null) {
            return;
        }
        this.pets = pets;
        currentIndex = 0;
        binding.frameLayout.removeAllViews();
        // At most two titles are created, placed at y = 0 and y = petCardSpacing. Each element is
        // cast to BannerInfo and also stored as the view's tag.
        int min = Math.min(2, pets.size());
        while (currentIndex < min) {
            AppCompatTextView textView = new AppCompatTextView(requireContext());
            textView.setTextColor(0xFF773807);
            textView.setTextSize(14.0f);
            textView.setText(((BannerInfo) pets.get(currentIndex)).title);
            textView.setTag(pets.get(currentIndex));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setY(currentIndex * petCardSpacing);
            textView.measure(unspecifiedMeasureSpec, petCardSpacing);
            textView.setLayoutParams(new ViewGroup.LayoutParams(textView.getMeasuredWidth(), petCardSpacing));
            textView.setOnClickListener(new NavigationClickListener(3));
            binding.frameLayout.addView(textView);
            currentIndex++;
        }
        // An empty list hides the container. Otherwise a task is posted so it runs after the new
        // views have been added.
        if (pets.isEmpty()) {
            binding.frameLayout.setVisibility(View.GONE);
        } else {
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.frameLayout.post(new TaskRunnable(this, 24));
        }
    }

    /**
     * Animates from the first argument to the second over 500 ms. It turns on outline clipping for
     * the view and redraws its outline using a 15dp radius, a 3dp offset and a 21dp width.
     */
    public final ValueAnimator createSlideAnimator(float startOffset, float direction, View view) {
        ValueAnimator animator = ValueAnimator.ofFloat(startOffset, direction);
        animator.setStartDelay(0L);
        animator.setDuration(500L);
        view.setClipToOutline(true);
        int radius = DisplayUtils.dpToPx(15.0f);
        int width = DisplayUtils.dpToPx(21.0f);
        int offset = DisplayUtils.dpToPx(3.0f);
        animator.addUpdateListener(new FamilyOutlineAnimatorListener(this, view, radius, offset, width));
        animator.addListener(new MultiCaseAnimatorListener(view, 10));
        return animator;
    }

    /**
     * Nothing starts when there is at most one pet or a carousel is already running. Otherwise the
     * consumer is called on the main thread every 5 seconds with the pet count read at start, for
     * example 3 at 5s, 10s, 15s and so on.
     */
    public static void startCarousel(FamilyFragment whichFragment) {
        int petCount = whichFragment.viewModel.petCount;
        if (petCount <= 1 || whichFragment.carouselDisposable != null) {
            return;
        }
        whichFragment.carouselDisposable = Observable.interval(5L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new FamilyConsumer(whichFragment, petCount, 0));
    }

    static {
        // Both values are computed once, when the class loads, using the display density at that
        // moment.
        petCardSpacing = DisplayUtils.dpToPx(22.0f);
        unspecifiedMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}
