/*
 * Emoji panel that shares MeituViewModel with the crop screen. On view creation it starts loading
 * the emoji categories into stateLiveData when that list is null or empty. It places the panel at
 * a lower top margin and gives the drag listener both a lower and an upper offset. It then adds a
 * blurred, rounded background behind the panel's children. animateOffset runs the 200 ms offset
 * animation. onDestroyView stores the current page in pageIndex and that page's scroll offset in
 * pageSize2.
 */
package com.garlador.client.meitu.ui;

import app.dispatch.ResultConsumer;

import post.ui.TaggedAnimatorUpdateListener;

import app.util.DeviceIdProvider;

import app.bcs.SwitchObserver;

import app.walk.callbacks.LiveDataSetter;

import app.meitu.list.EmojiDragListener;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.constraintlayout.core.state.StatelessCallbacks;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.meitu.data.ResponseMapper;
import com.garlador.client.meitu.data.MeituRepository;
import com.garlador.client.meitu.databinding.FragmentMeituEmojiBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.analytics.DisplayUtils;

import app.editor.BlurView;

import app.ui.callbacks.ClickerTouchListener;

import app.meitu.list.EmojiPagerAdapter;

public class MeituEmojiFragment extends BindEnableFragment<FragmentMeituEmojiBinding, MeituViewModel> {

    @Override
    public final int getLayoutId() {
        return 2131558713;
    }

    @Override
    public final Class<MeituViewModel> getViewModelClass() {
        return MeituViewModel.class;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewModel.stateLiveData.observe(getViewLifecycleOwner(), new SwitchObserver(this, 12));
        MeituViewModel model = viewModel;
        MutableLiveData data = model.stateLiveData;
        // Load the emoji categories only when none are cached yet
        if (data.getValue() == null || ((List) data.getValue()).isEmpty()) {
            MeituRepository repository = MeituRepository.getInstance();
            // The chain is subscribed on the io scheduler and observed on the main thread, so
            // LiveDataSetter and ResultConsumer get the value or error there. The subscription is
            // handed to the view model through addDisposable.
            model.addDisposable(Observable.create(new StatelessCallbacks(17)).subscribeOn(Schedulers.io()).flatMap(new ResponseMapper(repository, 1))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveDataSetter(data, 1), new ResultConsumer(20)));
        }

        int downSize = DisplayUtils.displayMetrics.heightPixels;
        // For example, with a 2400 px tall screen and dpToPx(370) giving 1110, downOffset is 1290.
        int downOffset = downSize - DisplayUtils.dpToPx(370.0F);
        // For example, a 72 px status bar plus 144 px for 48 dp gives upOffset 216.
        int upOffset = DeviceIdProvider.getStatusBarHeight() + DisplayUtils.dpToPx(48.0F);
        FrameLayout.LayoutParams containerLP = ((FrameLayout.LayoutParams) binding.rootLayout.getLayoutParams());
        containerLP.topMargin = downOffset;
        binding.emojiContainer.setOnTouchListener(new EmojiDragListener(this, downOffset, upOffset));

        BlurView blurView = new BlurView(getContext());
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        blurView.setLayoutParams(params);
        blurView.setBlurredView(requireActivity().findViewById(2131363156));
        blurView.setDownsampleFactor(7);
        blurView.setBlurRadius(12);
        // The top corners use twice dpToPx(20), so 60 px becomes 120. The bottom corners stay
        // square.
        int radius = DisplayUtils.dpToPx(20.0F) * 2;
        blurView.topRightRadius = blurView.topLeftRadius = radius;
        blurView.bottomLeftRadius = 0;
        blurView.bottomRightRadius = 0;
        blurView.invalidate();
        // An alpha of 170 out of 255 makes the black overlay about two thirds opaque.
        blurView.setOverlayColor(Color.argb(170, 0, 0, 0));
        // Index 0 places the blur behind every child already in rootLayout.
        binding.rootLayout.addView(blurView, 0);
        view.setOnTouchListener(new ClickerTouchListener(this, 1));
        return view;
    }

    /**
     * Counts from from to to over 200 ms with a DecelerateInterpolator. The animator starts at
     * once and no reference is kept, so this method cannot cancel it.
     */
    public static void animateOffset(MeituEmojiFragment fragment, int from, int to) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setDuration(200L);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new TaggedAnimatorUpdateListener(fragment, 7));

        valueAnimator.start();
    }

    @Override
    public final void onDestroyView() {
        int currentItem = binding.emojiPager.getCurrentItem();
        viewModel.pageIndex = currentItem;
        EmojiPagerAdapter pagerAdapter = (EmojiPagerAdapter) binding.emojiPager.getAdapter();
        if (pagerAdapter != null) {
            // The pager adapter must hold a MeituEmojiChildFragment at the current index.
            MeituEmojiChildFragment emojiChildFragment = (MeituEmojiChildFragment) pagerAdapter.fragments.get(currentItem);
            int offset = 0;
            // A page whose view is already destroyed has no binding, so the offset saved in its
            // onDestroyView is used instead of the live grid offset.
            if (emojiChildFragment.binding == null) {
                offset = emojiChildFragment.scrollOffset;
            } else {
                offset = emojiChildFragment.binding.recyclerView.computeVerticalScrollOffset();
            }
            viewModel.pageSize2 = offset;
        }
        super.onDestroyView();
    }
}
