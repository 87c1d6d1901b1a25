/*
 * Keeps the view model's current index in step with the pager: each page ViewPager2 reports as
 * selected is passed to setCurrentIndex, so the view model tracks the visible image position.
 */
package app.moments.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.ui.moments.ImagesPreviewActivity;

public final class ImagesPreviewPageCallback extends ViewPager2.OnPageChangeCallback
{
    public final ImagesPreviewActivity activity;
    
    public ImagesPreviewPageCallback(final ImagesPreviewActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onPageSelected(final int n) {
        this.activity.viewModel.setCurrentIndex(n);
    }
}
