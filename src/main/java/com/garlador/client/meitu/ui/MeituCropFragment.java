/*
 * Crop screen that shares MeituViewModel with the other meitu fragments. onCreateView resets the
 * crop to the free ratio and sets the starting crop padding from viewModel.mode. It then routes
 * every button and tab to one onClick, which switches on the view's tag string. An "op" argument
 * picks the visible controls through its prime factors. Confirm writes the crop rect and rotation
 * into the view model and then pops back. The enter animator runs from half the screen height to
 * zero, which matches the bottom panel's starting translation.
 */
package com.garlador.client.meitu.ui;

import post.ui.TaggedAnimatorUpdateListener;

import app.util.DeviceIdProvider;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.meitu.databinding.FragmentMeituCropBinding;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropOverlayView;

import app.analytics.DisplayUtils;

public class MeituCropFragment extends BindEnableFragment<FragmentMeituCropBinding, MeituViewModel> implements View.OnClickListener {

    /**
     * The ratio tab that is highlighted now. resetCrop sets it during onCreateView, so onClick can
     * untint it without a null check.
     */
    public TextView selectedTab;

    /**
     * Skips the work when the text already has the target color. The TextView must have a top
     * compound drawable.
     */
    public static void tintTab(TextView textView, int color) {
        if (textView.getCurrentTextColor() == color) {
            return;
        }
        // Index 1 is the top drawable, in the order left, top, right, bottom.
        Drawable indicator = textView.getCompoundDrawables()[1];
        // mutate() gives this view its own drawable state, so the color filter does not tint other
        // views that share the drawable.
        Drawable drawable = indicator.mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // Puts the tinted drawable back on top. The left, right and bottom drawables are set to
        // null.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setTextColor(color);
    }

    @Override
    public final int getLayoutId() {
        return 2131558712;
    }

    @Override
    public final Class<MeituViewModel> getViewModelClass() {
        return MeituViewModel.class;
    }

    /**
     * Returns the view to its default: no fixed ratio, rotation 0, and the free tab highlighted.
     * The old tab is untinted before selectedTab is replaced, or it would stay highlighted.
     */
    public final void resetCrop() {
        binding.cropImageView.setFixedAspectRatio(false);
        binding.cropImageView.setRotatedDegrees(0);
        // selectedTab is still null on the first call from onCreateView.
        if (selectedTab != null) {
            tintTab(selectedTab, getResources().getColor(2131100736));
        }
        selectedTab = binding.freeRatioTab;
        binding.cropImageView.setCropRect(null);
        tintTab(binding.freeRatioTab, getResources().getColor(2131099728));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        resetCrop();
        float padding;
        // Mode 0 starts the crop window inset by a padding ratio of 0.1. Every other mode starts
        // it at padding 0.
        if (viewModel.mode == 0) {
            padding = 0.1f;
        } else {
            padding = 0.0f;
        }
        binding.cropImageView.setInitialCropWindowPaddingRatio(padding);

        ConstraintLayout.LayoutParams titleBarLayoutParams = (ConstraintLayout.LayoutParams) binding.cropImageView.getLayoutParams();
        // Adds the status bar height to the top margin from the layout, so the crop view starts
        // below the status bar.
        titleBarLayoutParams.topMargin = DeviceIdProvider.getStatusBarHeight() + titleBarLayoutParams.topMargin;

        // All seven views share onClick, so each one needs a distinct String tag.
        binding.confirmButton.setOnClickListener(this);
        binding.resetButton.setOnClickListener(this);
        binding.rotateButton.setOnClickListener(this);
        binding.freeRatioTab.setOnClickListener(this);
        binding.squareRatioTab.setOnClickListener(this);
        binding.ratio3To4Tab.setOnClickListener(this);
        binding.ratio9To16Tab.setOnClickListener(this);

        Bundle arg = getArguments();
        if (arg != null) {
            // getInt returns 0 when "op" is absent, and 0 leaves every control visible. For
            // example, 70 = 2·5·7 shows reset, free and 1:1. 429 = 3·11·13 shows rotate, 3:4 and
            // 9:16, and the 3:4 tab is clicked.
            int defaultOp = arg.getInt("op");
            if (defaultOp != 0) {
                // Each option is shown when "op" is divisible by its prime
                binding.resetButton.setVisibility(defaultOp % 2 == 0 ? View.VISIBLE : View.GONE);
                binding.rotateButton.setVisibility(defaultOp % 3 == 0 ? View.VISIBLE : View.GONE);
                // True once a visible tab holds the selection. resetCrop already selected the free
                // tab, so a visible free tab counts as selected.
                boolean hasSelected;
                if (defaultOp % 5 == 0) {
                    binding.freeRatioTab.setVisibility(View.VISIBLE);
                    hasSelected = true;
                } else {
                    binding.freeRatioTab.setVisibility(View.GONE);
                    hasSelected = false;
                }

                if (defaultOp % 7 == 0) {
                    binding.squareRatioTab.setVisibility(View.VISIBLE);
                    if (!hasSelected) {
                        // performClick runs onClick for this tab's tag, which selects and tints
                        // the first visible fixed-ratio tab. If no ratio tab is visible,
                        // selectedTab stays on the hidden free tab.
                        binding.squareRatioTab.performClick();
                        hasSelected = true;
                    }
                } else {
                    binding.squareRatioTab.setVisibility(View.GONE);
                }

                if (defaultOp % 11 == 0) {
                    binding.ratio3To4Tab.setVisibility(View.VISIBLE);
                    if (!hasSelected) {
                        binding.ratio3To4Tab.performClick();
                        hasSelected = true;
                    }
                } else {
                    binding.ratio3To4Tab.setVisibility(View.GONE);
                }

                if (defaultOp % 13 == 0) {
                    binding.ratio9To16Tab.setVisibility(View.VISIBLE);
                    if (!hasSelected) {
                        binding.ratio9To16Tab.performClick();
                    }
                } else {
                    binding.ratio9To16Tab.setVisibility(View.GONE);
                }
            }
        }
        // The bottom panel starts half a screen height down, the same start value that
        // onCreateAnimator uses.
        binding.bottomPanel.setTranslationY(DisplayUtils.displayMetrics.heightPixels / 2.0F);

        return view;
    }

