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
        // The right and bottom edges subtract the inset once. For example, width 100 and inset 4
        // give left 4 and right 96.
        outline.setRoundRect(this.inset, this.inset, view.getWidth() - this.inset, view.getHeight() - this.inset, (float) this.radius);
    }
}
