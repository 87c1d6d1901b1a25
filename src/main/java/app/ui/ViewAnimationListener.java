/*
 * Applies each animation frame's value to one view, chosen by kind. Kind 0 sets the layout width
 * from an Integer and requests layout, kinds 1 and 2 set alpha from a Float, and every other kind
 * sets both scale axes from the same Float.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.garlador.client.meitu.widget.ToolBar;
import com.garlador.client.ui.family.FamilyFragment;

public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final View view;

    public ViewAnimationListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        final View view = this.view;
        switch (this.kind) {
            case 0:
                // Kind 0 needs an animator built with ofInt, and the other kinds need Float
                // values; a mismatched type fails the cast.
                view.getLayoutParams().width = (Integer) animation.getAnimatedValue();
                // Changing the params object alone does not re-measure the view, so a new layout
                // pass is requested.
                view.requestLayout();
                break;
            case 1:
                view.setAlpha((Float) animation.getAnimatedValue());
                break;
            case 2:
                int petCardSpacing = FamilyFragment.petCardSpacing;
                view.setAlpha((Float) animation.getAnimatedValue());
                break;
            default:
                int INVALID_ID = ToolBar.INVALID_ID;
                float currentScale = (Float) animation.getAnimatedValue();
                // Scaling both axes by the same value keeps the view's proportions, so 0.5 halves
                // it in each direction.
                view.setScaleX(currentScale);
                view.setScaleY(currentScale);
        }
    }

}
