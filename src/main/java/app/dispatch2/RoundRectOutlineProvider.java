package app.dispatch2;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final int inset;
    public final int radius;

    public RoundRectOutlineProvider(int inset, int radius) {
        this.inset = inset;
        this.radius = radius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // The right and bottom edges subtract twice the inset. For example, width 100 and inset 4
        // give left 4 and right 92.
        outline.setRoundRect(this.inset, this.inset, view.getWidth() - 2 * this.inset, view.getHeight() - 2 * this.inset, (float) this.radius);
    }
}
