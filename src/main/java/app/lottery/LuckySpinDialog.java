/*
 * A popup that inflates the lucky spin layout with LuckySpinViewModel and owns two animators: a
 * pulse animator that LuckySpinPopup starts on the hint, and an intro animator field. animateIn
 * waits 800 ms and then runs SpinRunnable kind 0. That task swaps the wheel views for the logo and
 * prize text, cancels the pulse and starts a 0.1-to-1.0 scale animation driven by
 * SpinAnimationUpdater kind 2. onDismiss stops both animators and resets the view model's loading
 * flag and spin result before the base dismissal runs.
 */
package app.lottery;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.garlador.client.activities.R;
import com.garlador.client.activities.databinding.DialogLuckySpinBinding;
import com.garlador.client.activity.lottery.LuckySpinViewModel;
import com.garlador.client.core.BasicViewModel;

import app.analytics.DisplayUtils;
import app.config2.BasePopupBinding;
import post.ui.MultiCaseAnimatorListener;

public final class LuckySpinDialog extends BasePopupBinding {
    public ValueAnimator introAnimator;
    public ValueAnimator pulseAnimator;

    @Override
    public final void addDimView() {
        // Only one overlay is added: later calls do nothing while dimView is set. Nothing is added
        // if the activity reference has been cleared.
        if (this.dimView == null) {
            ComponentActivity activity = (ComponentActivity) this.activityRef.get();
            if (activity != null) {
                // Semi-transparent black overlay behind the popup.
                View view = new View(activity);
                this.dimView = view;
                view.setBackgroundColor(-872415232);
                activity.addContentView(this.dimView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /**
     * z is passed to SpinRunnable as its flag, and when true the spin button stays hidden after
     * the intro. The animator is built now but only started inside the delayed task, after the
     * views are swapped. The delay is posted on a Handler for the calling thread's looper.
     */
    public final void animateIn(boolean z) {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.1f, 1.0f);
        ofFloat.addUpdateListener(new SpinAnimationUpdater(this, 2));
        ofFloat.addListener(new MultiCaseAnimatorListener(this, 14));
        new Handler().postDelayed(new SpinRunnable(this, z, ofFloat, 0), 800L);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_lucky_spin;
    }

    @Override
    public final Class getViewModelClass() {
        return LuckySpinViewModel.class;
    }

    @Override
    public final void onDismiss() {
        // end() jumps the intro animator to its final value, so it stops at full scale. The pulse
        // below is cancelled and its field cleared, so SpinRunnable and a later dismissal both see
        // null.
        ValueAnimator valueAnimator = this.introAnimator;
        if (valueAnimator != null) {
            valueAnimator.end();
        }
        ValueAnimator valueAnimator2 = this.pulseAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
            this.pulseAnimator = null;
        }
        // Clearing spinResult makes SpinObserver kind 0 receive null, which it ignores, so the
        // wheel is not spun again from the old result.
        LuckySpinViewModel luckySpinViewModel = (LuckySpinViewModel) this.viewModel;
        luckySpinViewModel.isLoading.setValue(Boolean.FALSE);
        luckySpinViewModel.spinResult.setValue(null);
        super.onDismiss();
    }

    public final void setupGlowBackground() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        int[] iArr = {Color.argb(255, 234, 173, 0), Color.argb(138, 255, 188, 0), Color.argb(46, 250, 185, 0), Color.argb(10, 250, 185, 0), Color.argb(0, 250, 185, 0)};
        // Color stop positions need API 29. On older versions the five colors are spread evenly
        // across the radius.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            gradientDrawable.setColors(iArr, new float[]{0.0f, 0.14f, 0.6f, 0.87f, 1.0f});
        } else {
            gradientDrawable.setColors(iArr);
        }
        // Type 1 is GradientDrawable.RADIAL_GRADIENT, so the glow fades outward from opaque gold
        // at the center to fully transparent at a 160 dp radius.
        gradientDrawable.setGradientType(1);
        gradientDrawable.setGradientRadius(DisplayUtils.dpToPx(160.0f));
        ((DialogLuckySpinBinding) this.binding).logoImage.setBackgroundDrawable(gradientDrawable);
    }

    /**
     * The vertical gradient spans one line height and repeats, so every line of text gets the same
     * light-to-deep gold fade. The text color is set to opaque white so the paint's alpha leaves
     * the shader colors at full strength.
     */
    public static void applyGoldGradient(AppCompatTextView appCompatTextView) {
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, appCompatTextView.getLineHeight(), Color.rgb(255, 241, 199), Color.rgb(246, 197, 51), Shader.TileMode.REPEAT);
        appCompatTextView.getPaint().setShader(linearGradient);
        appCompatTextView.setTextColor(-1);
    }

    /**
     * The view model argument goes straight to the base class; LuckySpinPopup passes null.
     */
    public LuckySpinDialog(ComponentActivity activity, BasicViewModel basicViewModel) {
        super(activity, basicViewModel);
    }
}
