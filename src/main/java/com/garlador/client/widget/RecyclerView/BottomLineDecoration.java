/*
 * Draws a filled strip under each attached RecyclerView child except the last one, starting
 * leftOffset pixels from the left and running to the list's right edge.
 */
package com.garlador.client.widget.RecyclerView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomLineDecoration extends RecyclerView.ItemDecoration {

    public final Paint paint;
    public final int lineHeight;
    public final int leftOffset;

    public BottomLineDecoration(int color, int lineHeight, int leftOffset) {
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        this.lineHeight = lineHeight;
        this.leftOffset = leftOffset;
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Draw line on the bottom of each view
        int right = parent.getWidth();
        // Only attached children are counted, so the skipped one is the last visible view, not
        // necessarily the last adapter item.
        int childCount = parent.getChildCount();

        // Ignore the last row
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Calculate the bottom position of the child view
            int top = child.getBottom() + params.bottomMargin;
            // Example: a child bottom of 200, a bottomMargin of 8 and a lineHeight of 2 give a
            // strip from y 208 to 210.
            int bottom = top + lineHeight;
            // Draw line
            c.drawRect(leftOffset, top, right, bottom, paint);
        }
    }
}
