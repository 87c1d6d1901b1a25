/*
 * Forwards each click and its view to the banner item model's onItemClick; viewModel must be set
 * before any click, or onClick throws.
 */
package app.click;

import android.view.View;

import com.garlador.client.ui.BasicBannerItemModel;

public final class BannerItemClickListener implements View.OnClickListener {
    public BasicBannerItemModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.viewModel.onItemClick(view);
    }
}
