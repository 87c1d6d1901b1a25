/*
 * On each animation frame, builds a new CircleOutlineProvider from the animator and the fixed
 * corner radius, padding and elevation. It then installs that provider on the view. Because
 * setOutlineProvider makes the view rebuild its outline, the shape is recomputed on every frame.
 */
package app.family.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.garlador.client.ui.family.FamilyFragment;

public final class FamilyOutlineAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final FamilyFragment fragment;
    public final View view;
    public final int cornerRadius;
    public final int padding;
    public final int elevation;

    private void updateOutline(ValueAnimator valueAnimator) {
        int padding = this.padding;
        int elevation = this.elevation;
        int cornerRadius = this.cornerRadius;
        // A fresh provider is created for every frame, and it receives the animator itself.
        CircleOutlineProvider circleOutlineProvider = new CircleOutlineProvider(valueAnimator, cornerRadius, padding, elevation);
        this.view.setOutlineProvider(circleOutlineProvider);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.updateOutline(valueAnimator);
    }

    public FamilyOutlineAnimatorListener(FamilyFragment familyFragment, View view, int cornerRadius, int padding, int elevation) {
        this.fragment = familyFragment;
        this.view = view;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.elevation = elevation;
    }
}
