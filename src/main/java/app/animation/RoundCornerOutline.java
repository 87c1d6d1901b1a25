/*
 * Clips a view to a rounded rectangle that covers its whole area, with the corner radius chosen by
 * cornerType each time the framework asks for the outline.
 */
package app.animation;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.analytics.DisplayUtils;

public final class RoundCornerOutline extends ViewOutlineProvider {

    // Selects the corner radius applied in getOutline.
    public final int cornerType;

    public RoundCornerOutline(int i) {
        this.cornerType = i;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Uses the view's width and height at the moment of the call, so the outline matches the
        // size the view has then.
        switch (this.cornerType) {
            case 0:
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (float) DisplayUtils.dpToPx(18.0f));
                return;
            case 1:
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (float) DisplayUtils.dpToPx(24.0f));
                return;
            case 2:
                // Case 2 passes 30 raw pixels without dp conversion, so its radius does not scale
                // with screen density.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30.0f);
                return;
            case 3:
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (float) DisplayUtils.dpToPx(999.0f));
                return;
            case 4:
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (float) DisplayUtils.dpToPx(28.0f));
                return;
            default:
                // Any other code, negatives included, gets a 20 dp radius.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (float) DisplayUtils.dpToPx(20.0f));
                return;
        }
    }
}
