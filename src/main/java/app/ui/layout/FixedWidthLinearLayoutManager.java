/*
 * Horizontal linear layout manager that forces every child it creates or converts to one fixed
 * width.
 */
package app.ui.layout;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FixedWidthLinearLayoutManager extends LinearLayoutManager
{
    public final int itemWidth;
    public final int itemMarginEnd;

    public FixedWidthLinearLayoutManager(final Context context, final int itemWidth, final int itemEndMarginPx)
    {
        super(context, RecyclerView.HORIZONTAL, false);

        this.itemWidth     = itemWidth;
        this.itemMarginEnd = itemEndMarginPx;
    }

    @Override public final boolean checkLayoutParams(final RecyclerView.LayoutParams layoutParams)
    {
        // Params with MATCH_PARENT width fail this check, so RecyclerView passes them to
        // generateLayoutParams, which replaces the width.
        return layoutParams.width != RecyclerView.LayoutParams.MATCH_PARENT;
    }

    @Override public final RecyclerView.LayoutParams generateDefaultLayoutParams()
    {
        // Default params get the fixed width but no end margin.
        return new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override public final RecyclerView.LayoutParams generateLayoutParams(final ViewGroup.LayoutParams viewGroupLP)
    {
        // Assumes the incoming params are already RecyclerView params; they are modified in place
        // and returned, not copied.
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewGroupLP;

        layoutParams.width = this.itemWidth;
        layoutParams.setMarginEnd(this.itemMarginEnd);

        return layoutParams;
    }
}
