package app.trivia;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.garlador.client.ui.trivia.ArticleActivity;

/**
 * Applies an animated height (px) to the article's comment sheet. Kind 0 serves the collapse and
 * drag-release animation, kind 1 the opening one.
 */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ArticleActivity activity;
    public final int kind;

    public HeightUpdateListener(ArticleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = activity.sheetLayout.getLayoutParams();
        params.height = (Integer) animation.getAnimatedValue();
        activity.sheetLayout.setLayoutParams(params);
    }
}
