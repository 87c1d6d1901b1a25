/*
 * Updates the guide page's indicator and action button each time a page is selected.
 */
package listeners2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.databinding.ActivityGuidePageBinding;
import com.garlador.client.ui.GuidePageActivity;

public final class GuidePageCallback extends ViewPager2.OnPageChangeCallback {

    public final GuidePageActivity activity;

    public GuidePageCallback(GuidePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        ActivityGuidePageBinding binding = activity.binding;
        binding.pageIndicator.setSelection(position);

        // Only the last page (position == size - 1) shows the action button and removes the
        // indicator with GONE. Other pages hide the button with INVISIBLE, so it keeps its layout
        // space, and show the indicator. With 3 items, only position 2 counts as the end.
        boolean endFlag = false;
        final int size = activity.viewModel.items.size();
        if (position == size - 1) endFlag = true;
        binding.actionButton.setVisibility(endFlag ? View.VISIBLE : View.INVISIBLE);

        binding.pageIndicator.setVisibility(endFlag ? View.GONE : View.VISIBLE);
    }

}
