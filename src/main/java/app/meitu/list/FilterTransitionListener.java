/*
 * When the filter screen's animation starts, begins an androidx transition on the binding root and
 * then sets the image view's end state, so the transition animates toward it. On entering, it
 * re-anchors the image above the bottom panel, measures the free area, and sizes the view and its
 * image matrix to show only the crop rect at the largest size that fits. On leaving, it rotates
 * and scales the image view and centres it vertically on the screen. Both branches read the cached
 * bitmap, crop rect and displayMode from MeituViewModel, and do nothing without a binding.
 */
package app.meitu.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeImageTransform;
import androidx.transition.ChangeTransform;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.meitu.databinding.FragmentMeituFilterBinding;
import com.garlador.client.meitu.ui.MeituFilterFragment;
import com.garlador.client.meitu.ui.MeituViewModel;

import app.analytics.DisplayUtils;
import app.util.DeviceIdProvider;

public final class FilterTransitionListener extends AnimatorListenerAdapter {
    public final boolean animateIn;
    public final MeituFilterFragment fragment;

    public FilterTransitionListener(MeituFilterFragment fragment, boolean animateIn) {
        this.fragment = fragment;
        this.animateIn = animateIn;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        int topInset = MeituFilterFragment.topInset;
        BindEnableFragment fragment = this.fragment;
        ViewDataBinding binding = fragment.binding;
        if (binding != null) {
            if (animateIn) {
                TransitionSet set = new TransitionSet();
                set.addTransition(new ChangeImageTransform());
                set.addTransition(new ChangeBounds());
                // beginDelayedTransition must run before the layout changes below, because it
                // records the current state and animates to whatever is set afterwards.
                TransitionManager.beginDelayedTransition((ViewGroup) ((FragmentMeituFilterBinding) fragment.binding).getRoot(), set);
                if (fragment.binding != null) {
                    Bitmap bitmap = ((MeituViewModel) fragment.viewModel).getCachedBitmap();
                    Rect rect = ((MeituViewModel) fragment.viewModel).currentCropRect;
                    int degrees = ((MeituViewModel) fragment.viewModel).displayMode;
                    // With no crop, the whole bitmap counts as the crop rect, so the fit below
                    // uses the bitmap's own aspect ratio.
                    if (rect == null) {
                        rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    }
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((FragmentMeituFilterBinding) fragment.binding).imageView.getLayoutParams();
                    // Setting bottomToBottom to -1, ConstraintLayout's unset value, drops the
                    // parent-bottom anchor, so the image sits above the layout view with topInset
                    // above it and 10 dp below it.
                    layoutParams.bottomToTop = ((FragmentMeituFilterBinding) fragment.binding).layout.getId();
                    layoutParams.bottomToBottom = -1;
                    int dp = DisplayUtils.dpToPx(10.0f);
                    layoutParams.setMargins(0, MeituFilterFragment.topInset, 0, dp);
                    int width = DisplayUtils.displayMetrics.widthPixels;
                    int wms = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
                    // The image is measured exactly: full screen width, and screen height less the
                    // status bar and 222 dp.
                    int hms = View.MeasureSpec.makeMeasureSpec((DisplayUtils.displayMetrics.heightPixels - DeviceIdProvider.getStatusBarHeight()) - DisplayUtils.dpToPx(222.0f), View.MeasureSpec.EXACTLY);
                    ((FragmentMeituFilterBinding) fragment.binding).imageView.measure(wms, hms);
                    ShapeableImageView imageView = ((FragmentMeituFilterBinding) fragment.binding).imageView;
                    int measuredWidth = imageView.getMeasuredWidth();
                    int measuredHeight = ((FragmentMeituFilterBinding) fragment.binding).imageView.getMeasuredHeight();
                    ViewGroup.LayoutParams layoutParams2 = imageView.getLayoutParams();
                    // When displayMode is a multiple of 180 the measured width and height are
                    // swapped before fitting
                    if (degrees % 180 == 0) {
                        int swap = measuredHeight;
                        measuredHeight = measuredWidth;
                        measuredWidth = swap;
                    }
                    float available = measuredHeight;
                    float nh = measuredWidth;
                    // Fits the crop's aspect ratio into the box: nh starts as measuredWidth and nw
                    // follows it; if nw exceeds available, both are reduced to fit. For example,
                    // 1080 by 1500 measured at 0 degrees swaps to available 1080 and nh 1500, and
                    // a 1000 by 500 crop gives nw 3000, so nh becomes 540, nw 1080 and scale 1.08.
                    float nw = (float) rect.width() / rect.height() * nh;
                    if (nw > available) {
                        nh = (float) rect.height() / rect.width() * available;
                        nw = available;
                    }
                    float scale = nw / rect.width();
                    layoutParams2.width = Math.round(nw);
                    layoutParams2.height = Math.round(nh);
                    Matrix matrix = new Matrix();
                    // The translation moves the crop rect's centre to the view's centre, then
                    // scaling about that centre makes the crop exactly fill the nw by nh view.
                    matrix.postTranslate((nw - (rect.right + rect.left)) / 2.0f, (nh - (rect.bottom + rect.top)) / 2.0f);
                    matrix.postScale(scale, scale, nw / 2.0f, nh / 2.0f);
                    imageView.setImageMatrix(matrix);
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    imageView.setRotation(degrees);
                    ((FragmentMeituFilterBinding) fragment.binding).imageView.setLayoutParams(layoutParams);
                }
            } else {
                TransitionManager.beginDelayedTransition((ViewGroup) ((FragmentMeituFilterBinding) binding).getRoot(), new ChangeTransform());
                if (fragment.binding != null) {
                    Bitmap bitmap = ((MeituViewModel) fragment.viewModel).getCachedBitmap();
                    Rect rect = ((MeituViewModel) fragment.viewModel).currentCropRect;
                    int degrees = ((MeituViewModel) fragment.viewModel).displayMode;
                    // Shifts the view so the image's vertical centre lands on the screen's: with
                    // top 200 and height 1000 the centre is 700, and on a 2400 px screen
                    // translationY becomes 500.
                    int centerY = ((FragmentMeituFilterBinding) fragment.binding).imageView.getTop() + (((FragmentMeituFilterBinding) fragment.binding).imageView.getHeight() / 2);
                    float centerY2 = DisplayUtils.displayMetrics.heightPixels / 2f;
                    ((FragmentMeituFilterBinding) fragment.binding).imageView.setTranslationY(centerY2 - centerY);
                    // Scale is the crop width, or the bitmap width when there is no crop, divided
                    // by the current view width; a 2000 px crop in a 1000 px view gives 2.
                    float scale = (float) (rect == null ? bitmap.getWidth() : rect.width()) / ((FragmentMeituFilterBinding) fragment.binding).imageView.getWidth();
                    ((FragmentMeituFilterBinding) fragment.binding).imageView.setRotation(degrees);
                    ((FragmentMeituFilterBinding) fragment.binding).imageView.setScaleX(scale);
                    ((FragmentMeituFilterBinding) fragment.binding).imageView.setScaleY(scale);
                }
            }
        }
    }
}
