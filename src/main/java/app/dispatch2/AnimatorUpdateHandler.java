/*
 * One animator listener shared by several screens. The kind set at construction picks what each
 * frame changes, and target and extra are cast to the types that branch expects, so a mismatched
 * pair fails with ClassCastException on the first frame. Kinds 0 to 4 write the animated value
 * into a margin, an alpha or a tarot card and then ask for relayout or redraw. Kinds 5 to 7 run
 * private library steps through runLibraryStep, while 8 and every other kind hand off to static
 * helpers on ak.
 */
package app.dispatch2;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.garlador.client.databinding.ActivityAllBadgesBinding;
import com.garlador.client.meitu.databinding.FragmentCallerixProcessBinding;
import com.garlador.client.meitu.ui.ai.CalleRixProcessFragment;
import com.garlador.client.ui.badges.AllBadgesActivity;
import com.garlador.client.ui.question.MoodQuestionActivity;
import com.garlador.client.ui.question.WeightQuestionActivity;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;
import com.sigmob.sdk.base.views.ak;

import tarot.TarotCard;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate; any value outside 0 to 8 takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) extra;
                AllBadgesActivity variableactivity = (AllBadgesActivity) target;
                // Frames that arrive while the activity's binding is null are dropped, so the
                // margin is written only while the views exist.
                if (variableactivity.binding != null) {
                    params.topMargin = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                    ActivityAllBadgesBinding binding = variableactivity.binding;
                    // Changing a LayoutParams field alone does not move anything; requestLayout
                    // makes the new margin take effect.
                    binding.backIcon.requestLayout();
                }
                break;
            case 1:
                if (((MoodQuestionActivity) target).binding != null) {
                    View fadeView = (View) extra;
                    fadeView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                }
                break;
            case 2:
                if (((WeightQuestionActivity) target).binding != null) {
                    View fadeView2 = (View) extra;
                    fadeView2.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                }
                break;
            case 3:
                // The animator must produce Float values here, and progress drives the card
                // through a flip.
                float progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                TarotShuffleView view = (TarotShuffleView) target;
                // For example, progress 0 gives scale 1, 0.25 gives 0.5, 0.5 gives 0 and is raised
                // to 0.01, and 1 gives 1 again. The card narrows to its midpoint and then widens
                // back.
                float scale = Math.max(0.01F, Math.abs(0.5F - progress) * 2.0F);
                TarotCard card = (TarotCard) extra;
                card.scale = scale;
                // Past the midpoint the card is turned face down; this branch never sets it face
                // up again.
                if (progress > 0.5f) {
                    card.faceDown = true;
                }
                view.invalidate();
                break;
            case 4:
                CalleRixProcessFragment fragment = (CalleRixProcessFragment) target;
                // Same pattern as kind 0, but it writes bottomMargin and relayouts the fragment's
                // root layout.
                if (fragment.binding != null) {
                    ((ConstraintLayout.LayoutParams) extra).bottomMargin = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                    FragmentCallerixProcessBinding binding2 = fragment.binding;
                    binding2.rootLayout.requestLayout();
                }
                break;
            case 5:
                // Kinds 5 to 8 hand the target, extra and animator to static helpers.
                // The app bar's lift-on-scroll elevation step (private in the library).
                runLibraryStep(AppBarLayout.class, (AppBarLayout) target, "lambda$initializeLiftOnScrollWithElevation$1",
                        MaterialShapeDrawable.class, extra, valueAnimator);
                break;
            case 6:
                // The helper's expand/collapse bounds step (private in the library).
                runLibraryStep(ExpandCollapseAnimationHelper.class, (ExpandCollapseAnimationHelper) target,
                        "lambda$getExpandCollapseAnimator$0", Rect.class, extra, valueAnimator);
                break;
            case 7:
                // The determinate drawable's own animator update step (private in the library; only
                // material releases with the wavy indicator have it, and nothing here uses kind 7).
                runLibraryStep(DeterminateDrawable.class, (DeterminateDrawable) target, "lambda$new$0",
                        BaseProgressIndicatorSpec.class, extra, valueAnimator);
                break;
            case 8:
                // Kind 8 passes extra as a PointF; the default branch below passes it as a Paint.
                ak.a((ak)target, (PointF)extra, valueAnimator);
                break;
            default:
                ak.b((ak)target, (Paint)extra, valueAnimator);
        }
    }

    /** Runs the library's own private update step [name] of owner on target. */
    private static void runLibraryStep(Class<?> owner, Object target, String name, Class<?> extraType, Object extra,
                                       ValueAnimator valueAnimator) {
        try {
            // The method is looked up by name and by the parameter types (extraType,
            // ValueAnimator) on every call, so each animation frame repeats the lookup.
            java.lang.reflect.Method step = owner.getDeclaredMethod(name, extraType, ValueAnimator.class);
            step.setAccessible(true);
            step.invoke(target, extra, valueAnimator);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    public AnimatorUpdateHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
