/*
 * Applies each animated Float to a single image view: type 0 treats it as a scale and fades the
 * view as it grows, and any other type moves the view by the same amount on both axes. The
 * animator must produce Float values, or the cast in either branch fails.
 */
package post.ui;

import android.animation.ValueAnimator;

import androidx.appcompat.widget.AppCompatImageView;

import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.post.PostsItemModel;

import java.util.regex.Pattern;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final AppCompatImageView view;

    public ViewAnimationUpdater(AppCompatImageView appCompatImageView, int type) {
        this.type = type;
        this.view = appCompatImageView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                Pattern pattern = PostsItemModel.URL_PATTERN;
                Float scale = (Float) valueAnimator.getAnimatedValue();
                AppCompatImageView scaledView = this.view;
                scaledView.setScaleX(scale.floatValue());
                scaledView.setScaleY(scale.floatValue());
                // Alpha falls as scale rises: scale 1 gives 0.9, scale 5 gives 0.5 and scale 10
                // gives 0.
                scaledView.setAlpha(1.0f - (scale.floatValue() / 10.0f));
                return;
            default:
                int petCardSpacing = FamilyFragment.petCardSpacing;
                Float offset = (Float) valueAnimator.getAnimatedValue();
                AppCompatImageView movedView = this.view;
                // The same offset on both axes moves the view diagonally, down and to the right
                // for positive values.
                movedView.setTranslationX(offset.floatValue());
                movedView.setTranslationY(offset.floatValue());
                return;
        }
    }
}
