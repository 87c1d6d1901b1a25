/*
 * Keeps the preview's index label and current image in step with the pager. Each time a page is
 * selected, it shows the one-based position over the image count and passes the selected image to
 * updateCurrentImage. Scroll callbacks are left empty.
 */
package imagepicker;

import androidx.viewpager.widget.ViewPager;

import com.alrilin.imageselector.PreviewActivity;

import model.ImageItem;

public final class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PreviewActivity activity;

    public PreviewPageChangeListener(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        PreviewActivity previewActivity = this.activity;
        // Page indexes start at 0, hence the +1: selecting index 0 of 5 images shows "1/5", and
        // index 4 shows "5/5".
        previewActivity.indexTextView.setText((i + 1) + "/" + previewActivity.images.size());
        previewActivity.updateCurrentImage((ImageItem) previewActivity.images.get(i));
    }
}
