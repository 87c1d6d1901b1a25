/*
 * Shows the filter tool's panel over the edited image. The image view is restored from the shared
 * view model's cached bitmap, crop rect and rotation so it lines up with the activity's preview.
 * On entry the panel waits 250 ms and then slides up from half the screen height. On exit it
 * slides back down over 250 ms. The transition and update listeners get each animator's values and
 * its enter flag.
 */
package com.garlador.client.meitu.ui;

import post.ui.TaggedAnimatorUpdateListener;

import app.businesscard.ViewClickDispatcher;

import app.util.DeviceIdProvider;

import app.meitu.list.FilterTransitionListener;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.meitu.R;
import com.garlador.client.meitu.databinding.FragmentMeituFilterBinding;

import app.analytics.DisplayUtils;
import app.analytics.ZoomHelper;

public class MeituFilterFragment extends BindEnableFragment<FragmentMeituFilterBinding, MeituViewModel> {
    /**
     * Status bar height plus 48 dp. For example, a 72 px status bar at density 3 gives 72 + 144 =
     * 216 px.
     */
    public static final int topInset = DeviceIdProvider.getStatusBarHeight() + DisplayUtils.dpToPx(48.0f);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_meitu_filter;
    }

    @Override
    public Class<MeituViewModel> getViewModelClass() {
        return MeituViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The filter strip scrolls horizontally, in normal order.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        binding.button.setOnClickListener(new ViewClickDispatcher(this, 19));
        // The panel starts half a screen below its place, which is the first value of the enter
        // animator. It stays hidden there during the 250 ms start delay instead of jumping.
        binding.layout.setTranslationY(DisplayUtils.displayMetrics.heightPixels / 2f);

        // Restore current view
        Rect currentCropRect = viewModel.currentCropRect;
        int rotation = viewModel.displayMode;
        // This bitmap is dereferenced when there is no crop rect, so that branch needs the view
        // model to already hold a cached bitmap.
        Bitmap bitmap = viewModel.getCachedBitmap();
        ShapeableImageView imageView = binding.imageView;

        // With no crop, the view takes the bitmap's pixel size and shows it through a matrix that
        // is almost the identity, anchored at the bottom-right corner. The view rotation comes
        // from displayMode, in degrees.
        if (currentCropRect == null) {
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            imageView.getLayoutParams().width = bitmap.getWidth();
            imageView.getLayoutParams().height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(1.0001f, 1.0001f, bitmap.getWidth(), bitmap.getHeight());
            imageView.setImageMatrix(matrix);
            imageView.setRotation(rotation);
        } else {
            // With a crop, ZoomHelper positions the view for the crop rect and rotation instead.
            ZoomHelper.apply(imageView, currentCropRect, rotation);
        }

        // Pins the image bottom to the parent bottom and drops any bottom-to-top link and margins,
        // so the restored image sits flush with the screen bottom.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.imageView.getLayoutParams();
        lp.bottomToBottom = ConstraintSet.PARENT_ID;
        lp.bottomToTop = ConstraintSet.UNSET;
        lp.setMargins(0, 0, 0, 0);
        binding.imageView.setLayoutParams(lp);
        return view;
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {

        ValueAnimator animator;
        if (enter) {
            // Enter runs from heightPixels / 2 to 0 after a 250 ms delay, which is as long as the
            // main fragment's exit animator.
            animator = ValueAnimator.ofInt(DisplayUtils.displayMetrics.heightPixels / 2, 0);
            animator.setStartDelay(250);
        } else {
            animator = ValueAnimator.ofInt(0, DisplayUtils.displayMetrics.heightPixels / 2);
        }
        // The listener gets the enter flag, so one class handles both the start and the end of
        // either direction.
        animator.addListener(new FilterTransitionListener(this, enter));
        animator.addUpdateListener(new TaggedAnimatorUpdateListener(this, 8));
        animator.setDuration(250);
        return animator;
    }
}