    @Override
    public void onClick(View v) {
        // A null tag makes this switch throw, because Java switches on strings cannot take null.
        switch ((String) v.getTag()) {
            case "0"://ok
                // The crop rect is always stored. displayMode and its two property notifications
                // change only when the rotation differs from the stored value, so observers do not
                // refresh for an unchanged rotation.
                viewModel.setCropRect(binding.cropImageView.getCropRect());
                int rotatedDegrees = binding.cropImageView.getRotatedDegrees();
                if (rotatedDegrees != viewModel.displayMode) {
                    viewModel.displayMode = rotatedDegrees;
                    viewModel.notifyPropertyChanged(337);
                    viewModel.notifyPropertyChanged(336);
                }
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case "1"://default
                // Resets the view, clears the stored crop rect, and sets displayMode back to 0
                // with the same notifications, but only when it was not already 0.
                resetCrop();
                viewModel.setCropRect(null);
                if (viewModel.displayMode != 0) {
                    viewModel.displayMode = 0;
                    viewModel.notifyPropertyChanged(337);
                    viewModel.notifyPropertyChanged(336);
                }
                break;
            case "2"://rotate
                CropImageView cropImageView = binding.cropImageView;
                // Each tap adds 90 to the current rotation. Confirm later reads this value back
                // into displayMode.
                cropImageView.setRotatedDegrees(cropImageView.getRotatedDegrees() + 90);
                break;
            case "3"://free
                // Every tab case untints the old tab, records the clicked view as selectedTab, and
                // tints it.
                tintTab(selectedTab, getResources().getColor(2131100736));
                selectedTab = (TextView) v;
                tintTab(selectedTab, getResources().getColor(2131099728));

                binding.cropImageView.setFixedAspectRatio(false);
                break;
            case "4"://1:1
                tintTab(selectedTab, getResources().getColor(2131100736));
                selectedTab = (TextView) v;
                tintTab(selectedTab, getResources().getColor(2131099728));
                binding.cropImageView.setFixedAspectRatio(true);
                // Sets X and Y to 1, giving a square window.
                CropOverlayView squareOverlay = binding.cropImageView.e;
                squareOverlay.setAspectRatioX(1);
                squareOverlay.setAspectRatioY(1);
                binding.cropImageView.setFixedAspectRatio(true);
                break;
            case "5"://3:4
                tintTab(selectedTab, getResources().getColor(2131100736));
                selectedTab = (TextView) v;
                tintTab(selectedTab, getResources().getColor(2131099728));
                binding.cropImageView.setFixedAspectRatio(true);
                // A 3:4 ratio gives a portrait window whose width is three quarters of its height.
                CropOverlayView portraitOverlay = binding.cropImageView.e;
                portraitOverlay.setAspectRatioX(3);
                portraitOverlay.setAspectRatioY(4);
                binding.cropImageView.setFixedAspectRatio(true);
                break;
            case "6"://9:16
                tintTab(selectedTab, getResources().getColor(2131100736));
                selectedTab = (TextView) v;
                tintTab(selectedTab, getResources().getColor(2131099728));
                binding.cropImageView.setFixedAspectRatio(true);
                // A 9:16 ratio gives a tall window, for example 900 by 1600 pixels.
                CropOverlayView tallOverlay = binding.cropImageView.e;
                tallOverlay.setAspectRatioX(9);
                tallOverlay.setAspectRatioY(16);
                binding.cropImageView.setFixedAspectRatio(true);
                break;
            default:
                break;
        }
    }

    @Override
    public final Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // Enter waits 250 ms and then counts from half the screen height to 0 over 250 ms. On exit
        // the method returns null, so no custom animator runs.
        if (enter) {
            int startY = DisplayUtils.displayMetrics.heightPixels / 2;

            ValueAnimator valueAnimator = ValueAnimator.ofInt(startY, 0);
            valueAnimator.setStartDelay(250L);//延迟
            valueAnimator.addUpdateListener(new TaggedAnimatorUpdateListener(this, 6));
            valueAnimator.setDuration(250L);//周期
            return valueAnimator;
        }
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Drops the thumbnail held in the shared MeituViewModel before the view is torn down.
        viewModel.thumbnail = null;
        super.onDestroyView();
    }
}
