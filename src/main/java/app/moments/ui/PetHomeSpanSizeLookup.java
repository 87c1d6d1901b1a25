/*
 * Gives cells in the moments grid their span from the adapter's view type: type 0 rows stretch
 * across, and every other item fills one span.
 */
package app.moments.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garlador.client.ui.moments.PetHomeActivity;

public final class PetHomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{
    public final PetHomeActivity activity;
    public final int spanCount;
    
    public PetHomeSpanSizeLookup(final PetHomeActivity activity, final int spanCount) {
        this.activity = activity;
        this.spanCount = spanCount;
    }
    
    @Override
    public final int getSpanSize(final int n) {
        // header rows take the whole width
        if (this.activity.binding.momentsList.getAdapter().getItemViewType(n) == 0) {
            // With a spanCount of 3, a header returns 3 and each moment returns 1, so moments sit
            // three to a row.
            return this.spanCount;
        }
        return 1;
    }
}
