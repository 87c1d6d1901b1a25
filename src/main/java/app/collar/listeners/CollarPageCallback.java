/*
 * Closes the collar settings popup when the view pager moves to page index 1, so the popup does
 * not stay over that page.
 */
package app.collar.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.collar.ui.CollarMainActivity;

public final class CollarPageCallback extends ViewPager2.OnPageChangeCallback {
    public final CollarMainActivity activity;

    public CollarPageCallback(CollarMainActivity collarMainActivity) {
        this.activity = collarMainActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        // Other page indices leave the popup unchanged, and a popup that was never created is
        // skipped.
        if (i == 1 && this.activity.pageCallback != null && this.activity.pageCallback.isShowing()) {
            this.activity.pageCallback.dismiss();
        }
    }
}
