/*
 * Gives two-column grid items a 5 dp inner gap by adapter position parity. Even positions get
 * right spacing and odd ones left, so position 4 gets right and 7 gets left.
 */
package app.config2;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DisplayUtils;

public final class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.ViewHolder vh = parent.findContainingViewHolder(view);
        // A view without a holder gets no offsets set here.
        if (vh == null) return;

        int position = vh.getAbsoluteAdapterPosition();

        // 偶数 Column 1: 設置右側間距; 奇數 Column 2: 設置左側間距
        if (position % 2 == 0) {
            outRect.set(0, 0, DisplayUtils.dpToPx(5), 0);
        } else {
            outRect.set(DisplayUtils.dpToPx(5), 0, 0, 0);
        }
    }
}
