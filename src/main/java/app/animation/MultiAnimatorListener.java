/*
 * Reacts to the start and end of many unrelated animations, chosen by the type code. Depending on
 * the case it chains the next animation, fires a callback or restores views. The owner and
 * argument are untyped and cast inside each case, so the constructor's three values must match
 * what that case expects. Cases 0 to 2 continue a welcome sequence by starting a second fade on
 * the question marks when the first one ends. The other cases drive a card-shuffle step, a
 * long-press walk toggle, removal of a popup view, a delayed runnable, toolbar item callbacks and
 * delivery of a scan result.
 */
package app.animation;

import post.ui.MultiCaseAnimatorListener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.dispatch.DispatchRunnable;
import app.dispatch2.AnimatorUpdateHandler;
import app.haptics.VibrationPattern;
import scan.ScanView;
import tarot.TarotCard;

import com.garlador.client.databinding.ActivityMoodQuestionBinding;
import com.garlador.client.databinding.ActivityPetDocQuestionBinding;
import com.garlador.client.databinding.ActivityWeightQuestionBinding;
import com.garlador.client.meitu.widget.ToolBar;
import com.garlador.client.ui.question.MoodQuestionActivity;
import com.garlador.client.ui.question.PetDocQuestionActivity;
import com.garlador.client.ui.question.WeightQuestionActivity;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.ui.walk.WalkMainViewModel;

/**
 * Extends AnimatorListenerAdapter, so cancel and repeat keep the adapter's empty defaults and only
 * start and end do any work.
 */
public final class MultiAnimatorListener extends AnimatorListenerAdapter {

    // Selects which animation sequence this listener drives.
    public final int type;

    /**
     * Object whose class depends on type. Cases 0 to 2 expect a MultiCaseAnimatorListener, and
     * other cases expect the view or activity directly.
     */
    public final Object owner;

    /**
     * A per-case extra value, such as an animator, card, view or scan result string.
     */
    public final Object argument;

