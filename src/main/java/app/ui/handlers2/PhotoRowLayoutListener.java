/*
 * Layout listener that waits until the container has a width, then lays out one square image per
 * key in a row, loads each image by URL and unregisters itself.
 */
package app.ui.handlers2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import app.analytics.DisplayUtils;
import app.config2.AppConfig;

public final class PhotoRowLayoutListener implements View.OnLayoutChangeListener {
    public final String[] imageKeys;
    public final FrameLayout container;

    public PhotoRowLayoutListener(FrameLayout container, String[] imageKeys) {
        this.imageKeys = imageKeys;
        this.container = container;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int totalWidth = Math.abs(right - left);
        int padding = DisplayUtils.dpToPx(6f);
        // Size is an even share of the width after the gaps, capped at 56dp, and margin spreads
        // the leftover width over the gaps. At one pixel per dp, 300 px and 3 keys give min(276/3,
        // 56) = 56 and a margin of (300 - 168) / 4 = 33. At least one key is needed, since the key
        // count divides.
        int size = Math.min((totalWidth - padding * (imageKeys.length + 1)) / imageKeys.length, DisplayUtils.dpToPx(56f));
        int margin = (totalWidth - size * imageKeys.length) / (imageKeys.length + 1);

        int currentMargin = margin;
        for (String key : imageKeys) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.setMarginStart(currentMargin);
            AppCompatImageView iv = new AppCompatImageView(container.getContext());
            iv.setBackgroundResource(2131231179);
            container.addView(iv, params);

            String url = androidx.datastore.preferences.core.AppHelpers.appendThreeAndGet(new StringBuilder(), AppConfig.ossBaseUrl, key, "_w150");
            Glide.with(iv).load(url).into(iv);

            currentMargin += size + margin;
        }

        // Removing the listener after the first pass stops later layouts from adding a second row
        // of images.
        container.removeOnLayoutChangeListener(this);
    }
}
