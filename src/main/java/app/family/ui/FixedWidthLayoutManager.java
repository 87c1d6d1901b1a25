/*
 * A horizontal LinearLayoutManager that gives every child the fixed itemWidth. Default params use
 * itemWidth with wrap-content height. Params supplied from elsewhere are reused, with their width
 * and end margin forced. checkLayoutParams rejects a MATCH_PARENT (-1) width, so the RecyclerView
 * converts such params through generateLayoutParams.
 */
package app.family.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FixedWidthLayoutManager extends LinearLayoutManager {
    public final int itemWidth;
    public final int itemMarginEnd;

    public FixedWidthLayoutManager(Context context, int itemWidth, int itemMarginEnd) {
        super(context, HORIZONTAL, false);
        this.itemWidth = itemWidth;
        this.itemMarginEnd = itemMarginEnd;
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Default params carry no end margin; only params passed through generateLayoutParams get
        // itemMarginEnd.
        return new RecyclerView.LayoutParams(this.itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        // The params must already be RecyclerView.LayoutParams, or the cast throws; the same
        // object is changed and returned.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) params;
        layoutParams.width = this.itemWidth;
        layoutParams.setMarginEnd(this.itemMarginEnd);
        return layoutParams;
    }

    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams params) {
        // Any width other than -1, wrap content included, is accepted as it is, even if it differs
        // from itemWidth.
        return (params.width != -1);
    }

}