    public MultiAnimatorListener(int type, Object owner, Object argument) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.type) {
            // Only type 7 acts on start, so the toolbar callback fires as the animation begins
            // rather than after it ends.
            case 7:
                ToolBar toolBar = (ToolBar) this.owner;
                // With no listener set, no callback fires, but super is still called.
                if (toolBar.listener != null) {
                    toolBar.getClass();
                    View view = (View) this.argument;
                    // The tag must be a String, and a null tag throws at getClass. Tags "0", "1",
                    // "2" and "4" map to filter, sticker, text and crop. Any other tag, "3"
                    // included, calls nothing.
                    String str = (String) view.getTag();
                    str.getClass();
                    switch (str) {
                        case "0":
                            toolBar.listener.onFilter(view);
                            break;
                        case "1":
                            toolBar.listener.onSticker(view);
                            break;
                        case "2":
                            toolBar.listener.onText(view);
                            break;
                        case "4":
                            toolBar.listener.onCrop(view);
                            break;
                    }
                }
                super.onAnimationStart(animator);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Object argument = this.argument;
        Object owner = this.owner;
        switch (this.type) {
            case 0:
                MoodQuestionActivity moodQuestionActivity = (MoodQuestionActivity) ((MultiCaseAnimatorListener) owner).target;
                ViewDataBinding viewDataBinding = moodQuestionActivity.binding;
                if (viewDataBinding != null) {
                    // Works only while the activity binding exists. The new fade gets a
                    // MultiCaseAnimatorListener built from this listener with code 3.
                    ValueAnimator createFadeAnimator = moodQuestionActivity.createFadeAnimator(((ActivityMoodQuestionBinding) viewDataBinding).welcomeBinding.questionMarks);
                    createFadeAnimator.addListener(new MultiCaseAnimatorListener(this, 3));
                    ((ValueAnimator) argument).setDuration(800);
                    createFadeAnimator.start();
                    return;
                }
                return;
            case 1:
                PetDocQuestionActivity petDocQuestionActivity = (PetDocQuestionActivity) ((MultiCaseAnimatorListener) owner).target;
                ViewDataBinding viewDataBinding2 = petDocQuestionActivity.binding;
                if (viewDataBinding2 != null) {
                    // Same chaining as case 0 for PetDocQuestionActivity, with code 5 on the
                    // wrapping listener.
                    ValueAnimator createFadeAnimator2 = petDocQuestionActivity.createFadeAnimator(((ActivityPetDocQuestionBinding) viewDataBinding2).welcomeBinding.questionMarks);
                    createFadeAnimator2.addListener(new MultiCaseAnimatorListener(this, 5));
                    ((ValueAnimator) argument).setDuration(800);
                    createFadeAnimator2.start();
                    return;
                }
                return;
            case 2:
                WeightQuestionActivity weightQuestionActivity = (WeightQuestionActivity) ((MultiCaseAnimatorListener) owner).target;
                ViewDataBinding viewDataBinding3 = weightQuestionActivity.binding;
                if (viewDataBinding3 != null) {
                    // Same chaining as case 0 for WeightQuestionActivity, with code 7 on the
                    // wrapping listener.
                    ValueAnimator createFadeAnimator3 = weightQuestionActivity.createFadeAnimator(((ActivityWeightQuestionBinding) viewDataBinding3).welcomeBinding.questionMarks);
                    createFadeAnimator3.addListener(new MultiCaseAnimatorListener(this, 7));
                    ((ValueAnimator) argument).setDuration(800);
                    createFadeAnimator3.start();
                    return;
                }
                return;
            case 3:
                TarotCard tarotCard = (TarotCard) argument;
                TarotShuffleView tarotShuffleView = (TarotShuffleView) owner;
                tarotShuffleView.getClass();
                // Next shuffle step for one card: a linear 0 to 1 run of 300 ms after a 200 ms
                // delay, so it ends about 500 ms after start(). Each update goes to
                // AnimatorUpdateHandler type 3, and the end goes to a MultiCaseAnimatorListener
                // for the same card.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                ofFloat.addUpdateListener(new AnimatorUpdateHandler(3, tarotShuffleView, tarotCard));
                ofFloat.setInterpolator(new LinearInterpolator());
                ofFloat.addListener(new MultiCaseAnimatorListener(tarotShuffleView, tarotCard));
                ofFloat.setStartDelay(200);
                ofFloat.setDuration(300);
                ofFloat.start();
                return;
            case 4:
                super.onAnimationEnd(animator);
                // Long-press check. The toggle happens only if at least 1000 ms passed since
                // touchDownTime. For example, a press at t=0 whose animation ends at t=950 does
                // nothing here and leaves the scaled views as they are.
                if (System.currentTimeMillis() - ((WalkMainActivity) owner).touchDownTime >= 1000) {
                    Vibrator vibrator = (Vibrator) ((WalkMainActivity) owner).getSystemService("vibrator");
                    if (vibrator != null) {
                        // API 26 and up vibrates with the effect from
                        // VibrationPattern.createEffect. Older devices use the plain 200 ms
                        // duration call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationPattern.createEffect());
                        } else {
                            vibrator.vibrate(200);
                        }
                    }
                    ((WalkMainActivity) owner).binding.avatarImage.setScaleX(1.0f);
                    ((WalkMainActivity) owner).binding.avatarImage.setScaleY(1.0f);
                    ((WalkMainActivity) owner).binding.progressIndicator.setScaleX(1.0f);
                    ((WalkMainActivity) owner).binding.progressIndicator.setScaleY(1.0f);
                    // Avatar and progress scale are reset to 1 first. Then the walk is toggled
                    // with the pressed view, 1 and two zeros.
                    WalkMainViewModel walkMainViewModel = ((WalkMainActivity) owner).viewModel;
                    walkMainViewModel.toggleWalk((View) argument, 1, 0.0d, 0.0d);
                    return;
                }
                return;
            case 5:
                int i5 = WalkMainActivity.popupWidth;
                // The popup text view is removed from the root only while the binding exists. The
                // root must be a ViewGroup, or the cast throws.
                if (((WalkMainActivity) owner).binding != null) {
                    super.onAnimationEnd(animator);
                    ((ViewGroup) ((WalkMainActivity) owner).binding.getRoot()).removeView((AppCompatTextView) argument);
                    return;
                }
                return;
            case 6:
                // new Handler() binds to the calling thread's Looper. DispatchRunnable code 23
                // runs with this listener 800 ms later.
                new Handler().postDelayed(new DispatchRunnable(this, 23), 800);
                return;
            case 7:
            default:
                super.onAnimationEnd(animator);
                return;
            case 8:
                // Does nothing once scanning is false. A null or empty argument means no result
                // yet, so another one-shot preview frame is requested with the ScanView as
                // callback. A non-empty string clears scanning before it is reported, so a later
                // end of this kind does nothing.
                if (((ScanView) owner).scanning) {
                    String str = (String) argument;
                    if (TextUtils.isEmpty(str)) {
                        try {
                            if (((ScanView) owner).camera != null) {
                                ((ScanView) owner).camera.setOneShotPreviewCallback((ScanView) owner);
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        ((ScanView) owner).scanning = false;
                        try {
                            if (((ScanView) owner).delegate != null) {
                                ((ScanView) owner).delegate.onScanResult(str);
                                return;
                            }
                            return;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            return;
                        }
                    }
                } else {
                    return;
                }
        }
    }
}
