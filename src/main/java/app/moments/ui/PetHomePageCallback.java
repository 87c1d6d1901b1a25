/*
 * Connects the pet pager on the pet home screen to the rest of the page. It shows or hides
 * slot19View as the pager scrolls, and while loadingEvent is true it makes the selected page's pet
 * the current pet.
 */
package app.moments.ui;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.ui.moments.PetHomeActivity;

public final class PetHomePageCallback extends ViewPager2.OnPageChangeCallback
{
    public final PetHomeActivity activity;
    
    public PetHomePageCallback(final PetHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onPageScrolled(final int n, final float n2, final int n3) {
        // only visible while the pager rests on a page
        this.activity.binding.slot19View.setVisibility((n2 == 0.0f) ? View.VISIBLE : View.GONE);
    }
    
    @Override
    public final void onPageSelected(final int n) {
        final PetHomeActivity activity = this.activity;
        // The LiveData value is unboxed here, so it must be non-null whenever a page is selected.
        if ((boolean)activity.viewModel.loadingEvent.getValue()) {
            activity.viewModel.setPet(activity.viewModel.listAdapter.peek(n));
            // Scrolling to position 0 shows the newly chosen pet's moments from the top.
            activity.binding.momentsList.scrollToPosition(0);
        }
    }
}
